/*
 * Extracts the draft id from draft-related change events. findChangeId reads the draftId of the
 * six change kinds at ordinals 9 to 14 and returns null for any other kind. requireChangeId turns
 * that null into an IllegalStateException that names the change.
 */
package account.lookup;

import app.draft.AttachAddedChange;
import app.draft.AttachFlagsChanged;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.draft.DraftCreated;
import app.draft.DraftSaved;
import app.draft.DraftSent;
import java.util.HashSet;

public final class ChangeIdKt {
    /**
     * A hash set of three event types, built once when the class loads, so membership checks run
     * in constant time without rebuilding it.
     */
    public static final HashSet additionTypes = kotlin.collections.SetsKt.hashSetOf(new Change.EventType[]{Change.EventType.FOLDER_ADDED, Change.EventType.DRAFT_CREATED,
            Change.EventType.ATTACH_ADDED});

    public static final Long findChangeId(Change change) {
        // Ordinals 9 to 14 are tied to the declaration order of Change.EventType. Each cast must match
        // the class that carries that type.
        switch (change.type.ordinal()) {
            case 9:
                return ((AttachAddedChange) change).draftId;
            case 10:
                return ((AttachRemoved) change).draftId;
            case 11:
                return ((AttachFlagsChanged) change).draftId;
            case 12:
                return ((DraftCreated) change).draftId;
            case 13:
                return ((DraftSaved) change).draftId;
            case 14:
                return ((DraftSent) change).draftId;
            // Every other event type gives null, which requireChangeId reports as not draft
            // related.
            default:
                return null;
        }
    }

    public static final long requireChangeId(Change change) {
        Long findChangeId = findChangeId(change);
        if (findChangeId != null) {
            return findChangeId.longValue();
        }
        // The change's own toString goes into the message, so the failing event shows up in the
        // error.
        throw new IllegalStateException((change + " is not draft related Change").toString());
    }
}
