/*
 * Keeps a NormemexConfig current from chat events by overriding MailReadUpdatableSingle hooks.
 * createUpdatable supplies the NormemexRepositoryImpl built from the given Moshi.
 * getSupportedModes supplies a one-element set holding NORMEMEX_UPDATE. applyModifyList ignores
 * the current item and returns the config carried by the last NORMEMEX_UPDATE event, or null.
 */
package app.valdevex;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.Job;

import app.normemex.repository.NormemexRepositoryImpl;

import chunk.ChatEvent;

import app.flow.cache.ValueRetriever;

import app.updatable.Condition;

import normemex.config.NormemexConfig;

import mail.read.MailReadUpdatableSingle;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Answers only NORMEMEX_UPDATE events and builds its value retriever from an
 * NormemexRepositoryImpl created with the given H_2.
 */
public final class NormemexUpdateHandler extends MailReadUpdatableSingle<NormemexConfig> {
    public final Set<ChatEvent.ChatEventType> handledActions;
    public final NormemexRepositoryImpl updateProvider;

    /**
     * The repository and the set are created once per handler, so both hooks return the same
     * instances on every call.
     */
    public NormemexUpdateHandler(Moshi moshi, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.updateProvider = new NormemexRepositoryImpl(moshi);
        this.handledActions = Collections.singleton(ChatEvent.ChatEventType.NORMEMEX_UPDATE);
    }

    @Override // mail.read.MailReadUpdatableSingle
    public ValueRetriever<NormemexConfig> createUpdatable() {
        return this.updateProvider;
    }

    @Override // mail.read.MailReadUpdatableSingle
    public NormemexConfig applyModifyList(NormemexConfig item, List<? extends ChatEvent> events) {
        // The most recent normemex update event is the one that counts.
        Object obj;
        // Starting at size makes previous walk from the last event to the first. For example,
        // events [update A, other, update B] yield B's config.
        ListIterator<? extends ChatEvent> it = events.listIterator(events.size());
        while (true) {
            if (!it.hasPrevious()) {
                obj = null;
                break;
            }
            ChatEvent previous = it.previous();
            if (previous.getType() == ChatEvent.ChatEventType.NORMEMEX_UPDATE) {
                obj = previous;
                break;
            }
        }
        ChatEvent event = (ChatEvent) obj;
        if (event != null) {
            // A NORMEMEX_UPDATE-typed event that is not a ChatEvent.NormemexUpdate instance yields
            // null, and earlier events are not searched.
            ChatEvent.NormemexUpdate valueEvent = event instanceof ChatEvent.NormemexUpdate ? (ChatEvent.NormemexUpdate) event : null;
            if (valueEvent != null) {
                return valueEvent.normemex;
            }
        }
        // An empty list or one without a matching event also gives null.
        return null;
    }

    @Override // mail.read.MailReadUpdatableSingle
    public Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.handledActions;
    }
}
