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

    /**
     * The change as an extended change set, as toExtendedChangeSet gives it.
     */
    public static ChangeSetOutcome.ExtendedChangeSet wrap(Change change) {
        return toExtendedChangeSet(change);
    }
}
