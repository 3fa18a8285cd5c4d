/*
 * Defines the one-time effects the language view model sends to its fragment; ShowGeneralError is
 * the only one, posted when setting the locale throws.
 */
package app.settings.language;

import ui.base.ViewEvent;

public interface SettingsLanguageEffect extends ViewEvent {

    final class ShowGeneralError implements SettingsLanguageEffect {
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        @Override
        public final boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            // Every ShowGeneralError counts as equal, so the fragment's equals check matches any
            // instance.
            if (!(that instanceof ShowGeneralError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -616381638;
        }

        @Override
        public final String toString() {
            return "ShowGeneralError";
        }
    }
}
