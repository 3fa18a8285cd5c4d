package app.ui.compat;

import app.settings2.ThemeSetting;

public final class ThemeUtils {
    /**
     * The chosen theme as the light flag a custom tab takes: true for LIGHT, false for DARK, and
     * null for FOLLOW_SYSTEM, which leaves the choice to the device.
     */
    public static final Boolean isLightTheme(ThemeSetting theme) {
        if (theme == ThemeSetting.LIGHT) {
            return Boolean.TRUE;
        }
        if (theme == ThemeSetting.DARK) {
            return Boolean.FALSE;
        }
        return null;
    }
}
