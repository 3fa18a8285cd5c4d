package app.ui.compat;

import app.settings2.ThemeSetting;

public final class ValueExtensions {
    /**
     * Whether the chosen theme is the light one: LIGHT gives true, DARK false, and FOLLOW_SYSTEM
     * null (the device decides).
     */
    public static final Boolean asBoolean(ThemeSetting theme) {
        switch (theme) {
            case LIGHT:
                return Boolean.TRUE;
            case DARK:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
