/*
 * Maps each ThemeSetting to an AppCompat night mode and sets it as the default for the whole
 * process.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;

import app.settings2.ThemeSetting;

/**
 * Applies the stored application theme as the app's night mode.
 */
public final class ThemeProvider {
    public final void accept(ThemeSetting theme) {
        int mode;
        // A null theme throws a NullPointerException at this switch.
        switch (theme) {
            case LIGHT:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case DARK:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            // Every setting other than LIGHT and DARK follows the system.
            default:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
        }
        // The mode applies to every AppCompat activity, not only to the caller's.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
