package mail.data.event;

import G5.h0_2;

import mail.mailbox.MailboxEventEntity;

public interface MailboxEventHandler {

	h0_2 getScope();

	/**
	 * Called once an event has been handled. The continuation parameter makes this a suspending
	 * call.
	 */
	Object onMailboxEventHandled(long timestamp, MailboxEventEntity event, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
