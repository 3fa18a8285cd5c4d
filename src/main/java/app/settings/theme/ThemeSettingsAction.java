/*
 * Defines the user actions that the theme settings screen sends to its view model: a tap on a
 * setting row, carrying the row's id, and a tap on back. SettingItemClicked compares and hashes by
 * itemId alone, so two taps on the same row are equal. BackClicked is a singleton whose equals
 * accepts any BackClicked instance.
 */
package app.settings.theme;

import app.text.ToStringHelper;
import ui.base.UiEvent;

public abstract class ThemeSettingsAction implements UiEvent {
    public static final class SettingItemClicked extends ThemeSettingsAction {
        /**
         * The view model narrows this to int and uses it as an index into ThemeSetting.VALUES.
         */
        public final long itemId;

        public SettingItemClicked(long itemId) {
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThemeSettingsAction.SettingItemClicked)) {
                return false;
            } else {
                ThemeSettingsAction.SettingItemClicked other = (ThemeSettingsAction.SettingItemClicked) obj;
                return this.itemId == other.itemId;
            }
        }

        @Override
        public int hashCode()
        {
            return Long.hashCode(this.itemId);
        }

        @Override
        public String toString()
        {
            return ToStringHelper.build(new StringBuilder("SettingItemClicked(itemId="), this.itemId, ")");
        }
    }

    public static final class BackClicked extends ThemeSettingsAction {
        public static final ThemeSettingsAction.BackClicked INSTANCE = new ThemeSettingsAction.BackClicked();

        @Override
        public final boolean equals(Object obj)
        {
            return this == obj ? true : obj instanceof ThemeSettingsAction.BackClicked;
        }

        @Override
        public int hashCode()
        {
            // A fixed hash is consistent with equals, because every BackClicked instance compares
            // equal.
            return -1602080111;
        }

        @Override
        public String toString()
        {
            return "BackClicked";
        }
    }
}
