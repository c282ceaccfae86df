package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvalia.styletxplus.R;

import androidx.appcompat.app.AlertDialog;

// Handles adding an item (KeyViewHolder2 click listener)
public final class AddItemClickListener implements View.OnClickListener {
    public final KeyViewHolder2 holder;

    public AddItemClickListener(KeyViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        KeyViewHolder2 viewHolder = this.holder;
        int adapterPosition = viewHolder.getAdapterPosition();
        PickerAdapter pickerAdapter = viewHolder.parentAdapter;

        // Check if the click was on the last position (after all items)
        if (adapterPosition == ((SavedItemsFragment) pickerAdapter.owner).items.size()) {

            ((SavedItemsFragment) pickerAdapter.owner).isLoaded = true;
            // All rows are rebound because isLoaded changes how every holder behaves.
            pickerAdapter.notifyDataSetChanged();

            // Show the done layout
            ((SavedItemsFragment) pickerAdapter.owner).doneLayout.setVisibility(View.VISIBLE);

        } else {
            // Logic for adding a new item (when adapterPosition is below the size)

            SavedItemsFragment fragment = (SavedItemsFragment) pickerAdapter.owner;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();

            View dialogView = (ConstraintLayout) layoutInflater.inflate(R.layout.adder_fragm, null);
            EditText editText = dialogView.findViewById(R.id.editTextdgg);

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
            dialogBuilder.setPositiveButton("Submit", null);     // Positive button text
            dialogBuilder.setNegativeButton("Cancel", null);      // Negative button text

            // Set the inflated view as the content view
            dialogBuilder.setView(dialogView);

            // Set cancelable to false
            dialogBuilder.setCancelable(false);

            dialogBuilder.setTitle("Add to Your Board"); // Dialog title

            AlertDialog dialog = dialogBuilder.create();

            // Show listener for the dialog (index 0)
            dialog.setOnShowListener(new DialogColorListener3(pickerAdapter, dialog, 0));

            // Must be shown before getButton can return the buttons.
            dialog.show();

            // Set dismiss listener for Cancel button (-2)
            Button cancelButton = (Button) dialog.getButton(-2);
            // Setting listeners directly keeps the dialog from auto-dismissing; each listener
            // dismisses it itself.
            cancelButton.setOnClickListener(new DismissClickListener(pickerAdapter, dialog, 1));

            // Set submit listener for Submit button (-1)
            Button submitButton = (Button) dialog.getButton(-1);
            // Action 2 adds the entered text to the list, persists it and closes the dialog.
            submitButton.setOnClickListener(new SwitchClickListener(pickerAdapter, editText, dialog, 2));
        }
    }
}
