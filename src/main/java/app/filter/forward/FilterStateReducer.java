/*
 * Keeps a Lanlator snapshot in step with filter and forwarding events. reduce walks a batch of
 * events in order, and each event it acts on builds a new Lanlator from the newest snapshot so
 * far, or from the incoming one if none has been built. Filter events add, replace or drop the
 * forward recipients stored under a filter id, while forwarding events add, remove or confirm
 * entries in the forwarding list. createUpdatable hands out the MessageListCoroutine, and
 * getSupportedModes names the event types taken.
 */
package app.filter.forward;

import kotlin.sequences.SequencesKt;

import kotlin.sequences.TransformingSequence;

import kotlin.sequences.FilteringSequence;

import kotlinx.coroutines.Job;

import app.database.MessageRowBuilder;

import app.db.GroupQueryHelper;

import app.mail.cache.MessageListCoroutine;

import app.updatable.Condition;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import kotlin.sequences.Sequence;

import java.util.Collection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.flow.cache.ValueRetriever;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.forwarding.Forwarding;

import app.forwarding.ForwardFilterEmails;

import app.forwarding.Lanlator;

import chunk.ChatEvent;

import mail.read.MailReadUpdatableSingle;

import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

/**
 * Folds filter and forwarding events into Lanlator: a map from filter id to forward recipients,
 * and a list that keeps confirmed lanlator ahead of unconfirmed ones.
 */
public final class FilterStateReducer extends MailReadUpdatableSingle {
    public final MessageListCoroutine flow;
    /**
     * The six event types fixed in the constructor; getSupportedModes returns this same set on
     * every call.
     */
    public final HashSet handledEvents;

