/*
 * FilterStateReducer folds a batch of events into a Filters value: an ordered filter list and a
 * set of confirmed forward addresses. Filter events add at an index, move, update and remove, each
 * applied to the result of the one before. A SendEvent confirms an address, and a
 * ForwardingAddedEvent adds one only when flagged confirmed. A batch that changes nothing returns
 * null, and moving an unknown filter throws NoSuchElementException out of the call.
 */
package mail.filter.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import app.mail.filter.Filters;
import chunk.ChatEvent;
import kotlinx.coroutines.JobKt;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import org.junit.Test;

/** The mail filters and confirmed forward addresses of the filter settings follow the filter events. */
public class FilterStateReducerTest {

    private static FilterStateReducer reducer() {
        return new FilterStateReducer(() -> true, JobKt.Job(null));
    }

    private static Filter filter(long id) {
        // The assertions compare filters by equality, so filter(1L) made twice counts as the same
        // filter.
        return new Filter(id, Collections.<FilterCondition<?>>emptyList(), Collections.<FilterAction>emptyList());
    }

    private static Filters filters(List<Filter> list, String... confirmed) {
        // The varargs become the confirmed set; none gives an empty set.
        return new Filters(list, new HashSet<>(Arrays.asList(confirmed)));
    }

    @Test
    public void filterEventsAddMoveUpdateAndRemoveInBatchOrder() {
        Filters input = filters(Arrays.asList(filter(1L), filter(2L), filter(3L)));
        List<FilterAction> actions = Collections.<FilterAction>singletonList(new FilterAction.Move(10003L));

        Filters result = reducer().applyModifyList2(input, Arrays.<ChatEvent>asList(
                new ChatEvent.FilterAddedEvent(filter(4L), 1L),
                // [1, 4, 2, 3]: 1 moves to the last place of the list without it.
                new ChatEvent.FilterMovedEvent(1L, 3L),
                new ChatEvent.FilterUpdatedEvent(2L, Collections.<FilterCondition<?>>emptyList(), actions),
                new ChatEvent.FilterRemovedEvent(3L)));

        // After the move the list is [4, 2, 3, 1]; updating 2 swaps in the Move action and
        // removing 3 leaves [4, 2, 1].
        assertEquals(filters(Arrays.asList(filter(4L),
                new Filter(2L, Collections.<FilterCondition<?>>emptyList(), actions), filter(1L))), result);
        // The input Filters still holds its original list after the batch.
        assertEquals(Arrays.asList(filter(1L), filter(2L), filter(3L)), input.filterList);
    }

    @Test
    public void forwardAddressesAreConfirmedByConfirmationOrByAConfirmedAdd() {
        Filters input = filters(Collections.singletonList(filter(1L)), "ann@example.com");

        // ann was confirmed already, bob is confirmed by the send, cid by the confirmed add; dan's
        // unconfirmed add is left out.
        assertEquals(filters(Collections.singletonList(filter(1L)), "ann@example.com", "bob@example.com", "cid@example.com"),
                reducer().applyModifyList2(input, Arrays.<ChatEvent>asList(
                        new ChatEvent.SendEvent("bob@example.com"),
                        new ChatEvent.ForwardingAddedEvent("cid@example.com", true),
                        new ChatEvent.ForwardingAddedEvent("dan@example.com", false))));
        // An unconfirmed add, or a confirmed add of a known address, changes nothing.
        assertNull(reducer().applyModifyList2(input, Arrays.<ChatEvent>asList(
                new ChatEvent.ForwardingAddedEvent("dan@example.com", false),
                new ChatEvent.ForwardingAddedEvent("ann@example.com", true))));
    }

    @Test
    public void movingAnUnknownFilterFailsTheBatch() {
        try {
            // Filter 9 is not in the list; the whole call throws rather than skipping the event.
            reducer().applyModifyList2(filters(Collections.singletonList(filter(1L))),
                    Collections.<ChatEvent>singletonList(new ChatEvent.FilterMovedEvent(9L, 0L)));
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
