package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alvalia.styletxplus.Main_9_chhar;

// Sets long click listeners on arrow buttons for continuous cursor movement
public final class CursorLongClickListener implements View.OnLongClickListener {
    public final Main_9_chhar target;
    public final int caseIndex;

    public CursorLongClickListener(Main_9_chhar activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.caseIndex) {
            // Case 0: Starts the wwRepeater
            case 0: {
                Main_9_chhar activity = this.target;
                // Create a handler on the main thread
                activity.repeatHandler = new Handler(Looper.getMainLooper());
                // The first repeat fires after 100 ms, then the runnable keeps reposting itself.
                activity.repeatHandler.postDelayed(activity.upRepeat, 100L);
                // Returning true consumes the long press so no normal click follows.
                return true;
            }
            // Case 1: Starts the ssRepeater
            case 1: {
                Main_9_chhar activity = this.target;
                activity.repeatHandler = new Handler(Looper.getMainLooper());
                activity.repeatHandler.postDelayed(activity.downRepeat, 100L);
                return true;
            }
            // Default: Starts the mmRepeater
            default: {
                Main_9_chhar activity = this.target;
                activity.repeatHandler = new Handler(Looper.getMainLooper());
                activity.repeatHandler.postDelayed(activity.leftRepeat, 100L);
                return true;
            }
        }
    }
}
