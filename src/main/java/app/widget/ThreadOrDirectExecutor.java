package app.widget;

import java.util.concurrent.Executor;

public final class ThreadOrDirectExecutor implements Executor {

    // 0 runs each task on a new thread, any other value runs it on the calling thread
    public final int mode;

    public ThreadOrDirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 returns before the task has run. Any other mode runs the task to completion
        // first, and an exception from the task reaches the caller of execute.
        switch (this.mode) {
            case 0:
                new Thread(runnable).start();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
