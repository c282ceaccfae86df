package remote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dialog.DialogState;

/**
 * After the rating topic is left, opens the app's store page, then finishes the activity (flag) or closes the dialog.
 */
public final class ResultListener implements OnCompleteListener<Void> {
    public final Activity activity;
    public final boolean flag;

    public ResultListener(Activity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // onComplete also runs when the task fails, so the store page opens either way.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.styletxplus")));
        if (flag) {
            activity.finish();
        } else {
            // DialogState.dialog must already hold the shown dialog; RateHelper.show sets it.
            DialogState.dialog.dismiss();
        }
    }
}
