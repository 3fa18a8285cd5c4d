/*
 * Wraps one inflated row binding and uses its root as the item view. At creation it gives the
 * avatar view the shared NameSplitter.retryPolicy rule as its animation predicate, so every row
 * holds the same rule object.
 */
package mirenex;

import app.binding.ItemFenveDexBinding;
import app.format2.NameSplitter;

import avatar2.CompositeVisibilityRule;

import androidx.recyclerview.widget.RecyclerView;

public final class FenveDexViewHolder extends RecyclerView.ViewHolder {
    public final ItemFenveDexBinding binding;

    public FenveDexViewHolder(ItemFenveDexBinding binding) {
        super(binding.root);
        this.binding = binding;
        CompositeVisibilityRule visibilityRule = NameSplitter.retryPolicy;
        binding.avatarView.setAnimationPredicate(visibilityRule);
    }
}
