/*
 * Looks up a card's title and subtitle views once and keeps them with the owning SectionFragment.
 * It wires the copy and share buttons to listeners that read the title view when clicked. The
 * listeners are made per holder, not per bind, so they act on whatever the holder shows at click
 * time.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

/**
 * Emoji card holder whose copy and share buttons go to EmojiClickListener in modes 0 and 1.
 */
public final class EmojiHolder extends RecyclerView.ViewHolder {
    public final SectionFragment adapter;
    public final TextView titleView;
    public final TextView subtitleView;

    public EmojiHolder(SectionFragment adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(R.id.tttext);
        this.subtitleView = view.findViewById(R.id.textView2);
        TextView copyButton = view.findViewById(R.id.buttCPPP);
        TextView shareButton = view.findViewById(R.id.buttSRRR);
        copyButton.setOnClickListener(new EmojiClickListener(this, 0));
        shareButton.setOnClickListener(new EmojiClickListener(this, 1));
    }
}
