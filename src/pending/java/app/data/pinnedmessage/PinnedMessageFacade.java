package app.data.pinnedmessage;

import app.pinnedmessage.PinnedMessagesGetPerformContinuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Every operation takes its continuation last and returns Object, which may be the suspension
 * marker.
 */
public interface PinnedMessageFacade {
   Object removePinnedMessage(long accountId, long messageId, ContinuationImpl continuation);

   Object getPinnedMessages(long accountId, PinnedMessagesGetPerformContinuation continuation);

   Object addPinnedMessage(long accountId, long messageId, ContinuationImpl continuation);

   Object removeAllPinnedMessages(long accountId, ContinuationImpl continuation);
}
