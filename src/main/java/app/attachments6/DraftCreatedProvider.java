/*
 * Pairs the DRAFT_CREATED event type, used alone as the key, with a new ObjectIdResolver created
 * on each get() call.
 */
package app.attachments6;

import app.correction.ObjectIdResolver;
import app.draft.Change;

public final class DraftCreatedProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        ObjectIdResolver objectIdResolver = new ObjectIdResolver();
        Change.EventType eventType = Change.EventType.DRAFT_CREATED;
        return new kotlin.Pair(eventType, objectIdResolver);
    }
}
