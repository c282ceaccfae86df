package app.ui;

import android.widget.TextView;

import com.alvalia.styletxplus.Main_5_repeat;

/**
 * Runs on the main thread after a background rebuild of the repeat screen: case 28 shows the
 * built text and closes the loading dialog.
 */
public final class OutputUpdateTask implements Runnable {
    public final int action;
    public final Main_5_repeat activity;
    public final TextView outputView;

    public OutputUpdateTask(Main_5_repeat activity, int action, TextView outputView) {
        this.action = action;
        this.activity = activity;
        this.outputView = outputView;
    }

    @Override
    public final void run() {
        // Every action, 28 or any other, does the same thing.
        switch (this.action) {
            case 28:
            default:
                // lastText must be set by the background work before this task is posted.
                this.outputView.setText(this.activity.lastText);
                // The dialog is dismissed only after the text is shown, so it covers the whole
                // rebuild.
                this.activity.loadingDialog.dismiss();
                break;
        }
    }
}
