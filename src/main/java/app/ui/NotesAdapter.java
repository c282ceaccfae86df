/*
 * Lists the page's raw JSON items as numbered rows; each holder gets this adapter so it can reach
 * the notes preferences when saving a favourite.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

/**
 * Rows of one raw JSON page (bios or art); the favourite button stores into the "notsss" file
 * that the notes screen lists.
 */
public final class NotesAdapter extends RecyclerView.Adapter<NoteViewHolder> {
    public final RawDataFragment fragment;
    public final SharedPreferences prefs;
    /**
     * One editor is made per adapter and shared by all rows, so writes from several rows go
     * through the same instance.
     */
    public final SharedPreferences.Editor prefsEditor;

    public NotesAdapter(RawDataFragment fragment) {
        this.fragment = fragment;
        this.prefs = fragment.requireContext().getSharedPreferences("notsss", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
    }

    @Override
    public final int getItemCount() {
        // The count comes from the fragment, which must keep it in step with jsonItems, since
        // binding reads the item at each position below it.
        return fragment.itemCount;
    }

    @NonNull
    @Override
    public final NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notes, parent, false);
        return new NoteViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        // Rows are numbered from 1.
        holder.subtitle.setText((position + 1) + "");
        holder.text.setText(fragment.jsonItems.optString(position));
    }
}
