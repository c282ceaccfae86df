/*
 * Serves three callbacks for a Main_9_chhar host from one object: it names TabLayoutMediator tabs,
 * reacts to an activity result and tracks the soft keyboard. Each callback reads or writes host
 * fields directly. When tabs are configured, host.categories must cover every position below
 * categoryCount. The mode only picks a branch in tab naming, and every branch there does the same
 * thing.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.alvalia.styletxplus.Main_9_chhar;

import keyboard.KeyboardVisibilityEventListener;

public final class MainListener implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, KeyboardVisibilityEventListener {
   public final int mode;
   public final Main_9_chhar host;

   public MainListener(Main_9_chhar host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      String label = "Add/remove";
      // The entry at the edit index shows the add/remove label instead of its name.
      switch (mode) {
         case 1:
            // Example: with categoryCount 3, positions 0 to 2 take categories[0] to categories[2]
            // and position 3 takes the label.
            tab.setText(host.categoryCount != position ? host.categories[position] : label);
            break;
         case 3:
            tab.setText(host.categoryCount != position ? host.categories[position] : label);
            break;
         default:
            tab.setText(host.categoryCount != position ? host.categories[position] : label);
      }

   }

   @Override
   public final void onActivityResult(Object o) {
      // The result object is ignored; every result leads to showAdThenCopy with null text and
      // false.
      this.host.showAdThenCopy(null, false);
   }

   @Override
   public final void onVisibilityChanged(boolean isOpen) {
      // Mode 0: remembers whether the system keyboard is showing, for the keyboard button.
      this.host.editMode = isOpen;
   }
}
