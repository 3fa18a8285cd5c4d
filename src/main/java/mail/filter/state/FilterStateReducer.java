/*
 * Applies batches of filter and forwarding events to a Filters snapshot that a FilterLoader
 * supplies. For each event in order, applyModifyList2 builds a new Filters from the latest result,
 * or from the given snapshot if there is none yet. It changes copies of the filter list or the
 * confirmed-forwarding set and never the input objects. getSupportedModes reports the six event
 * types that the switch handles.
 */
package mail.filter.state;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import app.dispatch.ops.DatabaseWriteAction;

import app.filter.load.FilterLoader;

import app.flow.cache.ValueRetriever;

import app.mail.filter.Filters;

import app.updatable.Condition;

import chunk.ChatEvent;

import mail.read.MailReadUpdatableSingle;

import java.util.Collection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import net.calrarex.mail.common.model.mail.filter.Filter;

public final class FilterStateReducer extends MailReadUpdatableSingle<Filters> {
    /**
     * One loader per reducer; createUpdatable returns this same instance on every call.
     */
    public final FilterLoader filterStore = new FilterLoader();
    public final HashSet handledActionTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.FILTER_ADDED, ChatEvent.ChatEventType.FILTER_MOVED, ChatEvent.ChatEventType.FILTER_REMOVED, ChatEvent.ChatEventType.FILTER_UPDATED, ChatEvent.ChatEventType.FORWARDING_CONFIRMED, ChatEvent.ChatEventType.FORWARDING_ADDED});

    public FilterStateReducer(Condition condition, Job requestContext) {
        super(condition, requestContext);
    }

    @Override
    public ValueRetriever<Filters> createUpdatable() {
        return this.filterStore;
    }

    @Override
    public Filters applyModifyList2(Filters filters, List<? extends ChatEvent> list) {
        ArrayList updatedList;
        Filters copy;
        // Stays null until an event produces a copy, so a null return means the batch changed
        // nothing.
        Filters result = null;
        for (ChatEvent chatEvent : list) {
            // Events of other types match no case and leave result as it is.
            switch (chatEvent.getType()) {
                case FILTER_ADDED:
                    ChatEvent.FilterAddedEvent filterAddedEvent = (ChatEvent.FilterAddedEvent) chatEvent;
                    if (result == null) {
                        result = filters;
                    }
                    ArrayList addedList = new ArrayList(result.filterList);
                    // The long index is cast to int and must be within 0..size, or ArrayList
                    // throws. For example, [A,B] with C at index 1 gives [A,C,B].
                    addedList.add((int) filterAddedEvent.index, filterAddedEvent.filter);
                    copy = Filters.copy(result, addedList, null, 2);
                    result = copy;
                    break;
                case FILTER_MOVED:
                    ChatEvent.FilterMovedEvent filterMovedEvent = (ChatEvent.FilterMovedEvent) chatEvent;
                    if (result == null) {
                        result = filters;
                    }
                    ArrayList movedList = new ArrayList(result.filterList);
                    // Only the first filter with a matching id is moved. If no filter matches,
                    // NoSuchElementException is thrown.
                    Iterator it = movedList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Filter filter = (Filter) it.next();
                            if (filter.id == filterMovedEvent.id) {
                                movedList.remove(filter);
                                // The index applies after removal: moving A in [A,B,C] to index 2
                                // gives [B,C] and then [B,C,A].
                                movedList.add((int) filterMovedEvent.index, filter);
                                copy = Filters.copy(result, movedList, null, 2);
                                result = copy;
                                // Leaving the loop at once is needed, because the list has changed
                                // and calling next again would fail with
                                // ConcurrentModificationException.
                                break;
                            }
                        } else {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    break;
                case FILTER_UPDATED:
                    ChatEvent.FilterUpdatedEvent filterUpdatedEvent = (ChatEvent.FilterUpdatedEvent) chatEvent;
                    if (result == null) {
                        result = filters;
                    }
                    Iterable<Filter> filterList = result.filterList;
                    // Sized to the source list; collectionSizeOrDefault uses 10 only when the
                    // iterable is not a Collection.
                    updatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterList, 10));
                    for (Filter existing : filterList) {
                        if (existing.id == filterUpdatedEvent.id) {
                            // Every filter with that id keeps its id and position and gets the
                            // event's condition and action lists.
                            existing = new Filter(existing.id, filterUpdatedEvent.conditionList, filterUpdatedEvent.actionList);
                        }
                        updatedList.add(existing);
                    }
                    copy = Filters.copy(result, updatedList, null, 2);
                    result = copy;
                    break;
                case FILTER_REMOVED:
                    ChatEvent.FilterRemovedEvent filterRemovedEvent = (ChatEvent.FilterRemovedEvent) chatEvent;
                    if (result == null) {
                        result = filters;
                    }
                    ArrayList remainingList = new ArrayList(result.filterList);
                    // Filters for which the wrapped DatabaseWriteAction returns true are removed.
                    // If none match, a copy is still made.
                    remainingList.removeIf(new FilterPredicateAdapter(new DatabaseWriteAction(4, filterRemovedEvent)));
                    copy = Filters.copy(result, remainingList, null, 2);
                    result = copy;
                    break;
                case FORWARDING_CONFIRMED:
                    ChatEvent.SendEvent sendEvent = (ChatEvent.SendEvent) chatEvent;
                    if (result == null) {
                        result = filters;
                    }
                    // The set is copied so the earlier Filters stays unchanged. Unlike
                    // FORWARDING_ADDED, a copy is made even when the email is already present.
                    Set addedEmails = CollectionsKt.toMutableSet(result.confirmedForwardEmailSet);
                    addedEmails.add(sendEvent.email);
                    Unit unit = Unit.INSTANCE;
                    copy = Filters.copy(result, null, addedEmails, 1);
                    result = copy;
                    break;
                case FORWARDING_ADDED:
                    ChatEvent.ForwardingAddedEvent forwardingConfirmedEvent = (ChatEvent.ForwardingAddedEvent) chatEvent;
                    // the result stays untouched unless a new confirmed address is added
                    Filters source = result == null ? filters : result;
                    // For example, with set {a}, a confirmed event for a changes nothing, and an
                    // unconfirmed event for b changes nothing either.
                    if (forwardingConfirmedEvent.isConfirmed && !source.confirmedForwardEmailSet.contains(forwardingConfirmedEvent.email)) {
                        Set confirmedEmails = CollectionsKt.toMutableSet(source.confirmedForwardEmailSet);
                        confirmedEmails.add(forwardingConfirmedEvent.email);
                        Unit confirmedUnit = Unit.INSTANCE;
                        copy = Filters.copy(source, null, confirmedEmails, 1);
                        result = copy;
                        break;
                    }
                    break;
            }
        }
        // Null when the list is empty or when no event built a copy.
        return result;
    }

    @Override
    public Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.handledActionTypes;
    }
}
