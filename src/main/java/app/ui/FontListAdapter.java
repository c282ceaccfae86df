package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.wo0;
import com.alvalia.styletxplus.R;

/**
 * Lists saved entries newest first; row text comes from prefs under keys held in fontData.
 */
public final class FontListAdapter extends k1.k0_2 {

    public final b8.g_2 selectionCallback;
    public final SharedPreferences prefs;
    public final Context context;
    public String[] strArray;

    public final wo0 fontData;

    public FontListAdapter(Context context, SharedPreferences sharedPreferences, wo0 fontData, androidx.activity.result.d_2 callback) {
        prefs = sharedPreferences;
        this.context = context;
        this.fontData = fontData;
        selectionCallback = callback;
    }

    @Override
    public final int a() {
        // Count comes from fontData.q, which must match the key array length used in binding.
        return (fontData.q);
    }

    @Override
    public final k1.m1_2 g(RecyclerView recyclerView, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_font10, recyclerView, false);
        return new FontItemViewHolder(this, view);
    }

    @Override
    public final void f(k1.m1_2 holder, int index) {
        FontItemViewHolder viewHolder = (FontItemViewHolder) holder;
        int p1 = index;
        wo0 fontData = this.fontData;
        // items are shown newest first
        String str = ((String[])fontData.r)[fontData.q - p1 - 1];
        // A missing key shows an empty row instead of failing.
        String str2 = prefs.getString(str, "");
        viewHolder.titleView.setText(str2);
    }
}
