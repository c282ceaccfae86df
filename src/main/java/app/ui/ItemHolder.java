/*
 * View holder for one styled-text row: a read-only text field with the result, a caption view, and
 * copy and share buttons. Both buttons get a TextActionListener holding this holder, so on click
 * they read the current text of `editText` and reach the activity through `owner`.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.R;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter owner;
    public final EditText editText;
    public final TextView textView;

    public ItemHolder(CategoryAdapter owner, View view) {
        super(view);
        this.owner = owner;
        view.getContext();
        EditText editText = (EditText) view.findViewById(R.id.tttext);
        this.editText = editText;
        // A null key listener stops keyboard input, while the text can still be selected and
        // copied by the user.
        editText.setKeyListener(null);
        this.textView = (TextView) view.findViewById(R.id.textView2);
        TextView copyButton = (TextView) view.findViewById(R.id.buttCPPP);
        TextView shareButton = (TextView) view.findViewById(R.id.buttSRRR);
        // Kind 0 copies and kind 1 shares, as TextActionListener's switch defines.
        copyButton.setOnClickListener(new TextActionListener(this, 0));
        shareButton.setOnClickListener(new TextActionListener(this, 1));
    }
}
