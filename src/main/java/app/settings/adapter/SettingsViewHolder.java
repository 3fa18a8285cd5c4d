/*
 * Holds the row binding so binding code can reach the icon and title views; the binding's root
 * view becomes this holder's itemView.
 */
package app.settings.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RelativeImageTextBinding;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final RelativeImageTextBinding binding;

    public SettingsViewHolder(RelativeImageTextBinding relativeImageTextBinding) {
        super(relativeImageTextBinding.rootView);
        this.binding = relativeImageTextBinding;
    }
}
