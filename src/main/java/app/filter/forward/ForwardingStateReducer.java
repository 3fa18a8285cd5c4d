/*
 * Tracks a single forwarding entry held as an Optional. reduce looks at the two event kinds cast
 * as ForwardingRemovedEvent and SendEvent whose email matches the current entry, and it either
 * empties the entry or marks it confirmed. createResult then picks between a fixed empty value and
 * the AttachmentLookupCoroutine built from the constructor string.
 */
package app.filter.forward;

import kotlinx.coroutines.Job;


import app.updatable.Condition;

import kotlin.collections.SetsKt;

import app.forwarding.Forwarding;

import app.mail.cache.AttachmentLookupCoroutine;

import app.flow.cache.FixedValueRetriever;

import app.flow.cache.ValueRetriever;

import kotlin.jvm.internal.Intrinsics;

import chunk.ChatEvent;

import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mail.read.MailReadUpdatableSingle;

public final class ForwardingStateReducer extends MailReadUpdatableSingle {
    public final HashSet handledEvents;
    public final AttachmentLookupCoroutine stateFlow;

    public ForwardingStateReducer(String str, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.stateFlow = new AttachmentLookupCoroutine(str);
        this.handledEvents = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FORWARDING_CONFIRMED, ChatEvent.ChatEventType.FORWARDING_REMOVED});
    }

    @Override // mail.read.MailReadUpdatableSingle
    public final ValueRetriever<Optional<Forwarding>> createUpdatable() {
        return this.stateFlow;
    }

    /**
     * Each check reads the incoming forwarding2, not the value built so far, so the last matching
     * event decides the result; null comes back when the list is empty or nothing matches.
     */
    @Override // mail.read.MailReadUpdatableSingle
    public final Object reduce(Object obj, List list) {
        Optional forwarding2 = (Optional) obj;
        Iterator it = list.iterator();
        Optional optional = null;
        while (it.hasNext()) {
            Object next = it.next();
            ChatEvent chatEvent = (ChatEvent) next;
            int ordinal = chatEvent.getType().ordinal();
            if (ordinal == 39) {
                ChatEvent.ForwardingRemovedEvent forwardingRemovedEvent = (ChatEvent.ForwardingRemovedEvent) chatEvent;
                Forwarding forwarding3 = (Forwarding) forwarding2.orElse(null);
                // areEqual is null-safe: with an empty Optional the left side is null, so only an
                // event whose email is null matches.
                if (Intrinsics.areEqual(forwarding3 != null ? forwarding3.email : null, forwardingRemovedEvent.email)) {
                    optional = Optional.ofNullable(null);
                }
            } else if (ordinal == 40) {
                ChatEvent.SendEvent sendEvent = (ChatEvent.SendEvent) chatEvent;
                Forwarding forwarding4 = (Forwarding) forwarding2.orElse(null);
                if (Intrinsics.areEqual(forwarding4 != null ? forwarding4.email : null, sendEvent.email)) {
                    Forwarding forwarding5 = (Forwarding) forwarding2.orElse(null);
                    // Example: an unconfirmed entry with email e and a matching event give an
                    // Optional holding a confirmed entry with email e.
                    optional = Optional.ofNullable(forwarding5 != null ? new Forwarding(forwarding5.email, true) : null);
                }
            }
        }
        return optional;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.handledEvents;
    }

    /**
     * An empty result is wrapped in a FixedValueRetriever; a present one hands back stateFlow
     * instead.
     */
    @Override // mail.read.MailReadUpdatableSingle
    public final ValueRetriever createResult(Object obj) {
        Optional optional = (Optional) obj;
        return optional.isEmpty() ? new FixedValueRetriever(optional) : this.stateFlow;
    }
}
