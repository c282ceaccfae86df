/*
 * Supplies ViewPager2 pages without an owning activity. Mode 0 gives 17 CharacterPageFragment
 * pages, and any other mode gives 7 RawDataFragment pages. Each page is told its position in
 * "parram1".
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SimplePagerAdapter extends FragmentStateAdapter {
    public final int mode;

    public SimplePagerAdapter(FragmentActivity manager, int mode) {
        super(manager);
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return 17;
            default:
                return 7;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.mode) {
            case 0:
                Fragment pageFragment = new CharacterPageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("parram1", position);
                // MainPagerAdapter passes the activity's modeIndex here, but this adapter always
                // passes 0.
                bundle.putInt("parram2", 0);
                pageFragment.setArguments(bundle);
                return pageFragment;


            default:


                Fragment notesFragment = new RawDataFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("parram1", position);
                notesFragment.setArguments(bundle2);
                return notesFragment;

        }
    }
}
