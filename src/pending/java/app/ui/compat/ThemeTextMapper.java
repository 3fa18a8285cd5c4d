package app.ui.compat;

import app.format2.FormattedText;
import app.settings2.ThemeSetting;

import net.calrarex.mail.R;

/**
 * The label of each theme choice, as the theme screen's rows show it.
 */
public final class ThemeTextMapper {
    public static final FormattedText toText(ThemeSetting theme) {
        if (theme == ThemeSetting.LIGHT) {
            return new FormattedText.ResourceIdText(R.string.settings_theme_light);
        }
        if (theme == ThemeSetting.DARK) {
            return new FormattedText.ResourceIdText(R.string.settings_theme_dark);
        }
        return new FormattedText.ResourceIdText(R.string.settings_theme_system);
    }
}
