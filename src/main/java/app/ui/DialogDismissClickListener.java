package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Cancel of the category dialog: closes it and goes back to "Add to Your Board" when it came
 * from there.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Main_9_chhar activity;
    public final boolean returnToAdd;
    public final AlertDialog dialog;

    public DialogDismissClickListener(Main_9_chhar activity, boolean returnToAdd, AlertDialog dialog) {
        this.activity = activity;
        this.returnToAdd = returnToAdd;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Reopens "Add to Your Board" when the category dialog came from there; otherwise the
        // board refresh runs, as after OK.
        if (returnToAdd) {
            activity.showAddToBoardDialog();
        } else {
            activity.scheduleRefresh();
        }
    }
}
