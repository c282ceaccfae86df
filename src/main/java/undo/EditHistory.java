package undo;

import java.util.LinkedList;

/**
 * The recorded edits of an UndoManager: q is the number of edits that can be undone, r_2 the
 * largest number kept (-1 = no limit), s the edits (TextSpanData) in order.
 */
public final class EditHistory {
    /**
     * Starts at zero, so nothing can be undone before the first recorded edit.
     */
    public int q = 0;
    public int r_2 = -1;
    public final LinkedList s = new LinkedList();
}
