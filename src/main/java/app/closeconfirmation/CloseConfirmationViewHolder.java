/*
 * Wraps an inflated image-and-text row binding as a RecyclerView holder. It hands the binding's
 * root view to the superclass and keeps the binding so the adapter can reach the icon and text
 * views.
 */
package app.closeconfirmation;

import app.binding.ImageTextRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CloseConfirmationViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextRowBinding binding;

    public CloseConfirmationViewHolder(final ImageTextRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
