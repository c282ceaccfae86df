package app.ui;

/**
 * One recorded edit: at index start, the text before was replaced by the text after.
 */
public final class TextSpanData {
    public final CharSequence after;
    public final int start;
    public final CharSequence before;

    public TextSpanData(int start, CharSequence before, CharSequence after) {
        this.start = start;
        this.before = before;
        this.after = after;
    }
}
