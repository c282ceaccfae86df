package keyboard;

/**
 * Told when the soft keyboard opens or closes.
 */
public interface KeyboardVisibilityEventListener {
    /**
     * KeyboardListener calls this only on a change, with true when the keyboard opens.
     */
    void onVisibilityChanged(boolean isOpen);
}
