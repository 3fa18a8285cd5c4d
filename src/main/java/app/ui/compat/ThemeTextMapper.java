package app.ui.compat;

import app.format2.FormattedText;
import app.settings2.ThemeSetting;

import net.calrarex.mail.R;

public final class ThemeTextMapper {
    /**
     * The name of a theme choice, as the theme screen's rows and the settings list's theme row
     * show it.
     */
    public static final FormattedText toText(ThemeSetting theme) {
        switch (theme) {
            case FOLLOW_SYSTEM: return new FormattedText.ResourceIdText(R.string.settings_theme_follow_system);
            case LIGHT: return new FormattedText.ResourceIdText(R.string.settings_theme_light);
            case DARK: return new FormattedText.ResourceIdText(R.string.settings_theme_dark);
            default: throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
