/*
 * Suspending operations on an account's pinned messages: add, remove one, remove all and list,
 * each keyed by a long account id and returning through a Kotlin continuation.
 */
package app.data.pinnedmessage;



public interface PinnedMessageFacade {
   Object removePinnedMessage(long accountId, long messageId, kotlin.coroutines.Continuation<? super kotlin.Result<?>> continuation);

   Object getPinnedMessages(long accountId, kotlin.coroutines.Continuation<? super Object> continuation);

   Object addPinnedMessage(long accountId, long messageId, kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> continuation);

   Object removeAllPinnedMessages(long accountId, kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> continuation);
}
