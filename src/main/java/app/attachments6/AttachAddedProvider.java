/*
 * Pairs the ATTACH_ADDED event type, used alone as the key, with a new UserRequestMerger created
 * on each get() call.
 */
package app.attachments6;

import app.correction.UserRequestMerger;
import app.draft.Change;

public final class AttachAddedProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        UserRequestMerger userRequestMerger = new UserRequestMerger();
        Change.EventType eventType = Change.EventType.ATTACH_ADDED;
        return new kotlin.Pair(eventType, userRequestMerger);
    }
}
