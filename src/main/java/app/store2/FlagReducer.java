/*
 * A Boolean state reducer for one message id. Its starting value comes from a MessageExistsChecker
 * for that id, and transform turns matching envelope-view events into true.
 */
package app.store2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.flow.cache.ValueRetriever;
import app.loaders.MessageExistsChecker;
import mail.get.StateFlowBase;
import chunk.ChatEvent;

public final class FlagReducer extends StateFlowBase<Boolean> {
    public final long chatId;
    public final MessageExistsChecker flagSource;

    /**
     * The Job is passed to the base class along with the scope.
     */
    public FlagReducer(long chatId, CoroutineScope scope, Job requestContext) {
        super(scope, requestContext);
        this.chatId = chatId;
        this.flagSource = new MessageExistsChecker(chatId);
    }

    @Override
    public final ValueRetriever<Boolean> createUpdatable() {
        return this.flagSource;
    }

    /**
     * The current value is never read. With chatId 7, an EnvelopeView event with messageId 7
     * yields true, while messageId 8 or any other event type yields null.
     */
    @Override
    public final Object transform(Object value, ChatEvent event) {
        ChatEvent.EnvelopeView envelopeEvent;
        if (event instanceof ChatEvent.EnvelopeView) {
            envelopeEvent = (ChatEvent.EnvelopeView) event;
        } else {
            envelopeEvent = null;
        }
        if (envelopeEvent != null && envelopeEvent.messageId == this.chatId) {
            return Boolean.TRUE;
        }
        return null;
    }
}
