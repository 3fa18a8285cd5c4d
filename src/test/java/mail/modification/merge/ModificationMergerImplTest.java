/*
 * Drives ModificationMergerImpl with one registered merger for the forwarding-removal pair of
 * types and checks the ModificationMerge it returns. Each test builds changes and requests with
 * the helpers below and calls merge with a null index store. It then compares changeList,
 * userRequestList and discardedUserRequestList. The mergers used here decide each pair by
 * comparing the removed address with the request's address, and the third test also records every
 * pair it is handed, to pin down the visiting order.
 */
package mail.modification.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.ForwardingAddressRemoved;
import app.draft.IdentityAdded;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.UserRequestMerger;
import app.modification.IdModificationCorrection;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.ForwardingRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import org.junit.Test;

/**
 * Changes the server reports are merged with the requests still waiting to be sent: a registered
 * merger per (change, request) type may drop, replace or add changes and requests.
 */
public class ModificationMergerImplTest {

    private static ForwardingAddressRemoved removed(String email) {
        return new ForwardingAddressRemoved(1000L, null, false, email);
    }

    private static ForwardingRemoveUserRequest removal(String marker, String email) {
        return new ForwardingRemoveUserRequest(marker, 1000L, true, new ForwardingRemoveUserRequest.Arguments(email));
    }

    /**
     * Only the FORWARDING_ADDRESS_REMOVED/FORWARDING_REMOVE key gets a merger. The IdentityAdded
     * change in the first test has no entry, and the expected change list shows it kept in its
     * place.
     */
    private static ModificationMergerImpl merger(UserRequestMerger<?, ?> forwardingMerger) {
        Map<MergeStrategyKey, UserRequestMerger<?, ?>> handlers = new HashMap<>();
        handlers.put(new MergeStrategyKey(Change.EventType.FORWARDING_ADDRESS_REMOVED, UserRequest.RequestType.FORWARDING_REMOVE),
                forwardingMerger);
        // The other two collaborators are fixed lambdas: one returns an IdModificationCorrection
        // of nulls and the other returns null. No test here varies them.
        return new ModificationMergerImpl((changes, requests, a, b) -> new IdModificationCorrection(null, null),
                (changes, requests) -> null, handlers);
    }

