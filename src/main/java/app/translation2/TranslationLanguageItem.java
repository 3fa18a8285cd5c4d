/*
 * Immutable row model for one translation language: its id, display text, whether it is selected
 * and whether it is downloaded. equals and hashCode cover all four fields, which is what
 * TranslationLanguageDiffCallback.areContentsTheSame relies on.
 */
package app.translation2;

import androidx.annotation.NonNull;

import app.format2.FormattedText;

public final class TranslationLanguageItem {
    public final long languageId;
    public final FormattedText.PlainText text;
    public final boolean isChecked;
    public final boolean isDownloaded;

    public TranslationLanguageItem(long languageId, FormattedText.PlainText text, boolean isChecked, boolean isDownloaded) {
        this.languageId = languageId;
        this.text = text;
        this.isChecked = isChecked;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TranslationLanguageItem)) return false;
        TranslationLanguageItem that = (TranslationLanguageItem) obj;
        // text must be non-null, since both equals and hashCode call methods on it.
        return this.languageId == that.languageId &&
                this.text.equals(that.text) &&
                this.isChecked == that.isChecked &&
                this.isDownloaded == that.isDownloaded;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(languageId);
        result = 31 * result + text.hashCode();
        result = 31 * result + Boolean.hashCode(isChecked);
        result = 31 * result + Boolean.hashCode(isDownloaded);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "TranslationLanguageItem(" +
                "id=" + languageId +
                ", text=" + text +
                ", isChecked=" + isChecked +
                ", isDownloaded=" + isDownloaded +
                ')';
    }
}
