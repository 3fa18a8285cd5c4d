package app.settings2;

/**
 * The application theme the user chose. FOLLOW_SYSTEM uses the device's night mode.
 */
public enum ThemeSetting {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK
}
