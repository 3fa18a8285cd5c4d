package app.filetype;

/**
 * A kind of configuration change between the saved and the new configuration; a view pool keeps
 * its views across the changes its context lists.
 */
public enum ConfigChange {
    LOCALE,
    NIGHT_MODE,
    SCREEN_SIZE,
    FONT_PROPERTIES,
    SCREEN_ORIENTATION
}
