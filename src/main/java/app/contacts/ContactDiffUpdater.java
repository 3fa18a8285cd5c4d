/*
 * Patches a cached grouping of contacts when contacts are updated or removed.
 * GroupedContactNarrows holds three views that must stay consistent: a list of ContactEntry items,
 * a map from e-mail to group id, and a map from group id to that group's e-mail set. The base
 * value comes from the GroupedFetcher built for the server id. applyChanges folds each event into
 * a working snapshot, reads from the latest snapshot, and copies any map before changing it, so
 * the incoming value is left as it was.
 */
package app.contacts;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Job;

import app.database.MixedActionCallback;
import app.fetch.remote.GroupedFetcher;
import app.flow.cache.ValueRetriever;
import app.model.ContactEntry;
import app.updatable.Condition;

import chunk.ChatEvent;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;

import mail.contact.GroupedContactNarrows;
import mail.read.MailReadUpdatableSingle;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactDiffUpdater extends MailReadUpdatableSingle {
    /**
     * Created once per instance for the given server id and returned as-is by createUpdatable.
     */
    public final GroupedFetcher store;
    public final HashSet watchedEvents;

    public ContactDiffUpdater(String serverId, Condition condition, Job chunkedChatId) {
        super(condition, chunkedChatId);
        this.store = new GroupedFetcher(serverId);
        watchedEvents = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{
                ChatEvent.ChatEventType.CONTACT_UPDATED,
                ChatEvent.ChatEventType.CONTACT_REMOVED
        });
    }

    @Override
    public final ValueRetriever<GroupedContactNarrows> createUpdatable() {
        return store;
    }

    @Override
    public final Object applyChanges(Object obj, List events) {
        GroupedContactNarrows contacts = (GroupedContactNarrows) obj;
        GroupedContactNarrows local = null;
        for (Object item : events) {
            ChatEvent event = (ChatEvent) item;
            int i = event.getType().ordinal();
            // Ordinal 21 carries a ContactUpdated and 22 a ContactRemoved. Other ordinals leave the
            // state untouched. Both depend on ChatEventType order.
            if (i != 21) {
                if (i == 22) {
                    ChatEvent.ContactRemoved contactRemoved = (ChatEvent.ContactRemoved) event;

                    // Reads from the working snapshot if an earlier event produced one, otherwise
                    // from the incoming value.
                    Map<String, Long> map = (local == null ? contacts : local).emailGroupMap;
                    Long groupId = map.get(contactRemoved.email);
                    // An e-mail that is in no group leaves the state unchanged.
                    if (groupId != null) {
                        // MapsKt.getValue throws NoSuchElementException if the group id has no
                        // set, so the two maps must agree.
                        Set<String> removeHashSet = MapsKt.getValue(
                                (local == null ? contacts : local).groupEmailSetMap,
                                groupId
                        );

                        // The whole group goes, not just the removed e-mail. For example, removing
                        // e1 from a group holding {e1, e2} drops both entries and both e-mail
                        // keys, because every entry whose contactId is in the set is filtered out.
                        ArrayList<ContactEntry> newList = new ArrayList<>();
                        for (ContactEntry contact : (local == null ? contacts : local).contactNarrowList) {
                            if (!removeHashSet.contains(contact.contactId)) {
                                newList.add(contact);
                            }
                        }

                        // Copied before removal so the incoming map is not modified.
                        map = new LinkedHashMap<>(map);
                        for (String removeId : removeHashSet) {
                            map.remove(removeId);
                        }

                        Map<Long, Set<String>> localSetMap = new LinkedHashMap<>(
                                (local == null ? contacts : local).groupEmailSetMap
                        );
                        localSetMap.remove(groupId);
                        Unit unit = Unit.INSTANCE;
                        local = new GroupedContactNarrows(newList, map, localSetMap);
                    }
                }
            } else {
                ChatEvent.ContactUpdated contactUpdated = (ChatEvent.ContactUpdated) event;

                String firstName = contactUpdated.firstName;
                List<String> addedEmails = contactUpdated.newEmails;
                String lastName = contactUpdated.lastName;
                // An update with no new e-mail list and no name is skipped entirely.
                if (!(addedEmails == null && firstName == null && lastName == null)) {
                    GroupedContactNarrows source = (local == null ? contacts : local);
                    Map<String, Long> emailGroupMap = source.emailGroupMap;
                    Long groupId = emailGroupMap.get(contactUpdated.email);
                    if (groupId != null) {
                        Set<String> existingEmails = MapsKt.getValue(
                                (local == null ? contacts : local).groupEmailSetMap,
                                groupId
                        );
                        Set<String> newEmails = null;
                        if (addedEmails != null) {
                            // Filters the group's current e-mails through a MixedActionCallback
                            // built from 3 and the new list, so the result can only shrink the
                            // set, never add to it.
                            newEmails = SequencesKt.toSet(SequencesKt.filter(
                                    kotlin.collections.CollectionsKt.asSequence(existingEmails),
                                    new MixedActionCallback(3, addedEmails)
                            ));
                            // An unchanged group size means the e-mail set stays as it is
                            if (newEmails.size() == existingEmails.size()) {
                                newEmails = null;
                            }
                        }

                        ArrayList<ContactEntry> resultList = new ArrayList<>();
                        for (ContactEntry narrow : (local == null ? contacts : local).contactNarrowList) {
                            ContactEntry processedEntry = narrow;
                            // Entries outside the group pass through. Inside it, an entry whose
                            // e-mail was filtered out is dropped. A kept entry takes the event's
                            // names where they are given and keeps its own first or last name
                            // otherwise.
                            if (existingEmails.contains(processedEntry.contactId)) {
                                ContactEntry replaceme = processedEntry;
                                if (newEmails == null || newEmails.contains(replaceme.contactId)) {
                                    String first = firstName != null ? firstName : replaceme.firstName;
                                    String last = lastName != null ? lastName : replaceme.lastName;
                                    // A new entry is built only when a name is given; otherwise
                                    // the original object is reused.
                                    if (firstName != null || lastName != null) {
                                        processedEntry = new ContactEntry(replaceme.contactId, first, last);
                                    }
                                } else {
                                    processedEntry = null;
                                }
                            }

                            if (processedEntry != null) {
                                resultList.add(processedEntry);
                            }
                        }

                        // All of the group's old e-mails are unmapped and only the kept ones are
                        // remapped to the same group id; for example {e1, e2, e3} filtered to {e1,
                        // e3} leaves e2 unmapped.
                        if (newEmails != null) {
                            emailGroupMap = new LinkedHashMap<>(emailGroupMap);
                            for (String existing : existingEmails) {
                                emailGroupMap.remove(existing);
                            }

                            for (String add : newEmails) {
                                emailGroupMap.put(add, groupId);
                            }
                        }

                        Map<Long, Set<String>> groupEmailSetMap = (local == null ? contacts : local).groupEmailSetMap;
                        if (newEmails != null) {
                            Map<Long, Set<String>> newMap = new LinkedHashMap<>(groupEmailSetMap);
                            newMap.put(groupId, newEmails);
                            groupEmailSetMap = newMap;
                            Unit unit = Unit.INSTANCE;
                        }

                        // A new snapshot is produced even when only names changed, so later events
                        // in the batch see it.
                        local = new GroupedContactNarrows(resultList, emailGroupMap, groupEmailSetMap);
                    }
                }
            }
        }

        // Null when no event in the batch produced a new snapshot.
        return local;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return watchedEvents;
    }
}
