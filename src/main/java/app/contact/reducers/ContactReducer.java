/*
 * Keeps a list of identity entries current by folding chat events into it. transform takes the
 * current list and one event and builds a new list, so the list passed in is only read. The
 * starting value comes from the SuggestionFetcher made in the constructor, which createUpdatable
 * returns. Added identities are appended, while updates, confirmations and default changes rebuild
 * the list entry by entry, matched on email. Removals copy the list and filter it through a
 * FunctionPredicate, and any other event yields null.
 */
package app.contact.reducers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.database.ContentIdBinder;

import app.flow.cache.ValueRetriever;

import identity.IdentityEntry;
import identity.IdentityStatus;

import chunk.ChatEvent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mail.get.StateFlowBase;

import mail.suggestion.SuggestionFetcher;

import kotlin.jvm.internal.Intrinsics;

public final class ContactReducer extends StateFlowBase<List<? extends IdentityEntry>> {
    /**
     * Made once per reducer, so every createUpdatable call returns this same fetcher.
     */
    public final SuggestionFetcher store;

    public ContactReducer(CoroutineScope scope, Job requestContext) {
        super(scope, requestContext);
        this.store = new SuggestionFetcher();
    }

    @Override // mail.get.StateFlowBase
    public final ValueRetriever<List<IdentityEntry>> createUpdatable() {
        // The double cast passes through the raw ValueRetriever type, so no generic check happens
        // here; the fetcher must produce lists of IdentityEntry or a ClassCastException appears
        // later where elements are read.
        return (ValueRetriever<List<IdentityEntry>>) (ValueRetriever) this.store;
    }

    @Override // mail.get.StateFlowBase
    public final Object transform(Object obj, ChatEvent chatEvent) {
        List<IdentityEntry> list = (List) obj;
        if (chatEvent instanceof ChatEvent.IdentityAdded) {
            // Copying first leaves the caller's list unchanged; the new entry goes at the end,
            // after all existing entries in their old order.
            ArrayList arrayList = new ArrayList(list);
            ChatEvent.IdentityAdded identityAdded = (ChatEvent.IdentityAdded) chatEvent;
            // A newly added identity starts as UNCONFIRMED, with false as the fourth argument.
            arrayList.add(new IdentityEntry(identityAdded.name, identityAdded.email, IdentityStatus.UNCONFIRMED, false));
            return arrayList;
        }
        if (chatEvent instanceof ChatEvent.IdentityUpdated) {
            int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList result = new ArrayList(capacity);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IdentityEntry identityEntry = (IdentityEntry) it.next();
                // Every entry whose email equals the event email is changed, so two entries
                // sharing an email both change; Intrinsics.areEqual also treats two null emails as
                // equal.
                if (Intrinsics.areEqual(identityEntry.email, ((ChatEvent.IdentityUpdated) chatEvent).email)) {
                    String name = ((ChatEvent.IdentityUpdated) chatEvent).newName;
                    // A null newName or newEmail keeps the current value: an event with newName
                    // "Ann" and newEmail null renames the entry and leaves its email as it was.
                    if (name == null) {
                        name = identityEntry.name;
                    }
                    String email = ((ChatEvent.IdentityUpdated) chatEvent).newEmail;
                    if (email == null) {
                        email = identityEntry.email;
                    }
                    identityEntry = IdentityEntry.copy(identityEntry, name, email, null, 12);
                }
                result.add(identityEntry);
            }
            return result;
        }
        // CONFIRMED is read before the branch because the default-change branch below also uses it
        // to demote the old default.
        boolean isConfirmed = chatEvent instanceof ChatEvent.IdentityConfirmed;
        IdentityStatus identityStatus = IdentityStatus.CONFIRMED;
        if (isConfirmed) {
            int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList result = new ArrayList(capacity);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IdentityEntry identityEntry = (IdentityEntry) it.next();
                IdentityEntry copy = Intrinsics.areEqual(identityEntry.email, ((ChatEvent.IdentityConfirmed) chatEvent).email) ? IdentityEntry.copy(identityEntry, null, null, identityStatus, 11) : identityEntry;
                result.add(copy);
            }
            return result;
        }
        if (chatEvent instanceof ChatEvent.IdentitySetDefault) {
            int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList result = new ArrayList(capacity);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IdentityEntry identityEntry = (IdentityEntry) it.next();
                IdentityStatus currentStatus = identityEntry.status;
                IdentityStatus defaultStatus = IdentityStatus.DEFAULT;
                // The email check runs first. An entry that is already DEFAULT therefore stays
                // DEFAULT when it also passes the email check.
                if (Intrinsics.areEqual(identityEntry.email, ((ChatEvent.IdentitySetDefault) chatEvent).email)) {
                    identityEntry = IdentityEntry.copy(identityEntry, null, null, defaultStatus, 11);
                } else if (currentStatus == defaultStatus) {
                    identityEntry = IdentityEntry.copy(identityEntry, null, null, identityStatus, 11);
                }
                result.add(identityEntry);
            }
            return result;
        }
        if (!(chatEvent instanceof ChatEvent.IdentityRemoved)) {
            // Events of other types return null, not the unchanged list.
            return null;
        }
        ArrayList remaining = new ArrayList(list);
        // removeIf drops from the copy every entry for which the ContentIdBinder built from 2 and
        // the event returns true.
        remaining.removeIf(new FunctionPredicate(new ContentIdBinder(2, chatEvent)));
        return remaining;
    }
}