    /** A removal the server already reports makes the pending removal of that address needless. */
    private static final class AlreadyRemoved extends UserRequestMerger<Change, UserRequest<?, ?, ?>> {
        @Override
        public MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
            // The casts hold because this merger is registered for just this pair of types. Equal
            // addresses drop the request and pass true as the last argument, while the change is
            // always kept as it came.
            boolean same = ((ForwardingAddressRemoved) change).email.equals(((ForwardingRemoveUserRequest) request).arguments.address);
            return new MergeResult(new ListWrapper.SingletonList<>(change),
                    same ? new ListWrapper.EmptyList<>() : new ListWrapper.SingletonList<>(request), same);
        }
    }

    @Test
    public void requestsMadeNeedlessAreDroppedAndListedAsDiscardedInTheirOrder() {
        ForwardingAddressRemoved bob = removed("bob@example.com");
        ForwardingAddressRemoved ann = removed("ann@example.com");
        IdentityAdded identity = new IdentityAdded(1000L, null, "Me", "me@example.com", false);
        ForwardingRemoveUserRequest r1 = removal("r1", "ann@example.com");
        ForwardingRemoveUserRequest r2 = removal("r2", "cid@example.com");
        ForwardingRemoveUserRequest r3 = removal("r3", "bob@example.com");

        // Trace: bob keeps r1 and r2 but drops r3. The identity change has no merger. ann drops r1
        // and keeps r2, so only r2 is left.
        ModificationMerge merge = merger(new AlreadyRemoved()).merge(Arrays.<Change>asList(bob, identity, ann),
                Arrays.<UserRequest>asList(r1, r2, r3), null);

        assertEquals(Arrays.asList(bob, identity, ann), merge.changeList);
        assertEquals(Collections.singletonList(r2), merge.userRequestList);
        // Discarded requests keep the order of the request list, not the order they were dropped
        // in: r3 goes while bob is visited, before ann drops r1, yet r1 comes first.
        assertEquals(Arrays.asList(r1, r3), merge.discardedUserRequestList);
    }

    @Test
    public void untouchedRequestsComeBackAsNullAndNothingIsMergedWithoutBothLists() {
        ForwardingAddressRemoved ann = removed("ann@example.com");
        ForwardingRemoveUserRequest other = removal("r1", "cid@example.com");
        ModificationMerge untouched = merger(new AlreadyRemoved()).merge(Collections.<Change>singletonList(ann),
                Collections.<UserRequest>singletonList(other), null);
        assertEquals(Collections.singletonList(ann), untouched.changeList);
        // Nothing was dropped or replaced, so userRequestList is null rather than a copy of the
        // requests, and the discarded list is empty.
        assertNull(untouched.userRequestList);
        assertEquals(Collections.emptyList(), untouched.discardedUserRequestList);

        List<Change> changes = Collections.<Change>singletonList(ann);
        ModificationMerge noRequests = merger(new AlreadyRemoved()).merge(changes, Collections.<UserRequest>emptyList(), null);
        // With an empty request list no merger runs, and the very same change list instance comes
        // back.
        assertSame(changes, noRequests.changeList);
        assertNull(noRequests.userRequestList);
    }

    @Test
    public void aReplacedChangeMeetsTheRemainingRequestsAndAddedChangesAreVisitedNext() {
        ForwardingAddressRemoved ann = removed("ann@example.com");
        // A second timestamp makes annAgain a separate object with ann's address, so the identity
        // checks below can tell the two apart.
        ForwardingAddressRemoved annAgain = new ForwardingAddressRemoved(2000L, null, false, "ann@example.com");
        ForwardingAddressRemoved bob = removed("bob@example.com");
        ForwardingRemoveUserRequest r1 = removal("r1", "cid@example.com");
        ForwardingRemoveUserRequest r2 = removal("r2", "bob@example.com");
        // Each entry holds the change and request of one merge call, in call order.
        List<Object[]> seen = new java.util.ArrayList<>();
        UserRequestMerger<Change, UserRequest<?, ?, ?>> replacing = new UserRequestMerger<Change, UserRequest<?, ?, ?>>() {
            @Override
            public MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
                seen.add(new Object[]{change, request});
                // Compared by identity, so annAgain, which is equal in address, takes the
                // AlreadyRemoved path.
                if (change == ann) {
                    // ann is replaced by annAgain, and bob is added after it.
                    return new MergeResult(new ListWrapper.ObjectMapList<>(0, Arrays.<Change>asList(annAgain, bob)),
                            new ListWrapper.SingletonList<>(request), false);
                }
                return new AlreadyRemoved().merge(change, request, indexStore);
            }
        };

        ModificationMerge merge = merger(replacing).merge(Collections.<Change>singletonList(ann),
                Arrays.<UserRequest>asList(r1, r2), null);

        assertEquals(Arrays.asList(annAgain, bob), merge.changeList);
        assertEquals(Collections.singletonList(r1), merge.userRequestList);
        assertEquals(Collections.singletonList(r2), merge.discardedUserRequestList);
        // ann meets r1 and is replaced. annAgain then meets only r2, the next request, and keeps
        // it because the addresses differ. The added bob meets both requests and drops r2.
        Object[][] expected = {{ann, r1}, {annAgain, r2}, {bob, r1}, {bob, r2}};
        assertEquals(expected.length, seen.size());
        for (int i = 0; i < expected.length; i++) {
            assertSame(expected[i][0], seen.get(i)[0]);
            assertSame(expected[i][1], seen.get(i)[1]);
        }
    }
}
