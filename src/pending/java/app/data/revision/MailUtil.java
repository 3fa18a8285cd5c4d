package app.data.revision;

import app.change.ChangeSetOutcome;
import app.draft.Change;
import kotlin.collections.EmptyList;

public final class MailUtil {
    /**
     * Wraps the change with an empty extra list.
     */
    public static ChangeSetOutcome.ExtendedChangeSet toExtendedChangeSet(Change change) {
        return new ChangeSetOutcome.ExtendedChangeSet(change, EmptyList.INSTANCE);
    }
}
