package app.ui;

import android.os.Bundle;

/**
 * Pager adapter with no owner activity: mode 0 has 17 pages and any other mode has 7.
 */
public final class SimplePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int mode;

    public SimplePagerAdapter(androidx.fragment.app.FragmentActivity manager, int mode) {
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
    public final androidx.fragment.app.Fragment createFragment(int position) {
        androidx.fragment.app.Fragment notesFragment;
        switch (this.mode) {
            case 0:
                androidx.fragment.app.Fragment pageFragment = new CharacterPageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("parram1", position);
                // The repeat count is fixed at 0 here, unlike MainPagerAdapter, which passes the
                // activity's repeatCount.
                bundle.putInt("parram2", 0);
                pageFragment.setArguments(bundle);
                return pageFragment;


            default:


                notesFragment = new RawDataFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("parram1", position);
                notesFragment.setArguments(bundle2);
                return notesFragment;

        }
    }
}
