/*
 * Reacts to edits on the repeat screen's inputs: it queues the shared task on the executor and
 * shows a loading dialog when the job is large. Mode 0 stores the edited text's length in
 * owner.lastCount. Mode 1 parses the edited text into owner.pageSize. Other modes only queue the
 * task again. After queuing, each mode shows owner.loadingDialog when lastCount times pageSize is
 * above 2000.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvalia.styletxplus.Main_5_repeat;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CountingTextWatcher implements TextWatcher {
    public final int mode;
    public final Main_5_repeat owner;
    public final ExecutorService executor;

    public final Runnable task;

    /**
     * Takes the task as a TextPatternRunnable and keeps it as a plain Runnable for the executor.
     */
    public CountingTextWatcher(Main_5_repeat activity, ExecutorService executor, TextPatternRunnable task, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void afterTextChanged(Editable edit)
    {
        int mode = this.mode;
        Executor executor = this.executor;
        Main_5_repeat owner = this.owner;
        Runnable task = this.task;
        switch (mode)
        {
            case 0 :
                owner.lastCount = edit.length();
                executor.execute(task);
                // Example: 50 characters times 41 is 2050, which is above 2000, so the dialog
                // opens. 50 times 40 is exactly 2000, so it stays hidden. The task is queued
                // before this check.
                if( owner.lastCount * owner.pageSize > 2000) owner.loadingDialog.show();
                return;
            case 1 :
                try
                {
                    owner.pageSize = Integer.parseInt(edit.toString());
                }
                catch (Exception e)
                {
                    // Empty or non-numeric input, such as "" or "abc", and numbers too large for
                    // an int, set pageSize to -1. With a non-negative lastCount, the product is
                    // then 0 or below, so the dialog stays closed.
                    owner.pageSize = -1;
                }
                executor.execute(task);
                if( owner.lastCount * owner.pageSize > 2000) owner.loadingDialog.show();
                return;
            case 2 :
                executor.execute(task);
                if( owner.lastCount * owner.pageSize > 2000) owner.loadingDialog.show();
                return;
            default :
                executor.execute(task);
                if( owner.lastCount * owner.pageSize > 2000) owner.loadingDialog.show();
                return;
        }
    }

    /**
     * Only the finished text matters, so this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        return;
    }
}
