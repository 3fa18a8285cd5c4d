/*
 * Gives a DraftCreated change's draftId as its entity id; any other change type fails the cast.
 */
package app.correction;

import app.draft.Change;
import app.draft.DraftCreated;

public final class ObjectIdResolver extends EntityIdCorrector {
    @Override
    public final long getEntityId(Change change) {
        return ((DraftCreated) change).draftId;
    }
}
