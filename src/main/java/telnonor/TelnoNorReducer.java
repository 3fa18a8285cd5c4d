/*
 * Folds a batch of chat events into a TelnoNor by applying each IMN_CONFIG_UPDATED update in
 * order, leaving the value alone for other event types; eventTypes, returned by getSupportedModes,
 * lists only that type.
 */
package telnonor;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.Job;

import mail.read.MailReadUpdatableSingle;

import app.flow.cache.ValueRetriever;

import app.imn.data.TelnoNorLoader;

import app.updatable.Condition;

import chunk.ChatEvent;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

public final class TelnoNorReducer extends MailReadUpdatableSingle {
    public final Set<ChatEvent.ChatEventType> eventTypes;
    public final TelnoNorLoader store;

    public TelnoNorReducer(Moshi json, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.store = new TelnoNorLoader(json);
        // Collections.singleton gives an immutable one-element set.
        this.eventTypes = Collections.singleton(ChatEvent.ChatEventType.IMN_CONFIG_UPDATED);
    }

    @Override
    public final ValueRetriever<TelnoNor> createUpdatable() {
        return this.store;
    }

    @Override
    public final Object reduce(Object input, List events) {
        TelnoNor telnoNor = (TelnoNor) input;
        int size = events.size();
        TelnoNor carry = null;
        for (int i = 0; i < size; i++) {
            ChatEvent event = (ChatEvent)events.get(i);
            if (event.getType() == ChatEvent.ChatEventType.IMN_CONFIG_UPDATED) {
                // The first update starts from the input and each later one from the previous
                // result, so u1 then u2 give input.applyUpdate(u1).applyUpdate(u2).
                TelnoNor cfg = carry != null ? carry : telnoNor;
                carry = cfg.applyUpdate(((ChatEvent.TelnoNorUpdatedEvent)event).update);
            }
        }

        // A batch with no config update returns null rather than the input.
        return carry;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }
}
