package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener of a {@link ListEditor} dialog: refreshes the editor and closes the dialog.
 * Both modes behave the same.
 */
public final class DismissClickListener implements View.OnClickListener {

	public final PickerAdapter owner;

	public final AlertDialog dialog;

	/**
	 * Stored but not read; both modes refresh and dismiss the same way.
	 */
	public final int mode;

	public DismissClickListener(PickerAdapter owner, AlertDialog dialog, int mode) {

		this.mode = mode;

		this.owner = owner;

		this.dialog = dialog;

	}

	@Override
	public final void onClick(View v) {
		// Refreshes before dismissing, so the editor reflects any changes made while the dialog
		// was open.
		owner.refreshChars();
				dialog.dismiss();
	}

}
