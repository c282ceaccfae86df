/*
 * Holds one key button of a PickerAdapter list and attaches an AddItemClickListener that keeps
 * this holder, so a click can read the button and reach the parent adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

public final class KeyViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView keyButton;
    public final PickerAdapter parentAdapter;

    public KeyViewHolder2(PickerAdapter adapter, View view) {
        super(view);
        this.parentAdapter = adapter;
        View buttonView = view.findViewById(R.id.keyButton);
        keyButton = (TextView)buttonView;
        keyButton.setOnClickListener(new AddItemClickListener(this));
    }
}
