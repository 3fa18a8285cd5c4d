/*
 * Tells ListAdapter how to diff language rows: rows match by languageId, contents compare by
 * equals, and a payload records which of the two flags changed.
 */
package app.translation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

public final class TranslationLanguageDiffCallback extends DiffUtil.ItemCallback<TranslationLanguageItem> {
    @Override
    public boolean areItemsTheSame(@NonNull TranslationLanguageItem oldItem, @NonNull TranslationLanguageItem newItem) {
        // Identity is the id alone, so a change of text only is an update of the same row, not a
        // remove and insert.
        return oldItem.languageId == newItem.languageId;
    }

    @Override
    public boolean areContentsTheSame(@NonNull TranslationLanguageItem oldItem, @NonNull TranslationLanguageItem newItem) {
        return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull TranslationLanguageItem oldItem, @NonNull TranslationLanguageItem newItem) {
        // Each DeltaValue pairs the new value with whether it differs from the old one.
        final DeltaValue<Boolean> showIcon = new DeltaValue<>(newItem.isDownloaded, newItem.isDownloaded != oldItem.isDownloaded);
        final DeltaValue<Boolean> selected = new DeltaValue<>(newItem.isChecked, newItem.isChecked != oldItem.isChecked);
        if (showIcon.isChanged || selected.isChanged) {
            return new TranslationLanguageItemPayload(newItem.languageId, selected, showIcon);
        }
        // Neither flag changed, e.g. only the text differs, so the null payload makes the adapter
        // do a full rebind.
        return null;
    }
}
