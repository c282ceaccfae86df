package app.ui;

import binding.BindingCallback;
import binding.TextHolder;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Binds tab labels and handles activity results for Main_9_chhar.
 */
public final class MainListener implements BindingCallback, androidx.activity.result.c_2 {
   public final int mode;
   public final Main_9_chhar host;

   public MainListener(Main_9_chhar host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void onBind(TextHolder view, int position) {
      String label = "Add/remove";
      // The entry at the edit index shows the add/remove label instead of its name.
      switch (mode) {
         case 1:
            // All modes bind alike; position must lie within tabNames unless it is the edit index.
            view.setText(host.editTabIndex != position ? host.tabNames[position] : label);
            break;
         case 3:
            view.setText(host.editTabIndex != position ? host.tabNames[position] : label);
            break;
         default:
            view.setText(host.editTabIndex != position ? host.tabNames[position] : label);
      }

   }

   @Override
   public final void f(Object o) {
      // The result is not read; the callback only triggers the copy with ad.
      androidx.activity.result.b_2 result = (androidx.activity.result.b_2)o;
      int flag = Main_9_chhar.defaultFlag;
      this.host.copyTextWithAd(null, false);
   }
}
