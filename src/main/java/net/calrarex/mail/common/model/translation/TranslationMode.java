/*
 * Models a translation setting as one of four variants, Automatic, Disabled, Manual and Unknown,
 * each parcelable and each paired with its own JSON adapter. Automatic and Manual carry a target
 * language, Disabled may carry one or none, and Unknown carries none and falls back to the base
 * getter, which returns null. Each variant calls the base constructor with its own SuggestionMode
 * constant. Parceling writes only the variant's own data, so the reading side must already know
 * which variant's CREATOR to use.
 */
package net.calrarex.mail.common.model.translation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import translation.model.Language;
import translation.model.SuggestionMode;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class TranslationMode implements Parcelable {

    @JsonClass(generateAdapter = true)
    public static final class Automatic extends TranslationMode {
        public static final Creator<Automatic> CREATOR = new AutomaticCreator();
        public final Language targetLanguage;

        public Automatic(Language targetLanguage) {
            // The language is not null-checked here, yet hashCode and writeToParcel call methods
            // on it, so callers must pass a non-null language; the JSON adapter enforces this when
            // reading.
            super(SuggestionMode.AUTOMATIC, 0);
            this.targetLanguage = targetLanguage;
        }

        @Override
        public final Language getTargetLanguage() {
            return this.targetLanguage;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Automatic)) {
                return false;
            }
            Automatic automatic = (Automatic) obj;
            // Languages are compared with ==, that is by identity, not through equals.
            if (getTargetLanguage() != automatic.getTargetLanguage()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return getTargetLanguage().hashCode();
        }

        @Override
        public final String toString() {
            return "Automatic(targetLanguage=" + getTargetLanguage() + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The language is written directly with no presence flag, so AutomaticCreator reads it
            // back unconditionally with Language.CREATOR.
            getTargetLanguage().writeToParcel(parcel, i);
        }

        public static final class AutomaticCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Automatic(Language.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new Automatic[i];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Disabled extends TranslationMode {
        public static final Creator<Disabled> CREATOR = new DisabledCreator();
        public final Language targetLanguage;

        public static final class DisabledCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Language language;
                // Reads the presence flag that writeToParcel wrote: 0 means no language follows,
                // and any other value means Language data comes next.
                if (parcel.readInt() == 0) {
                    language = null;
                } else {
                    language = Language.CREATOR.createFromParcel(parcel);
                }
                return new Disabled(language);
            }

            @Override
            public final Object[] newArray(int i) {
                return new Disabled[i];
            }
        }

        public Disabled(Language language) {
            super(SuggestionMode.DISABLED, 0);
            this.targetLanguage = language;
        }

        @Override
        public final Language getTargetLanguage() {
            return this.targetLanguage;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes 0 alone when there is no language, or 1 followed by the language, so the
            // reader knows whether to expect Language data.
            if (getTargetLanguage() == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            getTargetLanguage().writeToParcel(parcel, i);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Disabled)) {
                return false;
            }
            Disabled disabled = (Disabled) obj;
            // This is an identity comparison, so two Disabled(null) values are equal and a null
            // language never equals a present one.
            if (getTargetLanguage() != disabled.getTargetLanguage()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null language hashes to 0, which is consistent with two Disabled(null) instances
            // being equal under equals.
            if (getTargetLanguage() == null) {
                return 0;
            }
            return getTargetLanguage().hashCode();
        }

        @Override
        public final String toString() {
            return "Disabled(targetLanguage=" + getTargetLanguage() + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Manual extends TranslationMode {
        public static final Creator<Manual> CREATOR = new ManualCreator();
        public final Language targetLanguage;

        public Manual(Language targetLanguage) {
            // As with Automatic, the language must be non-null because hashCode and writeToParcel
            // dereference it.
            super(SuggestionMode.MANUAL, 0);
            this.targetLanguage = targetLanguage;
        }

        @Override
        public final Language getTargetLanguage() {
            return this.targetLanguage;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Manual)) {
                return false;
            }
            Manual manual = (Manual) obj;
            if (getTargetLanguage() != manual.getTargetLanguage()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return getTargetLanguage().hashCode();
        }

        @Override
        public final String toString() {
            return "Manual(targetLanguage=" + getTargetLanguage() + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Uses the same layout as Automatic: the language alone, with no flag, which
            // ManualCreator reads back directly.
            getTargetLanguage().writeToParcel(parcel, i);
        }

        public static final class ManualCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Manual(Language.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new Manual[i];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Unknown extends TranslationMode {
        public static final Creator<Unknown> CREATOR = new UnknownCreator();

        public Unknown() {
            super(SuggestionMode.UNKNOWN, 0);
        }

        /**
         * Every Unknown equals every other Unknown because it holds no state; the constant
         * hashCode of 0 keeps hashing consistent with that.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj != null && (obj instanceof Unknown);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes one int so the parcel is not empty. UnknownCreator reads and discards exactly
            // that int, so both sides must stay in step.
            parcel.writeInt(1);
        }

        public static final class UnknownCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return new Unknown();
            }

            @Override
            public final Object[] newArray(int i) {
                return new Unknown[i];
            }
        }
    }

    /**
     * The suggestion mode argument is accepted here but is not stored in any field.
     */
    private TranslationMode(@Json(name = "name") SuggestionMode suggestionMode) {
    }

    /**
     * This is the default for variants that do not supply their own language; among the variants
     * shown, only Unknown relies on it.
     */
    public Language getTargetLanguage() {
        return null;
    }

    /**
     * Every subclass enters through this constructor; the int argument is ignored and the call
     * forwards to the private constructor.
     */
    public TranslationMode(SuggestionMode suggestionMode, int marker) {
        this(suggestionMode);
    }
}
