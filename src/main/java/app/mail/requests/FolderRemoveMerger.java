/*
 * Folds a folder removal request into a batch of pending requests, using index tables in a shared
 * FolderSnapshot keyed by folder id. Each call reads the removal through an override map, falling
 * back to the request list, and gathers every related index into a shared affected set. It then
 * runs FolderMoveMerger over the starred table and PairRequestUpdater over every unread entry.
 * Finally it moves the related holders and the removal itself out of the override map into an
 * insertion-ordered result map. The override map, affected set and result map belong to the caller
 * and change across calls.
 */
package app.mail.requests;

import app.counters.BiConsumerWrapper;
import app.counters.FolderSnapshot;
import app.request.model.RequestHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.Map;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.HashSetValuedHashMap;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FolderRemoveMerger implements Function2 {
    /**
     * Overrides keyed by Integer request index; an entry here wins over requestList at the same
     * position, and each holder moved to resultMap is removed from here.
     */
    public final LinkedHashMap requestMap;
    public final List requestList;
    /**
     * Holds the current FolderSnapshot in element, which the method reads at several steps instead
     * of keeping one reference.
     */
    public final ObjectRef database;
    /**
     * Insertion-ordered set of every index touched by removals; it is shared across calls, so
     * indices gathered earlier stay in it.
     */
    public final LinkedHashSet affectedIndices;
    /**
     * Insertion-ordered, so holders appear in the order they are put; putting an index already
     * present replaces its holder but keeps its first position.
     */
    public final LinkedHashMap resultMap;
    public final RequestBatchBuilder listener;

    /**
     * Stores the caller's collections by reference, so every mutation made here is visible to the
     * caller.
     */
    public FolderRemoveMerger(LinkedHashMap linkedHashMap, List list, ObjectRef mutableHolder, LinkedHashSet linkedHashSet, LinkedHashMap linkedHashMap2, RequestBatchBuilder moveResolver) {
        this.requestMap = linkedHashMap;
        this.requestList = list;
        this.database = mutableHolder;
        this.affectedIndices = linkedHashSet;
        this.resultMap = linkedHashMap2;
        this.listener = moveResolver;
    }

    /** The batch builder calls the merger once per folder id and request index. */
    public final void p(Object id, Object index) {
        // Delegates to invoke and discards its Unit result.
        invoke(id, index);
    }

    @Override
    public final Object invoke(Object Id, Object index) {
        // The id must be a boxed Long and the index a boxed Integer; other types fail these casts
        // with ClassCastException.
        long folderId = (Long) Id;
        int requestIndex = (Integer) index;
        RequestHolder requestHolder = (RequestHolder) this.requestMap.get(index);
        if (requestHolder == null) {
            requestHolder = (RequestHolder) this.requestList.get(requestIndex);
        }
        FolderRemoveUserRequest folderRemoveUserRequest = (FolderRemoveUserRequest) requestHolder.userRequest;
        FolderSnapshot userRequestCache = (FolderSnapshot) this.database.element;
        MultiValuedMap indexTable = userRequestCache.drafts;
        // getClass() only forces a NullPointerException when the drafts table is missing, before
        // any shared state is touched.
        indexTable.getClass();
        HashSetValuedHashMap indexTable2 = userRequestCache.flagged;
        indexTable2.getClass();
        Collection allValues = indexTable2.get(folderId);
        FolderSnapshot tOut = (FolderSnapshot) this.database.element;
        HashSetValuedHashMap indexTable3 = tOut.unread;
        indexTable3.getClass();
        // Takes the first unread index for this folder in the set's iteration order; it is kept
        // only when it precedes this request, e.g. index 2 for request 5 is kept, 7 is dropped.
        Number uInt = (Integer) CollectionsKt.firstOrNull(indexTable3.get(folderId));
        Number uInt2 = uInt != null && uInt.intValue() < requestIndex ? uInt : null;
        LinkedHashSet linkedHashSet = this.affectedIndices;
        linkedHashSet.add(index);
        if (uInt2 != null) {
            int intValue = uInt2.intValue();
            linkedHashSet.add(Integer.valueOf(intValue));
            ((FolderSnapshot) this.database.element).unread.put(folderId, intValue);
        }
        linkedHashSet.addAll(allValues);
        MultiValuedMap indexTable4 = ((FolderSnapshot) this.database.element).archived;
        indexTable4.getClass();
        Collection archivedValues = (Collection) indexTable4.asMap().get(folderId);
        Iterator emptyIterator = java.util.Collections.emptyIterator();
        Iterator archivedIterator;
        // The value iterator is created only when the folder key is present, so a folder with no
        // archived entries contributes nothing.
        if (archivedValues == null) {
            archivedIterator = emptyIterator;
        } else {
            archivedIterator = indexTable4.get(folderId).iterator();
        }
        while (archivedIterator.hasNext()) {
            this.affectedIndices.add(Integer.valueOf(((Number) archivedIterator.next()).intValue()));
        }
        Map starredMap = ((FolderSnapshot) this.database.element).starred.asMap();
        LinkedHashSet linkedHashSet2 = this.affectedIndices;
        int intValue2 = requestIndex;
        RequestBatchBuilder resolver = this.listener;
        // Each starred folder key and its index collection go to FolderMoveMerger, which also
        // receives the affected set, both request sources, this removal request and the batch
        // builder.
        FolderMoveMerger context = new FolderMoveMerger(folderId, linkedHashSet2, intValue2, this.requestMap, this.requestList, folderRemoveUserRequest, resolver);
        starredMap.forEach(new BiConsumerWrapper(context));
        FolderSnapshot mailCacheData = (FolderSnapshot) this.database.element;
        PairRequestUpdater iChanger = new PairRequestUpdater(intValue2, this.requestMap, this.requestList, folderRemoveUserRequest, resolver);
        MultiValuedMap indexTable5 = mailCacheData.unread;
        // Every unread (folder, index) pair, across all folders and not only this one, is passed
        // to PairRequestUpdater.
        for (Object key : indexTable5.keySet()) {
            Iterator valueIterator;
            if (indexTable5.asMap().get(key) == null) {
                valueIterator = emptyIterator;
            } else {
                valueIterator = indexTable5.get(key).iterator();
            }
            while (valueIterator.hasNext()) {
                iChanger.invoke(key, valueIterator.next());
            }
        }
        // Stop when an earlier removal is pending and nothing is indexed for this folder
        if (uInt2 != null) {
            Collection valuesFor = (Collection) indexTable.asMap().get(folderId);
            if (valuesFor == null || valuesFor.isEmpty()) {
                return Unit.INSTANCE;
            }
        }
        if (uInt2 != null) {
            int intValue3 = uInt2.intValue();
            // The earlier unread request is put first, taking its override if present, else the
            // list entry.
            RequestHolder requestHolder2 = (RequestHolder) this.requestMap.remove(Integer.valueOf(intValue3));
            this.resultMap.put(Integer.valueOf(intValue3), requestHolder2 != null ? requestHolder2 : (RequestHolder) this.requestList.get(intValue3));
            this.affectedIndices.add(Integer.valueOf(intValue3));
        }
        Iterator draftIterator = emptyIterator;
        if (indexTable.asMap().get(folderId) != null) {
            draftIterator = indexTable.get(folderId).iterator();
        }
        // Draft indices of the folder are moved next, then the flagged ones; each drops its
        // override, so later lookups fall back to requestList.
        while (draftIterator.hasNext()) {
            int intValue5 = ((Number) draftIterator.next()).intValue();
            RequestHolder oldRequestHolder = (RequestHolder) this.requestMap.remove(Integer.valueOf(intValue5));
            if (oldRequestHolder == null) {
                oldRequestHolder = (RequestHolder) this.requestList.get(intValue5);
            }
            this.resultMap.put(Integer.valueOf(intValue5), oldRequestHolder);
            this.affectedIndices.add(Integer.valueOf(intValue5));
        }
        for (Number index3 : (Iterable<Number>) (Iterable) allValues) {
            int intValue6 = index3.intValue();
            RequestHolder holder2 = (RequestHolder) this.requestMap.remove(Integer.valueOf(intValue6));
            if (holder2 == null) {
                holder2 = (RequestHolder) this.requestList.get(intValue6);
            }
            this.resultMap.put(Integer.valueOf(intValue6), holder2);
            this.affectedIndices.add(Integer.valueOf(intValue6));
        }
        // The removal itself is put last in this call, after every request it absorbed.
        RequestHolder requestHolder3 = (RequestHolder) this.requestMap.remove(index);
        this.resultMap.put(index, requestHolder3 != null ? requestHolder3 : (RequestHolder) this.requestList.get(requestIndex));
        return Unit.INSTANCE;
    }
}
