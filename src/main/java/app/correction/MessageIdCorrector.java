/*
 * Feeds `EntityIdCorrector` the message id of a `MessageAddedChange`, so pending requests are
 * remapped for added messages.
 */
package app.correction;

import app.draft.Change;
import app.draft.MessageAddedChange;

public final class MessageIdCorrector extends EntityIdCorrector {


    public MessageIdCorrector() {
        super();
    }

    @Override
    public final long getEntityId(Change change) {
        return ((MessageAddedChange) change).messageId;
    }
}
