/*
 * Parcelable value pairing an application language with a flag that tells whether it is the system
 * one. Equality, hashing and the parcel form cover only language and isSystem.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationLocale
implements Parcelable {
    public static final Parcelable.Creator<ApplicationLocale> CREATOR = new ApplicationLocaleCreator();
    public final ApplicationLanguage language;
    public final boolean isSystem;
    /** isSystem under the name the application settings screen reads. */
    public final boolean isSystemLanguage;

    public ApplicationLocale(ApplicationLanguage applicationLanguage, boolean isSystem) {
        this.language = applicationLanguage;
        this.isSystem = isSystem;
        // Both fields are set from the same argument, so isSystemLanguage always equals isSystem,
        // which is why equals, hashCode and the parcel can leave it out.
        this.isSystemLanguage = isSystem;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApplicationLocale)) {
            return false;
        }
        ApplicationLocale applicationLocale = (ApplicationLocale)object;
        // Languages are compared by reference, not with equals.
        if (this.language != applicationLocale.language) {
            return false;
        }
        return this.isSystem == applicationLocale.isSystem;
    }

    @Override
    public final int hashCode() {
        int languageHash = this.language.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null language
        // makes this method throw NullPointerException.
        int systemHash = this.isSystem ? 1231 : 1237;
        return languageHash * 31 + systemHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ApplicationLocale(language=");
        stringBuilder.append((Object)this.language);
        stringBuilder.append(", isSystem=");
        stringBuilder.append(this.isSystem);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The language is written first and the flag second, as 1 or 0; createFromParcel reads
        // them back in the same order.
        this.language.writeToParcel(parcel, flags);
        parcel.writeInt(this.isSystem ? 1 : 0);
    }

    public static final class ApplicationLocaleCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ApplicationLanguage language = ApplicationLanguage.CREATOR.createFromParcel(parcel);
            int systemFlag = parcel.readInt();
            // Any nonzero int reads back as true.
            boolean isSystem = true;
            if (systemFlag == 0) {
                isSystem = false;
            }
            return new ApplicationLocale(language, isSystem);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ApplicationLocale[size];
        }
    }
}
