package actions;

import app.widget.GestureHelper;

import com.alvalia.styletxplus.Main_10_note;

/**
 * Actions run a little after a result comes back; kind picks the action. Kind 3 (the notes list,
 * back from the note editor) rebinds row index, so the list shows the text saved by the editor.
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final int index;
    public final int kind;

    public DelayedAction(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 3 does anything; any other kind does nothing.
        switch (kind) {
            case 3:
                // Kind 3 needs owner to be a GestureHelper whose delegate is a Main_10_note, or
                // the casts throw ClassCastException.
                Main_10_note activity = (Main_10_note) ((GestureHelper) owner).delegate;
                activity.adapter.notifyItemChanged(index);
                break;
            default:
                break;
        }
    }
}
