package ui.popup;

/**
 * The popup's width: as wide as its items, or as wide as the anchor's parent.
 */
public enum MenuAlignment {
    WRAP_CONTENT,
    MATCH_PARENT
}
