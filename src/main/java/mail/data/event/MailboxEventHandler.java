/*
 * Exposes a mutable shared flow of mailbox event entities and a suspending callback that takes a
 * timestamp and one event.
 */
package mail.data.event;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.mailbox.MailboxEventEntity;

public interface MailboxEventHandler {

	MutableSharedFlow<MailboxEventEntity> getScope();

	Object onMailboxEventHandled(long timestamp, MailboxEventEntity event, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
