package ui.popup;

/**
 * Which side of the anchor the popup lines up with: its start or its end.
 */
public enum MenuDirection {
    FROM_START,
    FROM_END
}
