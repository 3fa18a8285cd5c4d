/*
 * Keeps a list of IdentityEntry values current by folding incoming identity chat events into it.
 * The updatable state comes from a SuggestionFetcher created per instance, and getSupportedModes
 * names the five event types the reducer handles. applyModifyList2 walks a batch of events in
 * order; each handled event builds a fresh list from the previous step's result, so the input list
 * is never changed. Events whose type ordinal matches none of the cases leave the list as it is.
 */
package mail.identity;

import app.flow.cache.ValueRetriever;

import chunk.ChatEvent;

import kotlinx.coroutines.Job;

import app.database.MultiStepQueryBlock;

import java.util.Collection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import identity.IdentityEntry;
import identity.IdentityStatus;

import mail.read.MailReadUpdatableSingle;

import mail.suggestion.SuggestionFetcher;

import app.updatable.Condition;

public final class IdentityEventReducer extends MailReadUpdatableSingle {
    /**
     * Built once in the constructor and returned by getSupportedModes as the same mutable set each
     * time.
     */
    public final HashSet<ChatEvent.ChatEventType> eventTypes;
    public final SuggestionFetcher identityState;

    public IdentityEventReducer(Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.identityState = new SuggestionFetcher();
        this.eventTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.IDENTITY_ADDED, ChatEvent.ChatEventType.IDENTITY_UPDATED, ChatEvent.ChatEventType.IDENTITY_CONFIRMED, ChatEvent.ChatEventType.IDENTITY_SET_DEFAULT, ChatEvent.ChatEventType.IDENTITY_REMOVED});
    }

    @Override
    public final ValueRetriever<List<IdentityEntry>> createUpdatable() {
        // Casts through the raw ValueRetriever type, so the generic element type is not checked
        // here.
        return (ValueRetriever<List<IdentityEntry>>) (ValueRetriever) this.identityState;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return this.eventTypes;
    }

    /**
     * Returns null when list2 is empty or holds no handled event, because the holder is set only
     * inside a matching case; otherwise it returns the list built by the last handled event.
     */
    @Override
    public final Object applyModifyList2(Object state, List list2) {
        List list = (List) state;
        // Holds the latest list; null means no event has been applied yet, so each case falls back
        // to the incoming state.
        Ref.ObjectRef mutableHolder = new Ref.ObjectRef();
        for (ChatEvent chatEvent : (List<ChatEvent>) list2) {
            // cases are the ordinals of the five identity event types
            switch (chatEvent.getType().ordinal()) {
                case 28:
                    ChatEvent.IdentityAdded identityAdded = (ChatEvent.IdentityAdded) chatEvent;
                    List list3 = (List) mutableHolder.element;
                    if (list3 == null) {
                        list3 = list;
                    }
                    ArrayList arrayList = new ArrayList(list3);
                    // No duplicate check: adding an email already present gives two entries with
                    // that email. New entries are UNCONFIRMED and appended at the end.
                    arrayList.add(new IdentityEntry(identityAdded.name, identityAdded.email, IdentityStatus.UNCONFIRMED, false));
                    mutableHolder.element = arrayList;
                    break;
                case 29:
                    ChatEvent.IdentityUpdated identityUpdated = (ChatEvent.IdentityUpdated) chatEvent;
                    Iterable set = (List) mutableHolder.element;
                    if (set == null) {
                        set = list;
                    }
                    // Presized from the source's size when it is a Collection, else 10.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
                    for (IdentityEntry identityEntry : (Iterable<IdentityEntry>) set) {
                        // Every entry whose email matches is rewritten, not just the first.
                        if (Intrinsics.areEqual(identityEntry.email, identityUpdated.email)) {
                            String name = identityUpdated.newName;
                            if (name == null) {
                                name = identityEntry.name;
                            }
                            String newEmail = identityUpdated.newEmail;
                            if (newEmail == null) {
                                newEmail = identityEntry.email;
                            }
                            // A null newName or newEmail keeps the old value; e.g. an entry named
                            // old with email a@x, given newName new and newEmail null, becomes new
                            // with a@x.
                            identityEntry = IdentityEntry.copy(identityEntry, name, newEmail, null, 12);
                        }
                        arrayList2.add(identityEntry);
                    }
                    mutableHolder.element = arrayList2;
                    break;
                case 30:
                    ChatEvent.IdentityConfirmed identityConfirmed = (ChatEvent.IdentityConfirmed) chatEvent;
                    Iterable set2 = (List) mutableHolder.element;
                    if (set2 == null) {
                        set2 = list;
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set2, 10));
                    for (IdentityEntry identityEntry2 : (Iterable<IdentityEntry>) set2) {
                        // Only the status changes; a matching entry that was DEFAULT also ends up
                        // CONFIRMED.
                        arrayList3.add(Intrinsics.areEqual(identityEntry2.email, identityConfirmed.email) ? IdentityEntry.copy(identityEntry2, null, null, IdentityStatus.CONFIRMED, 11) : identityEntry2);
                    }
                    mutableHolder.element = arrayList3;
                    break;
                case 31:
                    ChatEvent.IdentitySetDefault identitySetDefault = (ChatEvent.IdentitySetDefault) chatEvent;
                    Iterable set3 = (List) mutableHolder.element;
                    if (set3 == null) {
                        set3 = list;
                    }
                    // E.g. [a DEFAULT, b CONFIRMED] with event email b becomes [a CONFIRMED, b
                    // DEFAULT]; an email matching no entry leaves no DEFAULT entry at all.
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(set3, 10));
                    for (IdentityEntry identityEntry3 : (Iterable<IdentityEntry>) set3) {
                        // The entry with the matching email becomes DEFAULT, even when it already is.
                        // Otherwise an entry that is DEFAULT becomes CONFIRMED.
                        if (Intrinsics.areEqual(identityEntry3.email, identitySetDefault.email)) {
                            identityEntry3 = IdentityEntry.copy(identityEntry3, null, null, IdentityStatus.DEFAULT, 11);
                        } else if (identityEntry3.status == IdentityStatus.DEFAULT) {
                            identityEntry3 = IdentityEntry.copy(identityEntry3, null, null, IdentityStatus.CONFIRMED, 11);
                        }
                        arrayList4.add(identityEntry3);
                    }
                    mutableHolder.element = arrayList4;
                    break;
                case 32:
                    ChatEvent.IdentityRemoved identityRemoved = (ChatEvent.IdentityRemoved) chatEvent;
                    List list4 = (List) mutableHolder.element;
                    if (list4 == null) {
                        list4 = list;
                    }
                    ArrayList arrayList5 = new ArrayList(list4);
                    // A copy is filtered so the previous step's list stays unchanged; the
                    // predicate built from the event decides which entries go.
                    arrayList5.removeIf(new FunctionPredicate(new MultiStepQueryBlock(4, identityRemoved)));
                    mutableHolder.element = arrayList5;
                    break;
            }
        }
        return (List) mutableHolder.element;
    }
}
