/*
 * Optimizes a RequestBatch. Every request up to and including the last Sending or Sent one is left
 * untouched. The later requests go through reconcilers in key order, each taking the latest
 * non-null result, while their discard lists are gathered. If any reconciler produced a list,
 * optimizers compare it with the original tail and return finalizers that rewrite each request.
 * The untouched head is then prepended, and the method returns null when no reconciler produced
 * anything.
 */
package userrequests;

import kotlin.sequences.TransformingSequence;
import events.EventName;

import batch.RequestBatch;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.collections.EmptyList;

import app.mail.optimization.StaticOptimizerDelegate;


import app.request.model.RequestHolder;
import app.request.model.RequestStatus;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.userrequest.optimize.Finalizer;
import app.userrequest.optimize.Optimizer;

import app.mail.requests.RequestReconciler;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class DefaultRequestOptimizer implements RequestOptimizer {
    /**
     * Optimizers, in ascending order of their map keys.
     */
    public final Collection<Optimizer> enrichers;
    public final Collection<RequestReconciler> processors;

    public DefaultRequestOptimizer(Map<Integer, RequestReconciler> reconcilers, Map<Integer, Optimizer> optimizers) {
        // Copying into a TreeMap fixes the run order by integer key, whatever order the caller's
        // map has; keys 2, 1, 3 run as 1, 2, 3.
        this.processors = new TreeMap(reconcilers).values();
        this.enrichers = new TreeMap(optimizers).values();
    }

    @Override // userrequests.RequestOptimizer
    public final OptimizationResult optimize(RequestBatch requestBatch, StaticOptimizerDelegate staticOptimizerDelegate) {
        // The holders follow the batch's insertion order, which the split position depends on.
        ArrayList arrayList = new ArrayList<>(requestBatch.size());
        for (Map.Entry entry : (Set<Map.Entry>) requestBatch.entrySet()) {
            arrayList.add(new RequestHolder((UserRequest) entry.getKey(), (RequestStatus) entry.getValue()));
        }
        // Find the last request that is already being sent or has been sent.
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        int splitIndex;
        while (true) {
            if (!listIterator.hasPrevious()) {
                splitIndex = -1;
                break;
            }
            RequestStatus status = ((RequestHolder) listIterator.previous()).status;
            if (status instanceof RequestStatus.Sending || status instanceof RequestStatus.Sent) {
                // After previous(), nextIndex() is the index of the element just returned.
                splitIndex = listIterator.nextIndex();
                break;
            }
        }
        // With no sent request, the head is empty and the tail is the whole list. If the last
        // request is sent, the tail is empty. Otherwise the split falls just after splitIndex: for
        // Pending, Sent, Pending, Pending, splitIndex is 1, so the head holds the first two
        // requests and the tail the last two.
        Pair pair = splitIndex < 0 ? new Pair(EmptyList.INSTANCE, arrayList) : splitIndex == arrayList.size() + (-1) ? new Pair(arrayList, EmptyList.INSTANCE) : new Pair(arrayList.subList(0, splitIndex + 1), arrayList.subList(splitIndex + 1, arrayList.size()));
        List headList = (List) pair.getFirst();
        List tailList = (List) pair.getSecond();
        // Holds the latest non-null reconciler list; it is null until some reconciler returns a
        // result.
        ObjectRef mutableHolder = new ObjectRef();
        ArrayList toDiscard = new ArrayList();
        ArrayList toDiscardWithModify = new ArrayList();
        for (RequestReconciler requestReconciler : this.processors) {
            List input = (List) mutableHolder.element;
            // Until a reconciler returns a result, each one receives the original tail.
            if (input == null) {
                input = tailList;
            }
            // A null result keeps the current list and adds nothing to either discard list.
            OptimizationResult reconcileResult = requestReconciler.reconcile(input, staticOptimizerDelegate);
            if (reconcileResult != null) {
                mutableHolder.element = reconcileResult.userRequestList;
                toDiscard.addAll((Collection) reconcileResult.toDiscardList);
                toDiscardWithModify.addAll((Collection) reconcileResult.toDiscardWithModifyList);
            }
        }
        Collection<Optimizer> collection = this.enrichers;
        List optimizedList = (List) mutableHolder.element;
        // Optimizers are skipped if none are configured or if no reconciler returned a list.
        if (!collection.isEmpty() && optimizedList != null) {
            LinkedList linkedList = new LinkedList();
            for (Optimizer optimizer : collection) {
                // Each optimizer sees the requests of the original tail and of the reconciled
                // list, read lazily through the two property objects.
                Finalizer optimize = optimizer.optimize(new EventName(new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(tailList), UserRequestProperty.INSTANCE)), new EventName(new TransformingSequence(kotlin.collections.CollectionsKt.asSequence(optimizedList), UserRequestCopyProperty.INSTANCE)));
                if (optimize != null) {
                    linkedList.add(optimize);
                }
            }
            if (!linkedList.isEmpty()) {
                ArrayList finalizedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optimizedList, 10));
                for (RequestHolder requestHolder : (Iterable<RequestHolder>) optimizedList) {
                    Iterator it = linkedList.iterator();
                    UserRequest userRequest = null;
                    while (it.hasNext()) {
                        // Finalizers are chained: each one gets the last non-null output, or the
                        // holder's own request before any exists, and a null output is skipped.
                        UserRequest finalizedRequest = ((Finalizer) it.next()).finalizeRequest(userRequest == null ? requestHolder.userRequest : userRequest);
                        if (finalizedRequest == null) {
                            continue;
                        }
                        userRequest = finalizedRequest;
                    }
                    // The holder is replaced only if some finalizer returned a request.
                    if (userRequest != null) {
                        requestHolder = RequestHolder.withUserRequest(requestHolder, userRequest);
                    }
                    finalizedList.add(requestHolder);
                }
                optimizedList = finalizedList;
            }
            mutableHolder.element = optimizedList;
        }
        List resultList = (List) mutableHolder.element;
        // The result is null only when every reconciler returned null.
        if (resultList == null) {
            return null;
        }
        java.util.List newBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        // The head requests come first and unchanged, so the sent prefix keeps its place ahead of
        // the optimized tail.
        newBuilder.addAll(headList);
        newBuilder.addAll(resultList);
        return new OptimizationResult(kotlin.collections.CollectionsKt.build(newBuilder), toDiscard, toDiscardWithModify);
    }
}
