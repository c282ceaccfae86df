package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Replaces the list entry at {@code position} with the edited text, updates the list
 * and closes the dialog.
 */
public final class EditItemClickListener implements View.OnClickListener {

	public final PickerAdapter holder;

	public final int position;

	public final EditText input;

	public final AlertDialog dialog;

	public EditItemClickListener(PickerAdapter holder, int position, EditText input, AlertDialog dialog) {
		this.holder = holder;
		this.position = position;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// holder.owner must be an ItemList, or this cast throws ClassCastException.
		final ItemList owner = (ItemList) holder.owner;
		// Removing and then inserting at the same index keeps the list size and order. The
		// position must be in range, or remove throws IndexOutOfBoundsException.
		owner.items.remove(position);
		owner.items.add(position, String.valueOf(input.getText()));
		// Only the one edited row is redrawn, because no items moved.
		holder.notifyItemRangeChanged(position, 1);
		holder.refreshChars();
		dialog.dismiss();
	}

}
