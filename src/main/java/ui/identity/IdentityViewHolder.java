/*
 * Row holder that keeps the view binding for the adapter and, once at construction, sets the
 * avatar view's animation predicate to the shared NameSplitter.retryPolicy object.
 */
package ui.identity;

import app.binding.IdentityItemBinding;

import avatar2.CompositeVisibilityRule;

import androidx.recyclerview.widget.RecyclerView;

import app.format2.NameSplitter;

public final class IdentityViewHolder extends RecyclerView.ViewHolder {
    public final IdentityItemBinding binding;

    public IdentityViewHolder(IdentityItemBinding contentBinding) {
        super(contentBinding.root);
        this.binding = contentBinding;
        CompositeVisibilityRule visibilityAnimationChecker = NameSplitter.retryPolicy;
        contentBinding.avatar.setAnimationPredicate(visibilityAnimationChecker);
    }
}
