package app.filetype;

/**
 * Edge of the screen a notification slides in from.
 */
public enum NotifyPosition {
    TOP,
    BOTTOM
}
