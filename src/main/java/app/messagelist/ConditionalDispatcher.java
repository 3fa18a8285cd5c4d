/*
 * Two-argument callback picked by classId. With 0 it turns a message id and a checked flag into a
 * checkbox-click action for the fragment. With any other value it acts as a fold step: it takes a
 * Change and tries to resolve it against the SyncChange items in a LinkedHashSet held in target.
 * It returns either the resolved change or the input unchanged.
 */
package app.messagelist;

import kotlin.Unit;
import app.draft.Change;
import app.change.ChangeSetOutcome;
import app.change.SyncChange;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ConditionalDispatcher implements Function2 {

    public final int classId;
    public final Object target;

    public ConditionalDispatcher(int i2, Object target) {
        this.classId = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object messageId, Object value) {
        switch (classId) {
            case 0: {
                // Unboxing throws NullPointerException if either argument is null.
                long id = (Long) messageId;
                boolean selected = (Boolean) value;
                MessageListAction.MessageItemCheckboxClicked action = new MessageListAction.MessageItemCheckboxClicked(id, selected);
                ((AbstractMessagesFragment) this.target).dispatchAction(action);
                return Unit.INSTANCE;
            }
            default: {
                Long id = (Long) messageId;
                // Serves only as a null check, throwing NullPointerException for a null id; the id
                // is not used otherwise.
                id.getClass();
                Change acc = (Change) value;
                // A change that is already ready is returned as is, and the set is never read.
                if (!acc.isReady()) {
                    // Items are visited in the set's insertion order, and each is applied to the
                    // same acc.
                    Iterator iterator = ((LinkedHashSet) this.target).iterator();
                    Change resolved = null;
                    // Stops at the first item that yields an extended change set
                    while (iterator.hasNext() && resolved == null) {
                        SyncChange item = (SyncChange) iterator.next();
                        if (acc.isReady()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        ChangeSetOutcome result = acc.applyRequestResult(item);
                        boolean extended = result instanceof ChangeSetOutcome.ExtendedChangeSet;
                        ChangeSetOutcome.ExtendedChangeSet extSet = extended
                                ? (ChangeSetOutcome.ExtendedChangeSet) result
                                : null;
                        Collection<SyncChange> events;
                        Boolean empty;
                        if (extSet != null && (events = extSet.events) != null) {
                            empty = events.isEmpty();
                        } else {
                            empty = null;
                        }
                        // When BooleanUtils.isTrue does not accept empty, which is null for a
                        // non-extended outcome or one without events, the fold fails with
                        // IllegalArgumentException.
                        if (!BooleanUtils.isTrue(empty)) {
                            Unit.INSTANCE.getClass();
                            throw new IllegalArgumentException("kotlin.Unit");
                        }
                        if (extended) {
                            resolved = ((ChangeSetOutcome.ExtendedChangeSet) result).change;
                        }
                    }
                    // Example: with the set {a, b}, if a yields an extended set with no events and
                    // change c, the loop stops and c is returned without applying b.
                    if (resolved != null) {
                        acc = resolved;
                    }
                }
                return acc;
            }
        }
    }
}
