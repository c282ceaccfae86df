package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

import exec.TaskRunner;
import rate.RateHelper;
import remote.KeyedContinuation;
import remote.ResultListener;
import tasks.AsyncResult;
import tasks.ContinuationEntry;
import tasks.ExecutorHolder;

/**
 * Modes 0 to 2 either finish the activity or dismiss the rating dialog; other modes run an
 * asynchronous step.
 */
public final class RateDialogListener implements View.OnClickListener {
   public final int mode;
   public final Activity activity;
   public final boolean flag;

   public RateDialogListener(Activity activity, boolean flag) {
      // This constructor always sets mode 3, the asynchronous branch.
      this.mode = 3;
      this.activity = activity;
      this.flag = flag;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // A true flag closes the whole activity instead of only the dialog.
            if (this.flag) {
               this.activity.finish();
            } else {
               RateHelper.dialog.dismiss();
            }
            break;
         case 1:
            if (this.flag) {
               this.activity.finish();
            } else {
               RateHelper.dialog.dismiss();
            }
            break;
         case 2:
            if (this.flag) {
               this.activity.finish();
            } else {
               RateHelper.dialog.dismiss();
            }
            break;
         default:
            // The toast shows at once because the result arrives later.
            Toast.makeText(this.activity, "Please wait", 0).show();
            AsyncResult pending = FirebaseMessaging.c().h;
            KeyedContinuation continuation = new KeyedContinuation("rrraatting", 1);
            TaskRunner runner = ExecutorHolder.DEFAULT;
            AsyncResult result = new AsyncResult();
            ContinuationEntry entry = new ContinuationEntry(runner, continuation, result);
            // The continuation is queued on the pending result and listeners are notified so it
            // can run if already complete.
            pending.queue.enqueue(entry);
            pending.notifyListeners();
            // The listener gets the activity and flag to act once the result is ready.
            result.addListener(new ResultListener(this.activity, this.flag));
      }

   }

   public RateDialogListener(boolean flag, Activity activity, int mode) {
      this.mode = mode;
      this.flag = flag;
      this.activity = activity;
   }
}
