/*
 * A flow reducer whose values come from a ChatInfoLoader, built once in the constructor from the
 * chat id and the two content flags.
 */
package app.store2;

import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;
import app.loaders.ChatInfoLoader;
import app.mail.data.MessageComposeOriginalData;
import mail.get.FlowReducer;

public final class ItemFlow extends FlowReducer<MessageComposeOriginalData> {

    public final ChatInfoLoader itemSource;

    public ItemFlow(long chatId, boolean withContent, boolean withAttachment, Job context) {
        super(context);

        this.itemSource = new ChatInfoLoader(chatId, withContent, withAttachment);
    }

    /**
     * Returns the same loader on every call rather than a new one.
     */
    @Override
    public final ValueRetriever<MessageComposeOriginalData> createUpdatable() {
        return this.itemSource;
    }
}
