/*
 * Holds a row's binding so the adapter can reach its image and text views; the binding's root
 * becomes the holder's itemView.
 */
package app.inlineaction;

import app.binding.ImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class InlineActionViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding binding;

    public InlineActionViewHolder(ImageTextBinding imageTextBinding) {
        super(imageTextBinding.rootView);
        this.binding = imageTextBinding;
    }
}
