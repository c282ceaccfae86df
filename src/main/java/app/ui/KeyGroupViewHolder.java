package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

/**
 * One CharBoard key: a tap types its character at the cursor, a long press offers it for
 * "Your Board". Outside Main_9_chhar (the intro's sample pages) the key does nothing.
 */
public final class KeyGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PickerAdapter adapter;
    public final TextView keyView;

    public KeyGroupViewHolder(PickerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.keyView = view.findViewById(R.id.keyButton);
        keyView.setOnClickListener(this);
        // Kind 0 tells the shared long-click listener that this holder is a CharBoard key.
        keyView.setOnLongClickListener(new KeyLongClickListener(0, this));
    }

    /** The screen when it is the character editor, else null. */
    public final Main_9_chhar editor() {
        FragmentActivity host = adapter.owner.getActivity();
        return host instanceof Main_9_chhar ? (Main_9_chhar) host : null;
    }

    public final String key() {
        // Works only when the adapter's owner is a CharacterPageFragment; any other owner makes
        // this cast fail.
        return ((CharacterPageFragment) adapter.owner).keyAt(getAdapterPosition());
    }

    @Override
    public void onClick(View view) {
        Main_9_chhar editor = editor();
        // The position is NO_POSITION while the row is being removed or rebound, and key() would
        // then look up -1.
        if (editor != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            editor.insertText(key());
        }
    }
}
