package app.ixmeto;

import app.mail.MessageDraftDetails;

/**
 * Stores drafts by id. Each call takes a continuation. delete takes a boxed Long.
 */
public interface IxmeTo {
    Object delete(Long id, i5.d_2 continuation);

    Object get(long id, i5.d_2 continuation);

    Object put(long id, MessageDraftDetails messageDraftDetails, i5.d_2 continuation);
}
