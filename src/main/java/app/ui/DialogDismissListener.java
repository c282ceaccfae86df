package app.ui;

import android.view.View;

/**
 * Dismisses the dialog on click; every action code has the same effect.
 */
public final class DialogDismissListener implements android.view.View.OnClickListener {

    public final int action;
    public final e.q_2 dialog;

    public DialogDismissListener(e.q_2 dialog, int action) {
        this.action = action;
        this.dialog = (dialog);
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        e.q_2 dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
