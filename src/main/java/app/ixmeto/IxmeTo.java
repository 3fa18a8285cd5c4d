/*
 * Draft store keyed by id, in continuation-passing style: delete takes a nullable Long, get yields
 * MessageDraftDetails, and put stores one.
 */
package app.ixmeto;

import app.mail.MessageDraftDetails;

public interface IxmeTo {
    Object delete(Long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object get(long id, kotlin.coroutines.Continuation<? super MessageDraftDetails> continuation);

    Object put(long id, MessageDraftDetails messageDraftDetails, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
