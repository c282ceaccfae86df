/*
 * Supplies the pages of a ViewPager2 in one of three layouts, chosen by mode. Mode 0 pages through
 * Main_9_chhar's saved categories and adds one last page for creating a new category. Mode 1 gives
 * 17 CharacterPageFragment pages that carry the activity's modeIndex. Any other mode gives 7
 * RawDataFragment pages. Modes 0 and 1 cast owner to Main_9_chhar, so the owner must be one.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alvalia.styletxplus.Main_9_chhar;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final int mode;
    public final AppCompatActivity owner;

    public MainPagerAdapter(AppCompatActivity activity, FragmentActivity manager, int mode) {
        super(manager);
        this.mode = mode;
        this.owner = activity;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        AppCompatActivity owner = this.owner;
        switch (mode) {
            case 0:
                // Example: with categoryCount 3 there are 4 pages. Positions 0 to 2 are lists and
                // position 3 is the add page.
                return ((Main_9_chhar) owner).categoryCount + 1;
            case 1:
                return 17;
            default:
                return 7;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        int i = this.mode;
        AppCompatActivity owner = this.owner;
        switch (i) {
            case 0:
                Main_9_chhar mainActivity = (Main_9_chhar) owner;

                // the last page adds a new board
                if (mainActivity.categoryCount == position) return new NewItemFragment();
                // Each list gets its category name as the preferences key and its position as
                // parram2. ItemList therefore shows position 0 as a single column and every later
                // position as a grid.
                ItemList listFragment = new SavedItemsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("parram1", mainActivity.categories[position]);
                bundle.putInt("parram2", position);
                listFragment.setArguments(bundle);

                return listFragment;


            case 1:
                Main_9_chhar activity = (Main_9_chhar) owner;

                Fragment pageFragment = new CharacterPageFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("parram1", position);
                // modeIndex is copied when the page is created, so pages that already exist keep
                // the value they were given.
                bundle2.putInt("parram2", activity.modeIndex);
                pageFragment.setArguments(bundle2);
                return pageFragment;

            default:


                Fragment notesFragment = new RawDataFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("parram1", position);
                notesFragment.setArguments(bundle3);
                return notesFragment;

        }
    }
}
