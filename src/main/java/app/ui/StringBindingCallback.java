/*
 * Names the tabs of a TabLayoutMediator from a string array: the tab at each position gets
 * values[position]. The mode only selects which case runs, and every case sets the label the same
 * way.
 */
package app.ui;

import com.alvalia.styletxplus.Main_6_ascii;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.introActivity;

public final class StringBindingCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;
    public final String[] values;

    public StringBindingCallback(int mode, String[] values) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int mode = this.mode;
        String[] values = this.values;
        switch (mode) {
            case 0: {
                int flag = Main_6_ascii.DEFAULT_FLAG;
                // values must have at least as many entries as the pager has pages. Example: 7
                // pages use positions 0 to 6 and need 7 names; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                String value = values[position];
                tab.setText(value);
                return;
            }
            case 1: {
                int flag = Main_9_chhar.NO_FLAGS;
                String value = values[position];
                tab.setText(value);
                return;
            }
            case 2: {
                int flag = introActivity.DEFAULT_MODE;
                String value = values[position];
                tab.setText(value);
                return;
            }
            case 3: {
                int flag = introActivity.DEFAULT_MODE;
                String value = values[position];
                tab.setText(value);
                return;
            }
            default: {
                int flag = introActivity.DEFAULT_MODE;
                String value = values[position];
                tab.setText(value);
                return;
            }
        }
    }
}