    public FilterStateReducer(Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.flow = new MessageListCoroutine();
        this.handledEvents = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FILTER_ADDED, ChatEvent.ChatEventType.FILTER_UPDATED, ChatEvent.ChatEventType.FILTER_REMOVED, ChatEvent.ChatEventType.FORWARDING_ADDED, ChatEvent.ChatEventType.FORWARDING_CONFIRMED, ChatEvent.ChatEventType.FORWARDING_REMOVED});
    }

    @Override // mail.read.MailReadUpdatableSingle
    public final ValueRetriever<Lanlator> createUpdatable() {
        return this.flow;
    }

    /**
     * Every change copies the map or list first and stores a new Lanlator, so the collections of
     * the incoming obj are left as they were.
     */
    @Override // mail.read.MailReadUpdatableSingle
    public final Object reduce(Object obj, List list) {
        Object found;
        Lanlator lanlator2 = (Lanlator) obj;
        // Holds the newest snapshot built in this call; it stays null until the first change,
        // which is why each branch falls back to lanlator2.
        ObjectRef mutableHolder = new ObjectRef();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ChatEvent chatEvent = (ChatEvent) next;
            // The branches compare raw ordinals, so they rely on the order of the ChatEventType
            // constants; each number goes with the event class it casts to.
            int ordinal = chatEvent.getType().ordinal();
            if (ordinal == 33) {
                Filter filter = ((ChatEvent.FilterAddedEvent) chatEvent).filter;
                List<FilterAction> actions = filter.actionList;
                // Keeps only Forward actions, maps them through MessageRowBuilder(2) and takes the
                // first, so just one forward action per filter is recorded, and a filter with none
                // leaves the state as it was.
                kotlin.sequences.Sequence filter2 = SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(actions), ForwardActionMatcher.INSTANCE);
                MessageRowBuilder messageRowBuilder = new MessageRowBuilder(2);
                ForwardFilterEmails forwardFilterEmails = (ForwardFilterEmails) SequencesKt.firstOrNull(new TransformingSequence<>(filter2, messageRowBuilder));
                if (forwardFilterEmails != null) {
                    Lanlator lanlator3 = (Lanlator) mutableHolder.element;
                    if (lanlator3 == null) {
                        lanlator3 = lanlator2;
                    }
                    // Putting under an id that is already present replaces the recipients stored
                    // earlier.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(lanlator3.forwardFilterEmailMap);
                    linkedHashMap.put(Long.valueOf(filter.id), forwardFilterEmails);
                    // Passing null for the list with flag 1 keeps the current forwarding list and
                    // swaps in only the new map.
                    mutableHolder.element = Lanlator.copy$default(lanlator3, null, linkedHashMap, 1);
                }
            } else if (ordinal == 34) {
                ChatEvent.FilterUpdatedEvent filterUpdatedEvent = (ChatEvent.FilterUpdatedEvent) chatEvent;
                Lanlator lanlator4 = (Lanlator) mutableHolder.element;
                if (lanlator4 == null) {
                    lanlator4 = lanlator2;
                }
                kotlin.sequences.Sequence filter3 = SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(filterUpdatedEvent.actionList), ForwardActionChecker.INSTANCE);
                FilterRowMapper filterRowMapper = new FilterRowMapper(0);
                TransformingSequence transform2 = new TransformingSequence<>(filter3, filterRowMapper);
                ForwardFilterEmails forwardFilterEmails2 = (ForwardFilterEmails) SequencesKt.firstOrNull(transform2);
                Map map = lanlator4.forwardFilterEmailMap;
                long j = filterUpdatedEvent.id;
                // Example: with map {5: A}, an update for id 5 with no Forward action finds 5
                // present and removes it, while the same update for id 7 changes nothing.
                if (forwardFilterEmails2 != null) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(map);
                    linkedHashMap2.put(Long.valueOf(j), forwardFilterEmails2);
                    Unit unit = Unit.INSTANCE;
                    mutableHolder.element = Lanlator.copy$default(lanlator4, null, linkedHashMap2, 1);
                } else if (map.containsKey(Long.valueOf(j))) {
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(map);
                    linkedHashMap3.remove(Long.valueOf(j));
                    Unit unit2 = Unit.INSTANCE;
                    mutableHolder.element = Lanlator.copy$default(lanlator4, null, linkedHashMap3, 1);
                }
            } else if (ordinal == 36) {
                ChatEvent.FilterRemovedEvent filterRemovedEvent = (ChatEvent.FilterRemovedEvent) chatEvent;
                Lanlator lanlator8 = (Lanlator) mutableHolder.element;
                if (lanlator8 == null) {
                    lanlator8 = lanlator2;
                }
                long removedId = filterRemovedEvent.id;
                Map map2 = lanlator8.forwardFilterEmailMap;
                // An id not in the map leaves the holder untouched, so no new snapshot is made.
                if (map2.containsKey(Long.valueOf(removedId))) {
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(map2);
                    linkedHashMap4.remove(Long.valueOf(removedId));
                    mutableHolder.element = Lanlator.copy$default(lanlator8, null, linkedHashMap4, 1);
                }
            } else if (ordinal == 38) {
                ChatEvent.ForwardingAddedEvent forwardingAddedEvent = (ChatEvent.ForwardingAddedEvent) chatEvent;
                Lanlator lanlator5 = (Lanlator) mutableHolder.element;
                if (lanlator5 == null) {
                    lanlator5 = lanlator2;
                }
                ArrayList arrayList = new ArrayList(lanlator5.forwardingList);
                Forwarding forwarding = new Forwarding(forwardingAddedEvent.email, forwardingAddedEvent.isConfirmed);
                if (forwardingAddedEvent.isConfirmed) {
                    // Confirmed lanlator go before the first unconfirmed one
                    Iterator it2 = arrayList.iterator();
                    // i ends as the count of leading confirmed entries, or as the list size when
                    // every entry is confirmed. Example: [confirmed, confirmed, unconfirmed] gives
                    // i = 2, so the new entry goes to index 2, ahead of the unconfirmed one.
                    int i = 0;
                    while (it2.hasNext()) {
                        if (!((Forwarding) it2.next()).isConfirmed) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    int i2 = i < 0 ? arrayList.size() : i;
                    if (i2 >= 0) {
                        arrayList.add(i2, forwarding);
                    } else {
                        arrayList.add(forwarding);
                    }
                } else {
                    // Unconfirmed entries go after every existing entry.
                    arrayList.add(forwarding);
                }
                // Flag 2 with a null map keeps the forward map and replaces only the forwarding
                // list.
                mutableHolder.element = Lanlator.copy$default(lanlator5, arrayList, null, 2);
            } else if (ordinal == 39) {
                ChatEvent.ForwardingRemovedEvent forwardingRemovedEvent = (ChatEvent.ForwardingRemovedEvent) chatEvent;
                Lanlator lanlator6 = (Lanlator) mutableHolder.element;
                if (lanlator6 == null) {
                    lanlator6 = lanlator2;
                }
                ArrayList arrayList2 = new ArrayList(lanlator6.forwardingList);
                // Drops each entry for which the GroupQueryHelper built from the event returns
                // true; a new snapshot is stored even when nothing matched.
                GroupQueryHelper groupQueryHelper = new GroupQueryHelper(2, forwardingRemovedEvent);
                arrayList2.removeIf(new FunctionPredicate(groupQueryHelper));
                mutableHolder.element = Lanlator.copy$default(lanlator6, arrayList2, null, 2);
            } else if (ordinal == 40) {
                ChatEvent.SendEvent sendEvent = (ChatEvent.SendEvent) chatEvent;
                Lanlator lanlator7 = (Lanlator) mutableHolder.element;
                if (lanlator7 == null) {
                    lanlator7 = lanlator2;
                }
                ArrayList arrayList3 = new ArrayList(lanlator7.forwardingList);
                // Removes only the first entry whose email satisfies Intrinsics.areEqual with the event's email.
                // found ends as null when no entry does.
                Iterator it3 = arrayList3.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                    if (Intrinsics.areEqual(((Forwarding) found).email, sendEvent.email)) {
                        it3.remove();
                        break;
                    }
                }
                Forwarding forwarding2 = (Forwarding) found;
                // When nothing matched, the list copy is unchanged, yet a new snapshot is still
                // stored below.
                if (forwarding2 != null) {
                    // Re-insert as confirmed before the first unconfirmed one
                    Forwarding forwarding3 = new Forwarding(forwarding2.email, true);
                    // Example: if [confirmed, unconfirmed] is left after the removal, i3 = 1 and
                    // the confirmed copy goes to index 1.
                    Iterator it4 = arrayList3.iterator();
                    int i3 = 0;
                    while (it4.hasNext()) {
                        if (!((Forwarding) it4.next()).isConfirmed) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                    int i4 = i3 < 0 ? arrayList3.size() : i3;
                    if (i4 >= 0) {
                        arrayList3.add(i4, forwarding3);
                    } else {
                        arrayList3.add(forwarding3);
                    }
                }
                mutableHolder.element = Lanlator.copy$default(lanlator7, arrayList3, null, 2);
            }
        }
        // Null when the list is empty or no event led to a change; otherwise the snapshot after
        // the last change.
        return (Lanlator) mutableHolder.element;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.handledEvents;
    }
}
