/*
 * Resolves pending changes against an ordered batch of user requests and their statuses. resolve
 * takes changes only from a ChangeAppender. resolveList first collapses its list with requests
 * from the batch and drops the collapsed requests from a copy of the batch. Both then call
 * resolveStep, which merges the changes with requests from the first non-Sent one onward and may
 * rebuild the status map. The outcome goes into a ConflictResolution whose appender carries any
 * changes left.
 */
package conflictresolution;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;

import batch.MutableRequestBatch;
import batch.RequestBatch;

import org.apache.commons.collections4.map.LinkedMap;

import app.draft.Change;

import app.userrequest.collapse.Collapser;
import app.userrequest.collapse.ModificationCollapse;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.database.MappedFunction;

import app.draft.conflict.DatabaseConflictResolverDelegate;

import account.lookup.ChangeIdKt;

import app.message.db.MessageMappingAction;

import mail.modification.merge.ModificationMerge;
import mail.modification.merge.ModificationMerger;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

import app.searchfolder.ActionFunction;

import app.request.model.RequestStatus;

import hashing.ListHashCombiner;
import util.ListStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DefaultConflictResolver implements ConflictResolver {
    /**
     * Collapser used only by resolveList, to fold the incoming list together with the batch's
     * requests.
     */
    public final Collapser userRequestGraph;
    /**
     * ModificationMerger called once per resolveStep.
     */
    public final ModificationMerger conflictDetector;

    public DefaultConflictResolver(Collapser collapser, ModificationMerger modificationMerger) {
        this.userRequestGraph = collapser;
        this.conflictDetector = modificationMerger;
    }

    @Override
    public final ConflictResolution resolve(AppenderProvider appenderProvider, RequestBatch requestBatch, DatabaseConflictResolverDelegate draftConflictResolverDelegate) {
        StepResult stepResult;
        // Only a ChangeAppender supplies changes. Any other provider yields no step, so the result
        // reports no change, keeps the original batch and has empty lists and a null appender.
        if (appenderProvider instanceof ChangeAppender) {
            stepResult = resolveStep(((ChangeAppender) appenderProvider).changeList, requestBatch, draftConflictResolverDelegate);
        } else {
            stepResult = null;
        }
        // True only when resolveStep rebuilt the status map, which happens when the merger
        // returned a request list.
        boolean z = (stepResult != null ? stepResult.userRequestStatusMap : null) != null;
        RequestBatch statusMap = stepResult != null ? stepResult.userRequestStatusMap : null;
        if (statusMap == null) {
            statusMap = requestBatch;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // This path always leaves the synthetic and plain modify lists empty; the appender is null
        // when the step left no changes.
        return new ConflictResolution(z, statusMap, stepResult != null ? stepResult.discardUserRequestList : emptyList, emptyList, emptyList, (stepResult == null || stepResult.changeList.isEmpty()) ? null : new ChangeAppender(stepResult.changeList));
    }

    @Override
    public final ConflictResolution resolveList(List list, RequestBatch requestBatch, DatabaseConflictResolverDelegate draftConflictResolverDelegate) {
        // Batch entries that pass the MessageMappingAction filter, mapped by MappedFunction, go to
        // the collapser with the list; toList forces the lazy sequence before collapse runs.
        kotlin.sequences.Sequence statusSequence = SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(requestBatch.entrySet()), new MessageMappingAction(4, this));
        MappedFunction mappedFunction = new MappedFunction(2);
        ModificationCollapse collapse = this.userRequestGraph.collapse(list, SequencesKt.toList(new TransformingSequence<>(statusSequence, mappedFunction)));
        MutableRequestBatch mutableRequestBatch = null;
        Iterator it = collapse.collapsedUserRequests.iterator();
        // A copy of the batch is made only when at least one request collapsed; otherwise the
        // original batch goes on to resolveStep untouched.
        if (it.hasNext()) {
            // Twice the batch size with a floor of 16, so 5 entries give 16 and 20 give 40.
            int capacity = Math.max(requestBatch.size() * 2, 16);
            LinkedMap mapCopy = new LinkedMap<>(capacity);
            // LinkedMap keeps insertion order, so the copy walks entries in the batch's order.
            mapCopy.putAll(requestBatch);
            mutableRequestBatch = new MutableRequestBatch<>(mapCopy);
            // Remove every collapsed request from the copied status map
            Iterator it2 = mutableRequestBatch.entrySet().iterator();
            // One forward pass over both iterators. Collapsed requests must appear in batch order
            // and each must match an entry by requestKey, or it2.next runs past the end and throws
            // NoSuchElementException. For batch A, B, C, D and collapsed B, D, the pass skips A,
            // removes B, skips C and removes D.
            while (true) {
                UserRequest userRequest = (UserRequest) it.next();
                Object next = it2.next();
                while (!Intrinsics.areEqual(((UserRequest) ((Map.Entry) next).getKey()).requestKey(), userRequest.requestKey())) {
                    next = it2.next();
                }
                it2.remove();
                if (!it.hasNext()) {
                    break;
                }
            }
        }
        if (mutableRequestBatch != null) {
            requestBatch = mutableRequestBatch;
        }
        StepResult resolveStep = resolveStep(collapse.changeList, requestBatch, draftConflictResolverDelegate);
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        Iterator it3 = resolveStep.changeList.iterator();
        // Each change's items go to the synthetic list when its marker is in the step's marker set
        // and to the plain modify list otherwise, in change order.
        while (it3.hasNext()) {
            Change change = (Change) it3.next();
            (kotlin.collections.CollectionsKt.contains(resolveStep.syntheticChangeMarkerSet, change.getMarker()) ? linkedList : linkedList2).addAll(change.getItems());
        }
        MutableRequestBatch mutableRequestBatch2 = resolveStep.userRequestStatusMap;
        // Reports a change when either the copy pruned requests or the merger rebuilt the map. The
        // merger's map wins, then the pruned copy, then the original batch.
        return new ConflictResolution((mutableRequestBatch2 == null && mutableRequestBatch == null) ? false : true, mutableRequestBatch2 != null ? mutableRequestBatch2 : mutableRequestBatch != null ? mutableRequestBatch : requestBatch, resolveStep.discardUserRequestList, linkedList, linkedList2, resolveStep.changeList.isEmpty() ? null : new ChangeAppender(resolveStep.changeList));
    }

    /**
     * Runs one merge pass over a list of changes and the batch. It returns the merged changes,
     * discards and marker set, plus a new status map only when the merger returned a request list.
     */
    public final StepResult resolveStep(List list, RequestBatch requestBatch, DatabaseConflictResolverDelegate draftConflictResolverDelegate) {
        // Index of the first request whose status is not Sent, or -1
        Iterator it = requestBatch.entrySet().iterator();
        // Finds the index of the first entry whose status is not Sent, or -1 when every entry is
        // Sent or the batch is empty; for Sent, Sent, Pending, Sent it stops at 2.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            int i2 = i + 1;
            // i turns negative only after int overflow, and throwIndexOverflow then throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (!Intrinsics.areEqual((RequestStatus) ((Map.Entry) next).getValue(), RequestStatus.Sent.INSTANCE)) {
                break;
            }
            i = i2;
        }
        // ActionFunction gets hashMap while the tail entries are mapped, and the status lookup
        // below reads it by requestKey. toList forces that mapping before the read.
        HashMap hashMap = new HashMap();
        List leadingRequests = EmptyList.INSTANCE;
        // When every request is Sent the merger gets an empty request list.
        if (i >= 0) {
            Sequence takeSequence = SequencesKt.drop(kotlin.collections.CollectionsKt.asSequence(requestBatch.entrySet()), i);
            ActionFunction actionFunction = new ActionFunction(2, hashMap);
            leadingRequests = SequencesKt.toList(new TransformingSequence<>(takeSequence, actionFunction));
        }
        ModificationMerge merge = this.conflictDetector.merge(list, leadingRequests, draftConflictResolverDelegate);
        Iterable iterable = merge.userRequestList;
        MutableRequestBatch mutableRequestBatch = null;
        // A null request list means the merge left the requests alone, and the step returns no
        // status map.
        if (iterable != null) {
            mutableRequestBatch = new MutableRequestBatch<>();
            Set entrySet = requestBatch.entrySet();
            // Copies the Sent prefix unchanged: the first i entries, or all of them when i is -1;
            // with i = 2 the first two entries are kept.
            Iterator it2 = SequencesKt.take(kotlin.collections.CollectionsKt.asSequence(entrySet), i >= 0 ? i : entrySet.size()).iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                mutableRequestBatch.put((UserRequest) entry.getKey(), (RequestStatus) entry.getValue());
            }
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                UserRequest userRequest = (UserRequest) it3.next();
                RequestStatus requestStatus = (RequestStatus) hashMap.get(userRequest.requestKey());
                // A merged request with no recorded tail status starts as Pending with a null
                // argument.
                if (requestStatus == null) {
                    requestStatus = new RequestStatus.Pending(null);
                }
                mutableRequestBatch.put(userRequest, requestStatus);
            }
        }
        return new StepResult(merge.changeList, mutableRequestBatch, merge.discardedUserRequestList, merge.syntheticChangeMarkerSet);
    }

    /**
     * Holds changes to append; getAppender returns a new appender with only the changes whose type
     * is in additionTypes (the folder, draft and attachment additions the id corrector acts on).
     */
    public static final class ChangeAppender implements AppenderProvider {
        public final List<Change> changeList;

        public ChangeAppender(List<? extends Change> list) {
            this.changeList = (List<Change>) list;
        }

        @Override
        public final ChangeAppender getAppender() {
            // Keeps changeList order; when no change qualifies, the result is an appender with an
            // empty list, not null.
            ArrayList list = new ArrayList<>();
            for (Object obj : this.changeList) {
                Change change = (Change) obj;
                if (ChangeIdKt.additionTypes.contains(change.type)) {
                    list.add(obj);
                }
            }
            return new ChangeAppender(list);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeAppender)) {
                return false;
            }
            ChangeAppender changeAppender = (ChangeAppender) obj;
            // Appenders are equal exactly when their change lists are equal, matching hashCode.
            return Intrinsics.areEqual(this.changeList, changeAppender.changeList);
        }

        @Override
        public final int hashCode() {
            return this.changeList.hashCode();
        }

        @Override
        public final String toString() {
            return ListStringHelper.appendWithSuffix(")", new StringBuilder("Appender(changeList="), this.changeList);
        }
    }

    /**
     * Output of resolveStep. userRequestStatusMap is null when the merger returned no request
     * list, and resolveList uses the marker set to split change items between the two modify
     * lists.
     */
    public static final class StepResult {
        public final List<Change> changeList;
        public final MutableRequestBatch userRequestStatusMap;
        public final List<UserRequest<?, ?, ?>> discardUserRequestList;
        public final Set<String> syntheticChangeMarkerSet;

        public StepResult(List list, MutableRequestBatch mutableRequestBatch, List list2, Set set) {
            this.changeList = list;
            this.userRequestStatusMap = mutableRequestBatch;
            this.discardUserRequestList = list2;
            this.syntheticChangeMarkerSet = set;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StepResult)) {
                return false;
            }
            StepResult stepResult = (StepResult) obj;
            if (this.changeList.equals(stepResult.changeList) && Intrinsics.areEqual(this.userRequestStatusMap, stepResult.userRequestStatusMap) && this.discardUserRequestList.equals(stepResult.discardUserRequestList)) {
                return this.syntheticChangeMarkerSet.equals(stepResult.syntheticChangeMarkerSet);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.changeList.hashCode() * 31;
            RequestBatch requestBatch = this.userRequestStatusMap;
            // A null status map hashes as 0.
            return this.syntheticChangeMarkerSet.hashCode() + ListHashCombiner.combine(this.discardUserRequestList, (hashCode + (requestBatch == null ? 0 : requestBatch.hashCode())) * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("StepResult(changeList=");
            sb.append(this.changeList);
            sb.append(", userRequestStatusMap=");
            sb.append(this.userRequestStatusMap);
            sb.append(", discardUserRequestList=");
            sb.append(this.discardUserRequestList);
            sb.append(", syntheticChangeMarkerSet=");
            sb.append(this.syntheticChangeMarkerSet);
            sb.append(")");
            return sb.toString();
        }
    }
}
