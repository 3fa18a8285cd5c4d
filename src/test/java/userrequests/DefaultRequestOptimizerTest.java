/*
 * Checks DefaultRequestOptimizer.optimize on a RequestBatch built from an insertion-ordered
 * LinkedMap of requests to statuses. Only requests after the last one that is Sending or Sent are
 * passed on. With neither status present, all requests go to the reconcilers; when the last
 * request is Sent, none do. Reconcilers run in ascending key order, each receiving the request
 * list the previous result left. Their results are combined into one OptimizationResult that keeps
 * the untouched head of the batch; null comes back when no reconciler gives a result.
 */
package userrequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mail.requests.RequestReconciler;
import app.request.model.RequestHolder;
import app.request.model.RequestStatus;
import app.userrequest.optimize.Optimizer;
import batch.RequestBatch;
import net.calrarex.mail.data.mail.userrequest.ForwardingRemoveUserRequest;

import org.apache.commons.collections4.map.LinkedMap;
import org.junit.Test;

/** Before a batch of pending requests is sent, the part after the last request on its way is reconciled. */
public class DefaultRequestOptimizerTest {

    /**
     * Requests built from the same marker are equal, so holders built separately from them compare
     * equal.
     */
    private static ForwardingRemoveUserRequest request(String marker) {
        return new ForwardingRemoveUserRequest(marker, 1000L, true, new ForwardingRemoveUserRequest.Arguments(marker + "@example.com"));
    }

    private static DefaultRequestOptimizer optimizer(Map<Integer, RequestReconciler> reconcilers) {
        return new DefaultRequestOptimizer(reconcilers, Collections.<Integer, Optimizer>emptyMap());
    }

    @Test
    public void onlyRequestsAfterTheLastOneSendingOrSentAreReconciledInKeyOrder() {
        LinkedMap<Object, Object> storage = new LinkedMap<>();
        storage.put(request("a"), RequestStatus.Sent.INSTANCE);
        storage.put(request("b"), new RequestStatus.Pending(null));
        // c is the last request Sending or Sent, so only d and e after it are reconciled; b stays
        // untouched despite being Pending.
        storage.put(request("c"), RequestStatus.Sending.INSTANCE);
        storage.put(request("d"), RequestStatus.Created.INSTANCE);
        storage.put(request("e"), new RequestStatus.Pending(5L));
        RequestHolder d = new RequestHolder(request("d"), RequestStatus.Created.INSTANCE);
        RequestHolder e = new RequestHolder(request("e"), new RequestStatus.Pending(5L));
        RequestHolder merged = new RequestHolder(request("de"), RequestStatus.Created.INSTANCE);
        List<List<RequestHolder>> seen = new ArrayList<>();

        Map<Integer, RequestReconciler> reconcilers = new HashMap<>();
        // The reconcilers are registered in a HashMap out of key order, yet seen shows them
        // running 1, 2, 3.
        reconcilers.put(2, (requests, shared) -> {
            seen.add(requests);
            return new OptimizationResult(Collections.singletonList(merged), Collections.emptyList(), Collections.singletonList(d));
        });
        reconcilers.put(1, (requests, shared) -> {
            seen.add(requests);
            return new OptimizationResult(Collections.singletonList(e), Collections.singletonList(d), Collections.emptyList());
        });
        reconcilers.put(3, (requests, shared) -> {
            seen.add(requests);
            return null;
        });

        OptimizationResult result = optimizer(reconcilers).optimize(new RequestBatch<>(storage), null);

        // Trace: reconciler 1 gets [d, e] and leaves [e]. Reconciler 2 gets [e] and leaves
        // [merged]. Reconciler 3 gets [merged] and returns null, which keeps the previous result.
        assertEquals(Arrays.asList(Arrays.asList(d, e), Collections.singletonList(e), Collections.singletonList(merged)), seen);
        // The head a, b, c is followed by merged. The second list is [d] from reconciler 1 and the
        // third list is [d] from reconciler 2.
        assertEquals(new OptimizationResult(Arrays.asList(
                new RequestHolder(request("a"), RequestStatus.Sent.INSTANCE),
                new RequestHolder(request("b"), new RequestStatus.Pending(null)),
                new RequestHolder(request("c"), RequestStatus.Sending.INSTANCE),
                merged), Collections.singletonList(d), Collections.singletonList(d)), result);
    }

    @Test
    public void withoutARequestOnItsWayAllAreReconciledAndWhenTheLastIsSentNone() {
        List<List<RequestHolder>> seen = new ArrayList<>();
        Map<Integer, RequestReconciler> reconcilers = Collections.<Integer, RequestReconciler>singletonMap(1, (requests, shared) -> {
            // The list is copied, so later changes to it cannot alter what was recorded.
            seen.add(new ArrayList<>(requests));
            return null;
        });

        LinkedMap<Object, Object> pending = new LinkedMap<>();
        pending.put(request("a"), RequestStatus.Created.INSTANCE);
        pending.put(request("b"), new RequestStatus.Pending(null));
        // No reconciler gave a result: nothing to apply.
        assertNull(optimizer(reconcilers).optimize(new RequestBatch<>(pending), null));

        LinkedMap<Object, Object> lastSent = new LinkedMap<>();
        lastSent.put(request("a"), RequestStatus.Created.INSTANCE);
        // With b Sent and last, nothing follows it, so the reconciler receives an empty list.
        lastSent.put(request("b"), RequestStatus.Sent.INSTANCE);
        optimizer(reconcilers).optimize(new RequestBatch<>(lastSent), null);

        // The first batch had no Sending or Sent request, so both requests were reconciled.
        assertEquals(Arrays.asList(
                Arrays.asList(new RequestHolder(request("a"), RequestStatus.Created.INSTANCE),
                        new RequestHolder(request("b"), new RequestStatus.Pending(null))),
                Collections.<RequestHolder>emptyList()), seen);
    }
}
