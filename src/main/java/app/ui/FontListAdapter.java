/*
 * RecyclerView adapter that inflates adapter_font10 rows into FontItemViewHolder and fills each
 * row's title from SharedPreferences. The NoteData passed in supplies both the item count and the
 * keys. Each key is looked up in prefs, and the stored string becomes the row text. The context,
 * prefs and result launcher are public fields so that holders can reach them through the adapter.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import com.alvalia.styletxplus.R;

public final class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ActivityResultLauncher<Intent> selectionCallback;
    public final SharedPreferences prefs;
    public final Context context;
    public String[] fontNames;

    public final NoteData fontData;

    public FontListAdapter(Context context, SharedPreferences sharedPreferences, NoteData fontData, ActivityResultLauncher<Intent> callback) {
        prefs = sharedPreferences;
        this.context = context;
        this.fontData = fontData;
        selectionCallback = callback;
    }

    @Override
    public final int getItemCount() {
        return (fontData.q);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_font10, recyclerView, false);
        return new FontItemViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        FontItemViewHolder viewHolder = (FontItemViewHolder) holder;
        int p1 = index;
        NoteData fontData = this.fontData;
        // items are shown newest first
        String str = ((String[])fontData.r)[fontData.q - p1 - 1];
        // A key that is absent from prefs gives an empty title instead of null.
        String str2 = prefs.getString(str, "");
        viewHolder.titleView.setText(str2);
    }
}
