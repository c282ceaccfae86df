package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Buttons of the "Add to Your Board" dialog: 0 (ADD/Remove Category) switches to the category
 * dialog, 1 (Cancel) closes it.
 */
public final class ModeToggleClickListener implements View.OnClickListener {
    public final Main_9_chhar activity;
    public final AlertDialog dialog;
    public final int mode;

    public ModeToggleClickListener(Main_9_chhar activity, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes first whatever the button, so the category dialog never opens on top
        // of it.
        dialog.dismiss();
        switch (mode) {
            case 0:
                activity.showCategoryDialog(true);
                break;
            // Every mode other than 0 counts as Cancel and schedules a refresh.
            default:
                activity.scheduleRefresh();
        }
    }
}
