/*
 * Keeps body requests in a priority queue ordered active before inactive, then forced before
 * unforced, then by ascending message id. A set of every known message id sits alongside it.
 * Entries are immutable, so any change removes the entry and offers a new copy. takeActive hands
 * requests out but keeps them as inactive entries, which activate can revive. enqueue, removeById,
 * takeActive and activate adjust forcedCount so that it counts the entries that are both active
 * and forced.
 */
package app.mail.body;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import app.mail.handler.MultiFunction;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import mail.body.BodyRequest;

public final class BodyQueueImpl implements BodyQueue {

    /**
     * Holds every message id with an entry in queue, including taken, inactive ones. getCount
     * reports its size, and the removal methods check it before scanning.
     */
    public final HashSet<Long> ids = new HashSet<>();
    /**
     * Ordered by QueueEntry.compareTo, so peek returns an active entry whenever one exists.
     */
    public final PriorityQueue<QueueEntry> queue = new PriorityQueue<>();
    public int forcedCount;

    /**
     * Unknown ids become new active entries with the given forced flag, and known ids go through
     * the update path. Example: with id 4 queued, enqueue(true, [4, 6]) adds 6 as active and
     * forced, raising forcedCount by 1. It also raises 4 to forced, counting it only if it is
     * still active.
     */
    @Override
    public void enqueue(boolean isForced, List requests) {
        BodyRequest[] noRequests = new BodyRequest[0];
        LinkedList newRequests = new LinkedList();
        CollectionsKt.addAll(newRequests, noRequests);
        HashMap knownRequests = new HashMap();
        // splits the requests into unknown ones and updates of already queued ones
        Pair partition = new Pair(newRequests, knownRequests);
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            BodyRequest bodyRequest = (BodyRequest) it.next();
            LinkedList list = (LinkedList) partition.getFirst();
            Map map = (Map) partition.getSecond();
            if (ids.contains(bodyRequest.messageId)) {
                map.put(bodyRequest.messageId, bodyRequest);
            } else {
                list.add(bodyRequest);
            }
            partition = new Pair(list, map);
        }
        LinkedList list = (LinkedList) partition.getFirst();
        HashMap map = (HashMap) partition.getSecond();
        if (!list.isEmpty()) {
            Iterator listIt = list.iterator();
            while (listIt.hasNext()) {
                BodyRequest bodyRequest = (BodyRequest) listIt.next();
                ids.add(bodyRequest.messageId);
                queue.offer(new QueueEntry(bodyRequest, isForced, true));
            }
            if (isForced) {
                forcedCount = list.size() + forcedCount;
            }
        }
        // Matching entries are collected first and re-offered only after the scan. This is needed
        // because offering while the queue's iterator is in use breaks that iterator, and a
        // changed entry must be removed and offered again to take its new heap position.
        if (!map.isEmpty()) {
            LinkedList list2 = new LinkedList();
            CollectionsKt.addAll(list2, new Object[0]);
            Iterator<QueueEntry> it2 = queue.iterator();
            while (it2.hasNext()) {
                QueueEntry queueEntry = it2.next();
                BodyRequest bodyRequest = (BodyRequest) map.get(queueEntry.request.messageId);
                boolean forcing = isForced && !queueEntry.isForced;
                // An entry is replaced only when the new request differs from the queued one or
                // the call raises the entry to forced. Otherwise it stays untouched.
                if (bodyRequest != null && (forcing || !Intrinsics.areEqual(queueEntry.request, bodyRequest))) {
                    it2.remove();
                    list2.add(queueEntry);
                }
            }
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                QueueEntry queueEntry = (QueueEntry) it3.next();
                BodyRequest bodyRequest = (BodyRequest) MapsKt.getValue(map, queueEntry.request.messageId);
                boolean wasForced = queueEntry.isForced;
                // Mask 4 keeps isActive. Forced is never cleared by a later unforced call.
                queue.offer(QueueEntry.copy(queueEntry, bodyRequest, wasForced || isForced, false, 4));
                if (isForced && !wasForced && queueEntry.isActive) {
                    forcedCount++;
                }
            }
        }
    }

    /**
     * Does nothing unless the id is known. It removes at most one entry and lowers forcedCount
     * only if that entry was active and forced.
     */
    @Override
    public void removeById(long id) {
        Object obj;
        if (ids.remove(id)) {
            Iterator it = queue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((QueueEntry) obj).request.messageId == id) {
                        it.remove();
                        break;
                    }
                }
            }
            QueueEntry element = (QueueEntry) obj;
            if (element != null && element.isActive && element.isForced) {
                forcedCount--;
            }
        }
    }

    /**
     * Forgets each listed id that was known. If any were, every entry whose id appears in the full
     * list is removed, and forcedCount drops by the number of removed entries that
     * MultiFunction(1) accepts. A list of only unknown ids changes nothing.
     */
    @Override
    public void removeAll(List messageIds) {
        ArrayList listFilter = new ArrayList();
        Iterator it = messageIds.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ids.remove(((Number) next).longValue())) {
                listFilter.add(next);
            }
        }
        if (!listFilter.isEmpty()) {
            LinkedList removed = new LinkedList();
            CollectionsKt.addAll(removed, new Object[0]);
            Iterator<QueueEntry> it2 = queue.iterator();
            while (it2.hasNext()) {
                QueueEntry queueEntry = it2.next();
                if (CollectionsKt.contains(messageIds, queueEntry.request.messageId)) {
                    it2.remove();
                    removed.add(queueEntry);
                }
            }
            forcedCount -= SequencesKt.count(SequencesKt.filter(CollectionsKt.asSequence(removed),
                    new MultiFunction(1)));
        }
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public int getForcedCount() {
        return forcedCount;
    }

    /**
     * Polls active entries in queue order and offers each back as an inactive copy, which stays
     * known and can be activated again. Inactive copies sort after all active ones, so peek ends
     * the loop. The do-while takes one entry before it checks the limit, so a limit of 0 still
     * returns one request when an active entry exists. Example: active ids 2 (forced) and 5 with
     * limit 5 return [2, 5] and lower forcedCount by 1.
     */
    @Override
    public java.util.List takeActive(int limit) {
        java.util.List builder = (java.util.List) CollectionsKt.createListBuilder();
        int taken = 0;
        QueueEntry element;
        do {
            QueueEntry queueEntry = queue.peek();
            element = queueEntry != null && queueEntry.isActive ? queue.poll() : null;
            if (element != null) {
                builder.add(element.request);
                queue.offer(QueueEntry.copy(element, null, false, false, 3));
                if (element.isForced) {
                    forcedCount--;
                }
                taken++;
            }
        } while (taken < limit && element != null);
        return CollectionsKt.build(builder);
    }

    /**
     * Only an inactive entry with this id becomes active again, keeping its request and forced
     * flag. An unknown or already active id changes nothing.
     */
    @Override
    public void activate(long id) {
        Object obj;
        Iterator it = queue.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                QueueEntry queueEntry = (QueueEntry) obj;
                if (queueEntry.request.messageId == id && !queueEntry.isActive) {
                    it.remove();
                    break;
                }
            }
        }
        QueueEntry queueEntry2 = (QueueEntry) obj;
        if (queueEntry2 != null) {
            queue.offer(QueueEntry.copy(queueEntry2, null, false, true, 3));
            if (queueEntry2.isForced) {
                forcedCount++;
            }
        }
    }

    /**
     * Immutable queue element. All three fields take part in equals and hashCode, but ordering
     * uses only the two flags and the message id.
     */
    public static final class QueueEntry implements Comparable {

        public final boolean isActive;
        public final boolean isForced;
        public final BodyRequest request;

        public QueueEntry(BodyRequest bodyRequest, boolean forced, boolean active) {
            this.request = bodyRequest;
            this.isForced = forced;
            this.isActive = active;
        }

        // active entries first, then forced ones, then by message id
        @Override
        public int compareTo(Object obj) {
            QueueEntry other = (QueueEntry) obj;
            // Swapping the arguments sorts true before false. Example: an active unforced id 3 and
            // an active forced id 9 put 9 first, and an inactive id 1 comes after both.
            int compare = Boolean.compare(other.isActive, this.isActive);
            if (compare != 0) {
                return compare;
            }
            int compare2 = Boolean.compare(other.isForced, this.isForced);
            if (compare2 != 0) {
                return compare2;
            }
            int compare3 = Boolean.compare(false, false);
            if (compare3 != 0) {
                return compare3;
            }
            long id = other.request.messageId;
            long id2 = this.request.messageId;
            if (id < id2) {
                return -1;
            }
            if (id == id2) {
                return 0;
            }
            return 1;
        }

        public boolean equals(Object obj) {
            return this == obj
                    || (obj instanceof QueueEntry
                    && Intrinsics.areEqual(this.request, ((QueueEntry) obj).request)
                    && this.isForced == ((QueueEntry) obj).isForced
                    && this.isActive == ((QueueEntry) obj).isActive);
        }

        public String toString() {
            return "Element(request=" + this.request + ", isForced=" + this.isForced + ", isActive=" + this.isActive + ")";
        }

        public int hashCode() {
            return ((((this.request.hashCode() * 31) + (this.isForced ? 1231 : 1237)) * 31)
                    + (this.isActive ? 1231 : 1237));
        }

        // bits of mask: 1 keeps the request, 2 keeps isForced, 4 keeps isActive
        public static QueueEntry copy(QueueEntry queueEntry, BodyRequest bodyRequest, boolean forced, boolean active, int mask) {
            // Example: copy(e, null, false, false, 3) keeps e's request and forced flag and makes
            // the copy inactive, as takeActive does.
            if ((mask & 1) != 0) {
                bodyRequest = queueEntry.request;
            }
            if ((mask & 2) != 0) {
                forced = queueEntry.isForced;
            }
            if ((mask & 4) != 0) {
                active = queueEntry.isActive;
            }
            return new QueueEntry(bodyRequest, forced, active);
        }
    }
}
