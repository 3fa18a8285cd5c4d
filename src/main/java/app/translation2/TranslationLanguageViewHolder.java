/*
 * Holds one inflated language row through its binding, whose root becomes the item view that
 * RecyclerView recycles.
 */
package app.translation2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RadioImageRowBinding;

public final class TranslationLanguageViewHolder extends RecyclerView.ViewHolder {
    public final RadioImageRowBinding binding;

    public TranslationLanguageViewHolder(RadioImageRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;

    }
}
