/*
 * Holds one list row: it finds the row's text views and wires its copy and share buttons to
 * NicklistClickListener with codes 0 and 1. The adapter is kept so those listeners can reach the
 * screen through adapter.context.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.alvalia.styletxplus.R;

import recycler.ViewHolderBase;

public final class ShareItemHolder extends ViewHolderBase {

    public final FontAdapter adapter;

    public final TextView text;

    public final TextView detailText;

    public ShareItemHolder(FontAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.getContext();
        this.text = (TextView) itemView.findViewById(R.id.tttext);
        // The buttons are looked up as TextViews only to attach listeners, so no field keeps them.
        View copyButton = (TextView) itemView.findViewById(R.id.buttCPPP);
        View shareButton = (TextView) itemView.findViewById(R.id.buttSRRR);
        this.detailText = (TextView) itemView.findViewById(R.id.textView6);
        // The listeners receive this holder, so they read the row's current text when clicked.
        copyButton.setOnClickListener(new NicklistClickListener(this, 0));
        shareButton.setOnClickListener(new NicklistClickListener(this, 1));
    }
}
