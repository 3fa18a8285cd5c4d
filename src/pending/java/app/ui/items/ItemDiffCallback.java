package app.ui.items;

import androidx.recyclerview.widget.n_2;

import app.filetype.SuggestionItem;

/**
 * Both checks use full equality, so an item whose fields change counts as a different item rather
 * than an updated one.
 */
public final class ItemDiffCallback extends n_2.e_2 {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean a(Object obj, Object obj2) {
        return ((SuggestionItem) obj).equals((SuggestionItem) obj2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean b(Object obj, Object obj2) {
        return ((SuggestionItem) obj).equals((SuggestionItem) obj2);
    }
}
