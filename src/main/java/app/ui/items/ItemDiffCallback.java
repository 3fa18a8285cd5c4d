/*
 * DiffUtil callback for SuggestionItem that uses equals for both checks. Any change in content
 * therefore makes DiffUtil treat the item as removed and a new one inserted, rather than updated.
 */
package app.ui.items;

import androidx.recyclerview.widget.DiffUtil;

import app.filetype.SuggestionItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((SuggestionItem) obj).equals((SuggestionItem) obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((SuggestionItem) obj).equals((SuggestionItem) obj2);
    }
}
