/*
 * Checks SyncActionComparator, by which a PriorityQueue picks the next sync action. Actions order
 * first by kind. Two actions of the same revision kind then order by revision. poll returns the
 * lowest element, so the asserted poll order is the run order.
 */
package app.sync8;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.junit.Test;

/** The order in which the data actor runs its queued sync actions. */
public class SyncActionComparatorTest {

    private final SyncActionComparator comparator = new SyncActionComparator();

    /**
     * The map keys are first and first - 100 in insertion order; revisions(900), for example,
     * holds 900 and 800.
     */
    private static SyncAction.NewRevisionsAction revisions(long first) {
        Map<Long, List<app.draft.Change>> map = new LinkedHashMap<>();
        map.put(first, Collections.emptyList());
        map.put(first - 100, Collections.emptyList());
        return new SyncAction.NewRevisionsAction(map);
    }

    @Test
    public void actionsRunByPriority() {
        // The flag on CleanUpAction moves it across the whole order: true runs first and false
        // runs last.
        SyncAction pendingCleanUp = new SyncAction.CleanUpAction(true);
        SyncAction retrieve = new SyncAction.RetrieveAction(null);
        SyncAction write = new SyncAction.WriteAction(3, null);
        SyncAction completion = new SyncAction.RevisionCompletionAction(3, null);
        SyncAction aligned = new SyncAction.RevisionAlignedAction(3);
        SyncAction fresh = revisions(4);
        SyncAction fileRemoved = new SyncAction.FileRemovedAction(1);
        SyncAction cleanUp = new SyncAction.CleanUpAction(false);

        PriorityQueue<SyncAction> queue = new PriorityQueue<>(comparator);
        // The actions are added in the reverse of the expected order, so the result cannot come
        // from insertion order.
        queue.addAll(Arrays.asList(cleanUp, fileRemoved, fresh, aligned, completion, write, retrieve, pendingCleanUp));
        assertEquals(pendingCleanUp, queue.poll());
        assertEquals(retrieve, queue.poll());
        assertEquals(write, queue.poll());
        assertEquals(completion, queue.poll());
        assertEquals(aligned, queue.poll());
        assertEquals(fresh, queue.poll());
        assertEquals(fileRemoved, queue.poll());
        assertEquals(cleanUp, queue.poll());
        // These kinds share a rank with kinds already tested: SynchronizeUserRequestsAction with
        // RevisionAlignedAction, and DumpMailboxAction with a clean-up flagged false.
        assertEquals(0, comparator.compare(SyncAction.SynchronizeUserRequestsAction.instance, aligned));
        assertEquals(0, comparator.compare(SyncAction.DumpMailboxAction.instance, cleanUp));
    }

    @Test
    public void revisionActionsOfOneKindOrderByRevision() {
        // Within a kind, the lower revision comes first, and compare returns exactly -1, 1 or 0.
        assertEquals(-1, comparator.compare(new SyncAction.RevisionCompletionAction(2, null), new SyncAction.RevisionCompletionAction(9, null)));
        assertEquals(1, comparator.compare(revisions(900), revisions(300)));
        // Equal revisions compare as 0, so a queue may poll such actions in either order.
        assertEquals(0, comparator.compare(revisions(5), revisions(5)));
    }
}
