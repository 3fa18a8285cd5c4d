/*
 * Holds one row's binding so that onBindViewHolder can reach its subtitle view; the binding's root
 * becomes the holder's itemView, which receives the click listener.
 */
package app.item.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleSubtitleBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleBinding binding;

    public ItemViewHolder(TitleSubtitleBinding binding)
    {
        super(binding.rootView);
        this.binding = binding;
    }
}
