package app.ui;

import android.widget.CompoundButton;

import com.alvalia.styletxplus.Main_5_repeat;

import java.util.concurrent.ExecutorService;

// Used for any Switch that triggers a repetitive render/update
public final class RepeatToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Main_5_repeat activity;
    public final ExecutorService executor;
    public final Runnable task;

    public RepeatToggleListener(Main_5_repeat activity, ExecutorService executor, TextPatternRunnable task) {
        this.activity = activity;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Submit the logic work to the background thread
        this.executor.execute(this.task);

        // Show the loading dialog if the output is large
        Main_5_repeat activity = this.activity;
        // Uses the counts from the previous run, so the dialog reflects the last size, not the one
        // being computed.
        if (activity.lastCount * activity.pageSize > 2000) {
            activity.loadingDialog.show();
        }
    }
}
