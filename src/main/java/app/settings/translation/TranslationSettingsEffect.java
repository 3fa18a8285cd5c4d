/*
 * Defines the one-shot effects the translation settings view model sends to its fragment.
 * SetResult carries the chosen source language and translation mode back to the caller, and
 * ShowGeneralError asks for an error message. Both have value equality, and the fragment matches
 * ShowGeneralError by equals before casting anything else to SetResult.
 */
package app.settings.translation;

import net.calrarex.mail.common.model.translation.TranslationMode;


import translation.model.Language;

import ui.base.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public interface TranslationSettingsEffect extends ViewEvent {

    public static final class SetResult implements TranslationSettingsEffect {
        public final Language sourceLanguage;
        public final TranslationMode translationMode;

        public SetResult(Language sourceLanguage, TranslationMode translationMode) {
            this.sourceLanguage = sourceLanguage;
            this.translationMode = translationMode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetResult)) {
                return false;
            }
            SetResult setResult = (SetResult) obj;
            // sourceLanguage is compared by reference with ==, while translationMode uses
            // Intrinsics.areEqual, which also treats two nulls as equal.
            if (this.sourceLanguage != setResult.sourceLanguage) {
                return false;
            }
            return Intrinsics.areEqual(this.translationMode, setResult.translationMode);
        }

        public int hashCode() {
            // Uses the usual 31-multiplier combination. Both fields must be non-null here, or
            // hashCode throws NullPointerException.
            int hashCode = this.sourceLanguage.hashCode() * 31;
            return this.translationMode.hashCode() + hashCode;
        }

        public String toString() {
            return "SetResult(sourceLanguage=" + this.sourceLanguage + ", translationMode=" + this.translationMode + ")";
        }
    }

    public static final class ShowGeneralError implements TranslationSettingsEffect {
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        /**
         * Every ShowGeneralError object equals every other, so an instance other than INSTANCE
         * still passes the fragment's equals check.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowGeneralError) && true;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant, which is consistent with all instances being equal.
            return -1689792486;
        }

        public String toString() {
            return "ShowGeneralError";
        }
    }
}
