/*
 * Holds the image-and-text binding for one suggestion row; its root view becomes the holder's item
 * view.
 */
package app.ui.items;

import app.binding.LinearImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearImageTextBinding binding;

    public ItemViewHolder(LinearImageTextBinding linearImageTextBinding) {
        super(linearImageTextBinding.rootView);
        this.binding = linearImageTextBinding;
    }
}
