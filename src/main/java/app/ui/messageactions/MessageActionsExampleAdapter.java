/*
 * Shows MessageActionsExampleItem rows as cards, each with an ActionBarView that displays the
 * item's action list. ListAdapter diffs submitted lists with MessageActionsExampleDiffCallback.
 * When only itemList changes, that callback yields a MessageActionsExamplePayload, and the payload
 * overload of onBindViewHolder applies its list instead of rebinding from the item.
 */
package app.ui.messageactions;

import app.binding.CardActionBarBinding;

import views.LayoutInflation;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class MessageActionsExampleAdapter extends ListAdapter<MessageActionsExampleItem, MessageActionsExampleViewHolder> {
    public MessageActionsExampleAdapter() {
        super(new MessageActionsExampleDiffCallback());
    }

    @Override
    public final MessageActionsExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflation.inflate(parent, 2131558556, parent, false);
        // The binding is built by hand: a missing child with this id throws NullPointerException
        // naming the resource, so a wrong layout fails when the view is created rather than when
        // it is bound.
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131361851));
            throw new NullPointerException(message);
        }
        // The layout's root must itself be a CardView, or this cast throws.
        CardView card = (CardView) view;
        return new MessageActionsExampleViewHolder(new CardActionBarBinding(card, actionBar));
    }

    @Override
    public final void onBindViewHolder(MessageActionsExampleViewHolder holder, int position) {
        MessageActionsExampleItem item = this.getItem(position);
        ActionBarView.setVisibleItems(
                holder.binding.actionBar,
                item.itemList,
                4,
                4
        );
    }

    @Override
    public final void onBindViewHolder(MessageActionsExampleViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, so the call is routed to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
            return;
        }
        // Each payload replaces the visible items in turn, so with several pending payloads the
        // last one's list remains shown.
        for (Object payload : payloads) {
            MessageActionsExamplePayload messageActionsExamplePayload = (MessageActionsExamplePayload) payload;
            ActionBarView.setVisibleItems(
                    holder.binding.actionBar,
                    messageActionsExamplePayload.itemList,
                    4,
                    4
            );
        }
    }
}
