/*
 * Tests FilterStateReducer.reduce, which folds a list of chat events into a Lanlator. The Lanlator
 * holds the forwarding list and a map from filter id to the addresses that filter forwards to.
 * Filter events keep the map in line with each filter's Forward actions, and forwarding events
 * edit the list. A batch that changes neither is answered with null instead of a state.
 */
package app.filter.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.forwarding.ForwardFilterEmails;
import app.forwarding.Forwarding;
import app.forwarding.Lanlator;
import chunk.ChatEvent;
import kotlinx.coroutines.JobKt;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

/** How the forwarding settings follow filter and forwarding events. */
public class FilterStateReducerTest {

    /**
     * The reducer gets a supplier that returns true and a Job with no parent.
     */
    private final FilterStateReducer reducer = new FilterStateReducer(() -> true, JobKt.Job(null));

    /**
     * Builds a Forward action from the given addresses, keeping their order.
     */
    private static FilterAction forward(String... emails) {
        return new FilterAction.Forward(Arrays.asList(emails));
    }

    private static Lanlator state(List<Forwarding> forwardings, Map<Long, ForwardFilterEmails> filters) {
        return new Lanlator(forwardings, filters);
    }

    @Test
    public void forwardingFiltersKeepTheirRecipientsByFilterId() {
        Map<Long, ForwardFilterEmails> filters = new LinkedHashMap<>();
        filters.put(1L, new ForwardFilterEmails(Collections.singletonList("a@x.org")));
        filters.put(2L, new ForwardFilterEmails(Collections.singletonList("b@x.org")));
        filters.put(3L, new ForwardFilterEmails(Collections.singletonList("c@x.org")));
        Lanlator before = state(Collections.emptyList(), filters);

        List<ChatEvent> events = Arrays.asList(
                new ChatEvent.FilterAddedEvent(new Filter(7, Collections.emptyList(), Arrays.asList(new FilterAction.Move(5), forward("d@x.org", "e@x.org"))), 0),
                new ChatEvent.FilterAddedEvent(new Filter(8, Collections.emptyList(), Collections.singletonList(new FilterAction.Move(5))), 1),
                new ChatEvent.FilterUpdatedEvent(1, Collections.emptyList(), Collections.singletonList(forward("f@x.org"))),
                new ChatEvent.FilterUpdatedEvent(2, Collections.emptyList(), Collections.singletonList(new FilterAction.MarkRead())),
                new ChatEvent.FilterRemovedEvent(3));
        // The cast is needed because the same call can also return null.
        Lanlator after = (Lanlator) reducer.reduce(before, events);

        // Filter 1's recipients are replaced, and filter 2 drops out once it no longer forwards.
        // Filter 3 is removed, and filter 7 is added with its Forward's addresses. Filter 8 never
        // enters because it has no Forward.
        Map<Long, ForwardFilterEmails> expected = new LinkedHashMap<>();
        expected.put(1L, new ForwardFilterEmails(Collections.singletonList("f@x.org")));
        expected.put(7L, new ForwardFilterEmails(Arrays.asList("d@x.org", "e@x.org")));
        assertEquals(expected, after.forwardFilterEmailMap);
        // The input state still holds its three entries, so reduce builds a new map rather than
        // editing the one it was given.
        assertEquals(3, before.forwardFilterEmailMap.size());
    }

    @Test
    public void eventsAboutOtherFiltersChangeNothing() {
        Lanlator before = state(Collections.emptyList(), Collections.emptyMap());
        // These events concern only filter 8, which never forwards and isn't in the map. Nothing
        // changes, so reduce answers null.
        assertNull(reducer.reduce(before, Arrays.asList(
                new ChatEvent.FilterAddedEvent(new Filter(8, Collections.emptyList(), Collections.singletonList(new FilterAction.Move(5))), 0),
                new ChatEvent.FilterUpdatedEvent(8, Collections.emptyList(), Collections.emptyList()),
                new ChatEvent.FilterRemovedEvent(8))));
    }

    @Test
    public void confirmedForwardingsStayAheadOfUnconfirmedOnes() {
        Lanlator before = state(Arrays.asList(new Forwarding("a@x.org", true), new Forwarding("b@x.org", false), new Forwarding("c@x.org", false)),
                Collections.emptyMap());
        Lanlator after = (Lanlator) reducer.reduce(before, Arrays.asList(
                new ChatEvent.ForwardingAddedEvent("d@x.org", true),
                new ChatEvent.ForwardingAddedEvent("e@x.org", false),
                new ChatEvent.ForwardingRemovedEvent("b@x.org"),
                new ChatEvent.SendEvent("e@x.org")));
        // Confirmed a, d and e come first, followed by the unconfirmed c. b is gone.
        assertEquals(Arrays.asList(new Forwarding("a@x.org", true), new Forwarding("d@x.org", true), new Forwarding("e@x.org", true),
                new Forwarding("c@x.org", false)), after.forwardingList);
    }
}
