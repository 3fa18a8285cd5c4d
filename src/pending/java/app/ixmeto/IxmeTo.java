package app.ixmeto;

import app.mail.MessageDraftDetails;

/**
 * Stores drafts by id. Each call takes a continuation. delete takes a boxed Long.
 */
public interface IxmeTo {
    Object delete(Long id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object get(long id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object put(long id, MessageDraftDetails messageDraftDetails, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
