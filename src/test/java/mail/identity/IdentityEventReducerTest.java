/*
 * IdentityEventReducer folds a batch of events into a list of IdentityEntry values of name,
 * address, status and a flag. Events apply in order, each to the list the one before produced. The
 * input list is left as it was, and a batch without identity events gives null.
 */
package mail.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import chunk.ChatEvent;
import identity.IdentityEntry;
import identity.IdentityStatus;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/** The sending identities (settings, compose "from") follow the identity events of the account. */
public class IdentityEventReducerTest {

    private static IdentityEventReducer reducer() {
        return new IdentityEventReducer(() -> true, JobKt.Job(null));
    }

    private static IdentityEntry entry(String name, String email, IdentityStatus status) {
        // Fixes the last argument to false; only the own entry sets it true, and it stays true
        // through the events.
        return new IdentityEntry(name, email, status, false);
    }

    @Test
    public void eachEventAppliesToTheResultOfTheOneBefore() {
        IdentityEntry own = new IdentityEntry("Me", "me@example.com", IdentityStatus.DEFAULT, true);
        IdentityEntry work = entry("Work", "work@example.com", IdentityStatus.CONFIRMED);
        List<IdentityEntry> input = Arrays.asList(own, work);

        // Trace: Shop is added and confirmed, Work becomes DEFAULT so Me drops to CONFIRMED, Shop
        // is renamed Store at the same address, and Old is added then removed, leaving three
        // entries.
        Object result = reducer().applyModifyList2(input, Arrays.<ChatEvent>asList(
                new ChatEvent.IdentityAdded("Shop", "shop@example.com"),
                new ChatEvent.IdentityConfirmed("shop@example.com"),
                new ChatEvent.IdentitySetDefault("work@example.com"),
                new ChatEvent.IdentityUpdated("shop@example.com", "Store", null),
                new ChatEvent.IdentityAdded("Old", "old@example.com"),
                new ChatEvent.IdentityRemoved("old@example.com")));

        assertEquals(Arrays.asList(
                new IdentityEntry("Me", "me@example.com", IdentityStatus.CONFIRMED, true),
                entry("Work", "work@example.com", IdentityStatus.DEFAULT),
                entry("Store", "shop@example.com", IdentityStatus.CONFIRMED)), result);
        // The state the events came to is left as it was.
        assertEquals(Arrays.asList(own, work), input);
    }

    @Test
    public void anUpdateRenamesTheAddressAndKeepsTheStatus() {
        List<IdentityEntry> input = Collections.singletonList(entry("Ann", "ann@example.com", IdentityStatus.UNCONFIRMED));
        // A null name keeps Ann, the new address replaces the old, and the status stays
        // UNCONFIRMED.
        assertEquals(Collections.singletonList(entry("Ann", "ann@new.example.com", IdentityStatus.UNCONFIRMED)),
                reducer().applyModifyList2(input, Collections.<ChatEvent>singletonList(
                        new ChatEvent.IdentityUpdated("ann@example.com", null, "ann@new.example.com"))));
    }

    @Test
    public void aBatchWithoutIdentityEventsChangesNothing() {
        List<IdentityEntry> input = Collections.singletonList(entry("Ann", "ann@example.com", IdentityStatus.CONFIRMED));
        assertNull(reducer().applyModifyList2(input, Collections.<ChatEvent>emptyList()));
        // A folder event counts like an empty batch: nothing changes, so null.
        assertNull(reducer().applyModifyList2(input, Collections.<ChatEvent>singletonList(new ChatEvent.FolderRemovedEvent(3L))));
    }
}
