/*
 * Partial update for one language row, carrying the new checked and downloaded values each tagged
 * as changed or not; TranslationLanguageDiffCallback builds it and the adapter's payload bind
 * applies only the changed parts.
 */
package app.translation2;

import androidx.annotation.NonNull;

import app.model2.DeltaValue;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationLanguageItemPayload {
    public final long languageId;
    public final DeltaValue<Boolean> isChecked;
    public final DeltaValue<Boolean> isDownloaded;

    /**
     * Takes selected then showIcon and stores them as isChecked and isDownloaded, so callers must
     * keep that argument order.
     */
    public TranslationLanguageItemPayload(long languageId, DeltaValue<Boolean> selected, DeltaValue<Boolean> showIcon) {
        this.languageId = languageId;
        this.isChecked = selected;
        this.isDownloaded = showIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TranslationLanguageItemPayload)) return false;
        TranslationLanguageItemPayload that = (TranslationLanguageItemPayload) obj;
        // Intrinsics.areEqual tolerates null deltas, while hashCode below needs both to be
        // non-null.
        return this.languageId == that.languageId &&
                Intrinsics.areEqual(this.isChecked, that.isChecked) &&
                Intrinsics.areEqual(this.isDownloaded, that.isDownloaded);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(languageId);
        result = 31 * result + isChecked.hashCode();
        result = 31 * result + isDownloaded.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "TranslationLanguageItemPayload(" +
                "id=" + languageId +
                ", isChecked=" + isChecked +
                ", isDownloaded=" + isDownloaded +
                ')';
    }
}
