/*
 * Handles a tap on a saved item's key button. When the owning fragment's isLoaded flag is set, it
 * opens a dialog to edit that item; otherwise it inserts the item's text into the hosting
 * activity. The edit dialog is prefilled with the item's current text. Its Cancel and Submit
 * listeners are attached to the buttons after show(), which replaces the builder's null listeners,
 * so each tap runs the given listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

import androidx.appcompat.app.AlertDialog;

// Click listener attached to the item's key button
public final class EditItemClickListener2 implements View.OnClickListener {
    public final BoardItemViewHolder holder;

    public EditItemClickListener2(BoardItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PickerAdapter pickerAdapter = holder.adapter;
        SavedItemsFragment savedItemsFragment = (SavedItemsFragment) pickerAdapter.owner;
        if (savedItemsFragment.isLoaded) {
            // The position is read once and reused for the prefill and for EditItemClickListener,
            // so Submit replaces the item at the tapped position; a position of -1 makes items.get
            // throw.
            int adapterPosition = holder.getAdapterPosition();
            SavedItemsFragment fragment = (SavedItemsFragment) pickerAdapter.owner;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();

            View dialogView = (ConstraintLayout) layoutInflater.inflate(R.layout.adder_fragm, (ViewGroup) null);
            EditText editText = (EditText) dialogView.findViewById(R.id.editTextdgg);
            // The stored item is cast to CharSequence and placed in the field, so the user edits
            // the existing text instead of retyping it.
            editText.setText((CharSequence) ((SavedItemsFragment) pickerAdapter.owner).items.get(adapterPosition));

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(savedItemsFragment.requireContext());
            dialogBuilder.setPositiveButton("Submit", null);
            dialogBuilder.setNegativeButton("Cancel", null);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle("Edit and Replace");

            AlertDialog dialog = dialogBuilder.create();

            // Show listener for the dialog (index 1)
            dialog.setOnShowListener(new DialogColorListener3(pickerAdapter, dialog, 1));

            dialog.show();

            // Set dismiss listener for Cancel button
            Button cancelButton = (Button) dialog.getButton(-2);
            // Cancel uses DismissClickListener kind 0 here, while the add dialog uses kind 1.
            cancelButton.setOnClickListener(new DismissClickListener(pickerAdapter, dialog, 0));

            // Set edit/submit listener for Submit button
            Button submitButton = (Button) dialog.getButton(-1);
            submitButton.setOnClickListener(new EditItemClickListener(pickerAdapter, adapterPosition, editText, dialog));

        } else {
            ((Main_9_chhar) savedItemsFragment.requireActivity()).insertText(
                    (String) ((SavedItemsFragment) holder.adapter.owner).items.get(holder.getAdapterPosition()));
        }
    }
}
