/*
 * Defines the user actions the language screen sends to its view model: going back and tapping a
 * language row.
 */
package app.settings.language;

import ui.base.UiEvent;

import strings.ToStringHelper;

public interface SettingsLanguageIntent extends UiEvent {

    final class BackClicked implements SettingsLanguageIntent {
        public static final BackClicked INSTANCE = new BackClicked();

        @Override
        public final boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof BackClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 875109009;
        }

        @Override
        public final String toString() {
            return "BackClicked";
        }
    }

    final class ItemClicked implements SettingsLanguageIntent {
        /**
         * Row id: a language's ordinal, or -1 for the system language.
         */
        public final long itemId;

        public ItemClicked(long itemId) {
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof ItemClicked)) {
                return false;
            }
            ItemClicked other = (ItemClicked) that;
            // Two clicks are equal exactly when their ids match, so repeated taps on one row
            // compare equal.
            if (this.itemId != other.itemId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long itemId = this.itemId;
            // Folds the two halves of the long together, as Long.hashCode does; for -1 every bit
            // is set, so the halves cancel and the hash is 0.
            return (int) (itemId ^ (itemId >>> 32));
        }

        @Override
        public final String toString() {
            return ToStringHelper.build(new StringBuilder("ItemClicked(itemId="), this.itemId, ")");
        }
    }
}
