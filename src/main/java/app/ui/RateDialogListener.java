/*
 * Handles the buttons of a rating prompt. Modes 0 to 2 all close: a true flag finishes the
 * activity, and otherwise the shared DialogState dialog is dismissed. Mode 3, which the
 * two-argument constructor always sets, shows a wait toast and unsubscribes from a messaging
 * topic. It passes the activity and flag on to a ResultListener for when that task completes.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

import dialog.DialogState;
import remote.ResultListener;

public final class RateDialogListener implements View.OnClickListener {
   public final int mode;
   public final Activity activity;
   public final boolean flag;

   public RateDialogListener(Activity activity, boolean flag) {
      this.mode = 3;
      this.activity = activity;
      this.flag = flag;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            if (this.flag) {
               this.activity.finish();
            } else {
               DialogState.dialog.dismiss();
            }
            break;
         case 1:
            if (this.flag) {
               this.activity.finish();
            } else {
               DialogState.dialog.dismiss();
            }
            break;
         case 2:
            if (this.flag) {
               this.activity.finish();
            } else {
               DialogState.dialog.dismiss();
            }
            break;
         default:
            Toast.makeText(this.activity, "Please wait", 0).show();
            // The unsubscribe runs asynchronously, so the click returns before it completes.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("rrraatting").addOnCompleteListener(new ResultListener(this.activity, this.flag));
      }

   }

   public RateDialogListener(boolean flag, Activity activity, int mode) {
      this.mode = mode;
      this.flag = flag;
      this.activity = activity;
   }
}
