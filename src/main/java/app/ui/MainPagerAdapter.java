package app.ui;

import android.os.Bundle;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Pager adapter whose page count and fragments depend on mode.
 */
public final class MainPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final int mode;
    public final e.t_2 owner;

    public MainPagerAdapter(e.t_2 activity, androidx.fragment.app.y_2 manager, int mode) {
        super(manager);
        this.mode = mode;
        this.owner = activity;
    }

    @Override
    public final int a() {
        int mode = this.mode;
        e.t_2 owner = this.owner;
        switch (mode) {
            case 0:
                // Mode 0 has one page per board plus a final page for adding a new board.
                return ((Main_9_chhar) owner).boardCount + 1;
            case 1:
                // Mode 1 always has 17 pages, and any other mode has 7.
                return 17;
            default:
                return 7;
        }
    }

    @Override
    public final androidx.fragment.app.v_2 p(int position) {
        int i = this.mode;
        e.t_2 owner = this.owner;
        switch (i) {
            case 0:
                Main_9_chhar mainActivity = (Main_9_chhar) owner;

                // the last page adds a new board
                if (mainActivity.boardCount == position) return new NewItemFragment();
                ItemList listFragment = new ItemList();
                Bundle bundle = new Bundle();
                bundle.putString("parram1", mainActivity.boardNames[position]);
                // The position is passed as the column mode, so only board 0 uses a linear list
                // and the others use a grid.
                bundle.putInt("parram2", position);
                listFragment.M(bundle);

                return listFragment;


            case 1:
                Main_9_chhar activity = (Main_9_chhar) owner;

                androidx.fragment.app.v_2 pageFragment = new PageFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("parram1", position);
                // Each page gets its own position and the activity's current repeatCount.
                bundle2.putInt("parram2", activity.repeatCount);
                pageFragment.M(bundle2);
                return pageFragment;

            default:


                androidx.fragment.app.v_2 notesFragment = new NotesFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("parram1", position);
                notesFragment.M(bundle3);
                return notesFragment;

        }
    }
}
