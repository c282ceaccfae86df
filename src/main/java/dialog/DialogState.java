package dialog;

import android.app.Dialog;

/**
 * The rating dialog that RateHelper shows, and whether its smiley listener is armed (reset on each show).
 */
public final class DialogState {
    public static Dialog dialog;
    /**
     * Both are static, so one dialog and one flag serve the whole process.
     */
    public static boolean armed;
}
