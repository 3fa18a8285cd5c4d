/*
 * Holds one contact row's view binding. On creation it gives the avatar the shared
 * NameSplitter.retryPolicy predicate, so every row uses one rule.
 */
package lanrovik;

import binding.ContactItemBinding;

import avatar2.CompositeVisibilityRule;

import androidx.recyclerview.widget.RecyclerView;

import app.format2.NameSplitter;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ContactItemBinding binding;

    public ContactViewHolder(ContactItemBinding contactItemBinding) {
        super(contactItemBinding.root);
        this.binding = contactItemBinding;
        CompositeVisibilityRule compositeVisibilityRule = NameSplitter.retryPolicy;
        contactItemBinding.avatar.setAnimationPredicate(compositeVisibilityRule);
    }
}
