/*
 * Orders RevisionActorRequestState values with RequestPriorityComparator, both directly and
 * through a PriorityQueue, which polls the smallest first. Sent user request lists come before
 * extension lists, which come before new revision lists. Within a kind, sent lists order by their
 * number, and new revision lists order by their first revision only.
 */
package app.request.queue;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;

import org.junit.Test;

import app.sync.revision.Revision;

/** The order in which the revision actor takes its queued work. */
public class RequestPriorityComparatorTest {

    private final RequestPriorityComparator comparator = new RequestPriorityComparator();

    /**
     * Builds a NewRevisionList whose revisions differ only in their numbers, each with an empty
     * list and false.
     */
    private static RevisionActorRequestState.NewRevisionList revisions(long... numbers) {
        List<Revision> list = new ArrayList<>();
        for (long number : numbers) {
            list.add(new Revision(number, new ArrayList(), false));
        }
        return new RevisionActorRequestState.NewRevisionList(list);
    }

    @Test
    public void sentRequestsComeFirstThenExtensionsThenNewRevisions() {
        RevisionActorRequestState sent = new RevisionActorRequestState.SentUserRequestList(Collections.emptyList(), 9);
        RevisionActorRequestState extension = new RevisionActorRequestState.ChangeExtensionList(1L, Collections.emptyList());
        RevisionActorRequestState failure = new RevisionActorRequestState.ChangeExtensionRequestFailure(Collections.emptyList(), new RuntimeException());
        RevisionActorRequestState check = RevisionActorRequestState.CheckChangeExtensionRequests.INSTANCE;
        RevisionActorRequestState fresh = revisions(1);

        PriorityQueue<RevisionActorRequestState> queue = new PriorityQueue<>(comparator);
        // The states are added in reverse of the expected order, so the polls reflect the
        // comparator and not insertion order.
        queue.addAll(Arrays.asList(fresh, extension, sent));
        assertEquals(sent, queue.poll());
        assertEquals(extension, queue.poll());
        assertEquals(fresh, queue.poll());
        assertEquals(0, comparator.compare(failure, check));
        // Results are not limited to -1, 0 and 1: a sent list against a new revision list gives
        // -2.
        assertEquals(-2, comparator.compare(sent, fresh));
    }

    @Test
    public void sentRequestsOrderByTheirRevisionNumber() {
        RevisionActorRequestState early = new RevisionActorRequestState.SentUserRequestList(Collections.emptyList(), 5);
        RevisionActorRequestState late = new RevisionActorRequestState.SentUserRequestList(Collections.emptyList(), 8);
        assertEquals(-1, comparator.compare(early, late));
        assertEquals(1, comparator.compare(late, early));
    }

    @Test
    public void newRevisionListsOrderByTheirFirstRevisionAndAnEmptyListCountsAsZero() {
        // 7 against 3 gives 1 even though the second list's later 20 is larger, and [4] equals [4,
        // 5]. An empty list counts as 0, which puts it below [2].
        assertEquals(1, comparator.compare(revisions(7, 1), revisions(3, 20)));
        assertEquals(-1, comparator.compare(revisions(), revisions(2)));
        assertEquals(0, comparator.compare(revisions(4), revisions(4, 5)));
    }
}
