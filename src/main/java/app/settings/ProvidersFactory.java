/*
 * Lazy initializer whose result depends on kind. Kind 0 builds the message actions ConcatAdapter
 * from a MessageActionsFragment's two adapter lazies, and kind 1 builds a
 * FolderListEntityJsonAdapter from a MailRestApi's Moshi client. Any other kind wraps a
 * TelnoNorUpdatedEvent's update in a one-element list. source must have the type its kind expects,
 * or the cast throws ClassCastException.
 */
package app.settings;

import com.squareup.moshi.Moshi;

import androidx.recyclerview.widget.RecyclerView;

import chunk.ChatEvent;

import app.draft.TelnoNorUpdatedEvent;

import app.factory3.MailRestApi;

import java.util.Collections;

import app.list.EventListAdapter;

import app.ui.messageactions.MessageActionsExampleAdapter;

import net.calrarex.mail.data.rest.mail.entity.folder.FolderListEntityJsonAdapter;

public final class ProvidersFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public ProvidersFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final MessageActionsFragment fragment = (MessageActionsFragment) source;
                // Array order sets display order: settings items first, then example items.
                // Reading both lazies here creates them if needed.
                RecyclerView.Adapter[] adapters = {
                        (EventListAdapter) ((kotlin.Lazy) fragment.actionsProvider).getValue(),
                        (MessageActionsExampleAdapter) ((kotlin.Lazy) fragment.messageActionsProvider).getValue()
                };
                return new androidx.recyclerview.widget.ConcatAdapter(adapters);
            }
            case 1:
                MailRestApi owner = (MailRestApi) source;
                Moshi client = owner.client;
                return new FolderListEntityJsonAdapter(client);
            // Every kind other than 0 and 1 lands here, and source must then be an
            // TelnoNorUpdatedEvent.
            default:
                TelnoNorUpdatedEvent event = (TelnoNorUpdatedEvent) this.source;
                return Collections.singletonList(new ChatEvent.TelnoNorUpdatedEvent(event.telnoNorUpdate));
        }
    }
}
