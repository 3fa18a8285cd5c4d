package app.settings2;

/**
 * The application theme the user chose. FOLLOW_SYSTEM uses the device's night mode.
 */
public enum ThemeSetting {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK;

    // The choices in the order of the theme screen's rows; a row id is a position here.
    public static final java.util.List<ThemeSetting> VALUES = java.util.Arrays.asList(values());
}
