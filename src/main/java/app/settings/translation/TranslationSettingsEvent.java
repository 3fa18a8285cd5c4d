/*
 * Lists the user actions the translation settings fragment can send to its view model: going back,
 * confirming that the result was delivered, tapping a settings row identified by a long id, and
 * choosing a language. Singleton events compare equal by type, and data events compare by their
 * single field.
 */
package app.settings.translation;

import strings.ToStringHelper;

import translation.model.Language;

import ui.base.UiEvent;

public interface TranslationSettingsEvent extends UiEvent {

    public static final class BackClicked implements TranslationSettingsEvent {
        public static final BackClicked INSTANCE = new BackClicked();

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof BackClicked) && true;
            }
            return true;
        }

        public int hashCode() {
            return 1802999665;
        }

        public String toString() {
            return "BackClicked";
        }
    }

    public static final class ResultSet implements TranslationSettingsEvent {
        /**
         * Sent by the fragment right after it publishes the translation_settings result bundle, so
         * the view model hears of it only once the caller can read the result.
         */
        public static final ResultSet INSTANCE = new ResultSet();

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ResultSet) && true;
            }
            return true;
        }

        public int hashCode() {
            return -123405962;
        }

        public String toString() {
            return "ResultSet";
        }
    }

    public static final class SettingsItemClicked implements TranslationSettingsEvent {
        /**
         * Identifies the tapped row; two clicks with the same id are equal events.
         */
        public final long itemId;

        public SettingsItemClicked(long itemId) {
            this.itemId = itemId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SettingsItemClicked) && this.itemId == ((SettingsItemClicked) obj).itemId;
            }
            return true;
        }

        public int hashCode() {
            // Long.hashCode XORs the upper 32 bits into the lower ones, so small ids hash to
            // themselves; for example, itemId 5 gives 5.
            return Long.hashCode(this.itemId);
        }

        public String toString() {
            return ToStringHelper.join(new StringBuilder("SettingsItemClicked(itemId="), this.itemId, ")");
        }
    }

    public static final class TranslationLanguagePicked implements TranslationSettingsEvent {
        public final Language language;

        public TranslationLanguagePicked(Language language) {
            this.language = language;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares language by reference, the same way SetResult compares its sourceLanguage.
            return (obj instanceof TranslationLanguagePicked) && this.language == ((TranslationLanguagePicked) obj).language;
        }

        public int hashCode() {
            return this.language.hashCode();
        }

        public String toString() {
            // The text labels the field translationLanguage, so logs show that name rather than
            // language.
            return "TranslationLanguagePicked(translationLanguage=" + this.language + ")";
        }
    }
}
