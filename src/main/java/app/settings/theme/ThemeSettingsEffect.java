/*
 * Defines the one-off effects that the theme view model sends to the fragment; ShowGeneralError is
 * the only one, and the fragment answers it with an error dialog.
 */
package app.settings.theme;

import ui.base.ViewEvent;

public abstract class ThemeSettingsEffect implements ViewEvent {
    public static final class ShowGeneralError extends ThemeSettingsEffect {
        public static final ThemeSettingsEffect.ShowGeneralError INSTANCE = new ThemeSettingsEffect.ShowGeneralError();

        @Override
        public final boolean equals(Object obj)
        {
            return this == obj ? true : obj instanceof ThemeSettingsEffect.ShowGeneralError;
        }

        @Override
        public int hashCode()
        {
            // A fixed hash matches equals, which treats every ShowGeneralError as equal.
            return -984622278;
        }

        @Override
        public String toString()
        {
            return "ShowGeneralError";
        }
    }
}
