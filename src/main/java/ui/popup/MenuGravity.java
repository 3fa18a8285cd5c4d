package ui.popup;

/**
 * Where the popup's top edge goes: level with the anchor's top, or below the anchor.
 */
public enum MenuGravity {
    TOP_TO_TOP,
    TOP_TO_BOTTOM
}
