/*
 * Records one translation language and when it was last used, as an immutable value. Equality
 * requires the same Language object, compared by identity, and the same timestamp. hashCode
 * combines the two with the usual multiplier of 31 so that equal values hash alike.
 */
package net.calrarex.mail.core.model.translation;

import com.squareup.moshi.JsonClass;

import translation.model.Language;

@JsonClass(generateAdapter = true)
public final class TranslationModelStatusData {

    public final Language language;

    public final long lastUsageTime;

    /**
     * The timestamp comes first in the parameter list, the reverse of the order toString prints.
     */
    public TranslationModelStatusData(long lastUsageTime, Language language) {
        super();
        this.language = language;
        this.lastUsageTime = lastUsageTime;
    }

    @Override
    public int hashCode() {
        int result = language.hashCode();
        result = 31 * result + Long.hashCode(lastUsageTime);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TranslationModelStatusData))
            return false;
        TranslationModelStatusData that = (TranslationModelStatusData) other;
        Language thisLanguage = language;
        Language otherLanguage = that.language;
        // Reference comparison: two distinct Language objects that are equal by equals() still
        // make the entries unequal.
        if (thisLanguage != otherLanguage)
            return false;
        long thisTime = lastUsageTime;
        long otherTime = that.lastUsageTime;
        if (!(thisTime == otherTime))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "TranslationModelStatusData(language=" + language + ", lastUsageTime=" + lastUsageTime + ")";
    }
}
