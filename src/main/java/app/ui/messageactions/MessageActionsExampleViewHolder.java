/*
 * Holds the CardActionBarBinding for one card and gives its root view to RecyclerView.ViewHolder,
 * so the adapter reaches the ActionBarView through binding.actionBar when binding.
 */
package app.ui.messageactions;

import app.binding.CardActionBarBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder карточки с действиями над сообщением
 */
public final class MessageActionsExampleViewHolder extends RecyclerView.ViewHolder {
    public final CardActionBarBinding binding;

    public MessageActionsExampleViewHolder(CardActionBarBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
