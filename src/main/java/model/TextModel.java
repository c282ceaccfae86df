package model;

/** The text that a screen's list shows; the screen and its adapter share one instance. */
public class TextModel {
    /**
     * Adapters read this on each bind, so a change shows only after the list rebinds.
     */
    public String text;
}
