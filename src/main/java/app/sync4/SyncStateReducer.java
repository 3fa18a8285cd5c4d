/*
 * Folds chat events into the ConfirmationState of one account, with a MessageStatusCoroutine for
 * that account as the updatable source. transform picks a branch by the event type's ordinal and
 * acts only on events whose email equals accountId. Each branch returns a new state or null. Once
 * the current state is Confirmed, transform returns null for every event.
 */
package app.sync4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.mail.status.QueueItemsKt;
import app.dynamic.QueueStatus;
import app.flow.cache.ValueRetriever;
import app.mail.cache.MessageStatusCoroutine;
import app.mail.data.ConfirmationState;
import app.mail.data.QueueItem;
import chunk.ChatEvent;
import mail.get.StateFlowBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SyncStateReducer extends StateFlowBase<ConfirmationState> {
    public final String accountId;
    public final MessageStatusCoroutine store;

    public SyncStateReducer(String accountId, CoroutineScope coroutineScope, Job requestContext) {
        super(coroutineScope, requestContext);
        this.accountId = accountId;
        // The store is keyed by the same account id that transform matches events against.
        this.store = new MessageStatusCoroutine(accountId);
    }

    @Override
    public final ValueRetriever<ConfirmationState> createUpdatable() {
        return this.store;
    }

    @Override
    public final Object transform(Object o, ChatEvent messageDto) {
        ConfirmationState confirmationState = (ConfirmationState) o;
        // While the current state equals Confirmed.INSTANCE, the switch is skipped and null is
        // returned.
        if (!Intrinsics.areEqual(confirmationState, ConfirmationState.Confirmed.INSTANCE)) {
            // Ordinals 40, 41 and 42 are cast to SendEvent, RetryEvent and CancelEvent
            // respectively; every other ordinal returns null.
            switch (messageDto.getType().ordinal()) {
                case 40:
                    ChatEvent.SendEvent sendEvent = (ChatEvent.SendEvent) messageDto;
                    // A send event for this account confirms the state; an event for any other
                    // account returns null.
                    if (Intrinsics.areEqual(sendEvent.email, this.accountId)) {
                        return ConfirmationState.Confirmed.INSTANCE;
                    }
                    return null;
                case 41:
                    ChatEvent.RetryEvent retryEvent = (ChatEvent.RetryEvent) messageDto;
                    if (Intrinsics.areEqual(retryEvent.email, this.accountId)) {
                        // Falls back to QUEUED when no status has the received key.
                        QueueStatus queueStatus = QueueStatus.QUEUED;
                        // Searches the status entries in order for one whose value equals the reported
                        // status. If values repeat, the first match wins.
                        try {
                            Iterator iterator = QueueStatus.entries.iterator();
                            QueueStatus candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    // The catch below swallows this exception and any other
                                    // Throwable raised during the search. For example, a reported
                                    // status that equals no entry's value yields a Request built
                                    // from QUEUED.
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                candidate = (QueueStatus) iterator.next();
                            } while (!candidate.value.equals(retryEvent.status));
                            queueStatus = candidate;
                        } catch (Throwable e) {
                        }
                        QueueItem queueItemA = QueueItemsKt.toQueueItem(queueStatus);
                        // The queue item comes from the matched or fallback status, and expiresAt
                        // is boxed as a Long into the Request.
                        return new ConfirmationState.Request(queueItemA, Long.valueOf(retryEvent.expiresAt));
                    }
                    return null;
                case 42:
                    ChatEvent.CancelEvent cancelEvent = (ChatEvent.CancelEvent) messageDto;
                    if (Intrinsics.areEqual(cancelEvent.email, this.accountId)) {
                        // A cancel event for this account moves the state to Missing.
                        return ConfirmationState.Missing.INSTANCE;
                    }
                    return null;
            }
        }
        return null;
    }
}
