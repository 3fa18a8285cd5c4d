/*
 * Represents an outcome in one of two shapes: ExtendedChangeSet, which holds a Change with a
 * collection of SyncChange events, or the UnchangedChangeSet singleton. Both define value equality
 * and a text form.
 */
package app.change;

import app.draft.Change;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public abstract class ChangeSetOutcome {

    public static final class ExtendedChangeSet extends ChangeSetOutcome {
        public final Change change;
        public final Collection<SyncChange> events;

        public ExtendedChangeSet(Change change, Collection<? extends SyncChange> list) {
            this.change = change;
            // The cast only changes the static type; the caller's collection is stored, not
            // copied, so later changes to it show through events.
            this.events = (Collection<SyncChange>) list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExtendedChangeSet)) {
                return false;
            }
            ExtendedChangeSet other = (ExtendedChangeSet) obj;
            return Intrinsics.areEqual(this.change, other.change) && Intrinsics.areEqual(this.events, other.events);
        }

        public final int hashCode() {
            // Both fields must be non-null here, since hashCode is called on them directly.
            return this.events.hashCode() + (this.change.hashCode() * 31);
        }

        public final String toString() {
            return "Extended(change=" + this.change + ", events=" + this.events + ")";
        }
    }

    public static final class UnchangedChangeSet extends ChangeSetOutcome {
        public static final UnchangedChangeSet INSTANCE = new UnchangedChangeSet();

        public final boolean equals(Object obj) {
            // Any UnchangedChangeSet counts as equal, not only INSTANCE.
            return this == obj || (obj instanceof UnchangedChangeSet);
        }

        public final int hashCode() {
            return 1186153041;
        }

        public final String toString() {
            return "Unchanged";
        }
    }

}
