/*
 * Keeps a cached list of contact suggestions, made of loose Email entries and named Group entries
 * of Email members, in step with incoming contact chat events. createUpdatable hands over a
 * ContactSuggestionsSource built from the query and limit, getSupportedModes lists the six event
 * types handled, and reduce folds a batch of events over the current list. Each event works on the
 * result of the events before it, so their order within a batch matters. Lists are never changed
 * in place: each change builds a new ArrayList, and reduce returns null when the batch changed
 * nothing.
 */
package app.contacts.reducer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.recipient.ContactSuggestion;
import kotlinx.coroutines.Job;
import app.flow.cache.ValueRetriever;
import kotlin.NoWhenBranchMatchedException;
import app.recipient.ContactSuggestionsSource;
import app.updatable.Condition;
import chunk.ChatEvent;
import chunk.ChatEvent.ChatEventType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import mail.read.MailReadUpdatableSingle;

public final class ContactListReducer extends MailReadUpdatableSingle {
    /**
     * Built once in the constructor and returned by createUpdatable, so every call hands out the
     * same source instance.
     */
    public final ContactSuggestionsSource accountKey;
    /**
     * Returned by getSupportedModes; reduce has one branch for each of these six types and passes
     * over an event of any other type.
     */
    public final HashSet<ChatEventType> handledActions = SetsKt.hashSetOf(new ChatEventType[]{
            ChatEventType.CONTACT_UPDATED,
            ChatEventType.CONTACT_REMOVED,
            ChatEventType.CONTACT_ADDED_TO_GROUP,
            ChatEventType.CONTACT_REMOVED_FROM_GROUP,
            ChatEventType.CONTACT_GROUP_RENAMED,
            ChatEventType.CONTACT_GROUP_REMOVED
    });

    /**
     * The condition and job go to the base class; query and limit only configure the suggestion
     * source.
     */
    public ContactListReducer(String query, long limit, Condition condition, Job requestContext) {
        super(condition, requestContext);
        this.accountKey = new ContactSuggestionsSource(query, limit);
    }

    @Override
    public final ValueRetriever<List<ContactSuggestion>> createUpdatable() {
        return (ValueRetriever<List<ContactSuggestion>>) (ValueRetriever) accountKey;
    }


    // Applies the contact events to the list; returns null when no event changed it.
    @Override
    public final Object reduce(Object obj, List list) {
        // obj is the list before this batch and list holds ChatEvent objects; events whose type
        // matches no branch below leave the result untouched.
        List initialList = (List) obj;
        // Holds the latest changed list and stays null until some event actually changes an item,
        // which is how a no-op batch ends up returning null.
        final Ref.ObjectRef currentListHolder = new Ref.ObjectRef();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final ChatEvent event = (ChatEvent) iterator.next();
            ChatEventType type = event.getType();
            // Each branch casts the event to the class matching its type, so a type paired with a
            // different event class throws ClassCastException.
            if (type == ChatEventType.CONTACT_UPDATED) {
                ChatEvent.ContactUpdated contactUpdated = (ChatEvent.ContactUpdated) event;
                // Starts from the list left by earlier events in this batch, or from the input
                // list if none has changed it yet; every branch below does the same.
                List currentVal = (List) currentListHolder.element;
                if (currentVal == null) {
                    currentVal = initialList;
                }
                boolean changed = false;
                // Items are copied across one by one, and an item set to null is left out of the
                // result.
                ArrayList newList = new ArrayList();
                Iterator it = currentVal.iterator();
                while (it.hasNext()) {
                    ContactSuggestion item = (ContactSuggestion) it.next();
                    if (item instanceof ContactSuggestion.Email) {
                        ContactSuggestion.Email single = (ContactSuggestion.Email) item;
                        // A contact listed in the event is removed when newEmails is given and
                        // leaves it out. Otherwise it is renamed when a new first or last name is
                        // given. A null new value keeps the old field. For example, firstName "Ann"
                        // with a null lastName keeps the current alias.
                        if (contactUpdated.emails.contains(single.email)) {
                            List allowedEmails = contactUpdated.newEmails;
                            if (allowedEmails != null && !allowedEmails.contains(single.email)) {
                                item = null;
                                changed = true;
                            } else if (contactUpdated.firstName != null || contactUpdated.lastName != null) {
                                String newName = contactUpdated.firstName;
                                if (newName == null) newName = single.displayName;
                                String newAlias = contactUpdated.lastName;
                                if (newAlias == null) newAlias = single.surname;
                                // copy keeps the email and replaces both name fields; changed is
                                // set even when the new names equal the old ones, so the list is
                                // still replaced.
                                item = single.copy(newName, newAlias, single.email);
                                changed = true;
                            }
                        }
                    } else if (item instanceof ContactSuggestion.Group) {
                        ContactSuggestion.Group group = (ContactSuggestion.Group) item;
                        // Group members go through the same remove-or-rename rules as loose
                        // entries. For example, group [a, b] with event emails [a] and newEmails
                        // [b] drops a and leaves group [b]; with newEmails [a] and firstName Ann,
                        // a is renamed instead.
                        Iterable members = group.emails;
                        ArrayList newMembers = new ArrayList();
                        boolean memberChanged = false;
                        Iterator memIt = members.iterator();
                        while (memIt.hasNext()) {
                            ContactSuggestion.Email member = (ContactSuggestion.Email) memIt.next();
                            if (contactUpdated.emails.contains(member.email)) {
                                List allowedEmails = contactUpdated.newEmails;
                                if (allowedEmails != null && !allowedEmails.contains(member.email)) {
                                    member = null;
                                    memberChanged = true;
                                } else if (contactUpdated.firstName != null || contactUpdated.lastName != null) {
                                    String newName = contactUpdated.firstName;
                                    if (newName == null) {
                                        newName = member.displayName;
                                    }
                                    String newAlias = contactUpdated.lastName;
                                    if (newAlias == null) {
                                        newAlias = member.surname;
                                    }
                                    member = member.copy(newName, newAlias, member.email);
                                    memberChanged = true;
                                }
                            }
                            if (member != null) {
                                newMembers.add(member);
                            }
                        }
                        if (memberChanged) {
                            // A group left with no members is dropped rather than kept empty,
                            // while a group whose members were untouched stays as the same object.
                            if (newMembers.isEmpty()) {
                                item = null;
                                changed = true;
                            } else {
                                item = group.copy(group.name, newMembers);
                                changed = true;
                            }
                        }
                    } else {
                        // Only Email and Group items are expected; any other ContactSuggestion
                        // subtype aborts the whole reduce with NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }

                    if (item != null) {
                        newList.add(item);
                    }
                }
                // Storing only on change keeps the holder, and so the working list, as it was when
                // an event touches no item.
                if (changed) {
                    currentListHolder.element = newList;
                }
            } else if (type == ChatEventType.CONTACT_REMOVED) {
                ChatEvent.ContactRemoved contactRemoved = (ChatEvent.ContactRemoved) event;
                List currentVal = (List) currentListHolder.element;
                if (currentVal == null) {
                    currentVal = initialList;
                }
                boolean changed = false;
                ArrayList newList = new ArrayList();
                Iterator it = currentVal.iterator();
                while (it.hasNext()) {
                    ContactSuggestion item = (ContactSuggestion) it.next();
                    if (item instanceof ContactSuggestion.Email) {
                        ContactSuggestion.Email single = (ContactSuggestion.Email) item;
                        // Loose entries with the removed address are dropped; areEqual also
                        // matches when both addresses are null.
                        if (Intrinsics.areEqual(contactRemoved.email, single.email)) {
                            item = null;
                            changed = true;
                        }
                    } else if (item instanceof ContactSuggestion.Group) {
                        ContactSuggestion.Group group = (ContactSuggestion.Group) item;
                        Iterable members = group.emails;
                        ArrayList newMembers = new ArrayList();
                        boolean memberChanged = false;
                        Iterator memIt = members.iterator();
                        while (memIt.hasNext()) {
                            ContactSuggestion.Email member = (ContactSuggestion.Email) memIt.next();
                            if (Intrinsics.areEqual(member.email, contactRemoved.email)) {
                                member = null;
                                memberChanged = true;
                            }
                            if (member != null) {
                                newMembers.add(member);
                            }
                        }
                        // For example, removing a from group [a] empties it and drops the group,
                        // while removing it from [a, b] yields a new group [b].
                        if (memberChanged) {
                            if (newMembers.isEmpty()) {
                                group = null;
                            }
                            if (group != null) {
                                ContactSuggestion.Group newGroup = group.copy(group.name, newMembers);
                                item = newGroup;
                            } else {
                                item = null;
                            }
                            changed = true;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (item != null) {
                        newList.add(item);
                    }
                }
                if (changed) {
                    currentListHolder.element = newList;
                }
            } else if (type == ChatEventType.CONTACT_ADDED_TO_GROUP) {
                ChatEvent.ContactAddedToGroup contactAdded = (ChatEvent.ContactAddedToGroup) event;
                List currentVal = (List) currentListHolder.element;
                if (currentVal == null) currentVal = initialList;
                // Items are only replaced here, never dropped, so the new list keeps the old size;
                // collectionSizeOrDefault falls back to 10 only for an Iterable that is not a
                // Collection.
                int size = CollectionsKt.collectionSizeOrDefault(currentVal, 10);
                ArrayList newList = new ArrayList(size);
                boolean changed = false;
                Iterator it = currentVal.iterator();
                while (it.hasNext()) {
                    ContactSuggestion item = (ContactSuggestion) it.next();
                    if (item instanceof ContactSuggestion.Group) {
                        ContactSuggestion.Group group = (ContactSuggestion.Group) item;
                        // Every group with this name gets the member appended, with no check for
                        // an existing member with the same email; if no group matches, none is
                        // created and the list stays unchanged.
                        if (Intrinsics.areEqual(contactAdded.groupName, group.name)) {
                            ContactSuggestion.Email single = new ContactSuggestion.Email(contactAdded.name, contactAdded.alias, contactAdded.email);
                            // CollectionsKt.plus returns a new list, leaving the old group's
                            // member list as it was.
                            List newMembers = CollectionsKt.plus(group.emails, single);
                            item = group.copy(group.name, newMembers);
                            changed = true;
                        }
                    } else if (!(item instanceof ContactSuggestion.Email)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newList.add(item);
                }
                if (changed) {
                    currentListHolder.element = newList;
                }
            } else if (type == ChatEventType.CONTACT_REMOVED_FROM_GROUP) {
                ChatEvent.ContactRemovedFromGroup contactRemovedFromGroup = (ChatEvent.ContactRemovedFromGroup) event;
                List currentVal = (List) currentListHolder.element;
                if (currentVal == null) currentVal = initialList;
                boolean changed = false;
                ArrayList newList = new ArrayList();
                Iterator it = currentVal.iterator();
                while (it.hasNext()) {
                    ContactSuggestion item = (ContactSuggestion) it.next();
                    if (item instanceof ContactSuggestion.Group) {
                        ContactSuggestion.Group group = (ContactSuggestion.Group) item;
                        if (Intrinsics.areEqual(contactRemovedFromGroup.groupName, group.name)) {
                            List<ContactSuggestion.Email> members = group.emails;
                            // A matching group with more than one member keeps every member except
                            // those with the event's email; a group with one member or none is
                            // dropped whether or not that member has the email.
                            if (members.size() > 1) {
                                ArrayList filteredMembers = new ArrayList();
                                for (Object memberObj : members) {
                                    // Compares with areEqual across all members, so every member
                                    // with that address is removed, not just the first.
                                    if (!Intrinsics.areEqual(((ContactSuggestion.Email) memberObj).email, contactRemovedFromGroup.email)) {
                                        filteredMembers.add(memberObj);
                                    }
                                }
                                item = group.copy(group.name, filteredMembers);
                            } else {
                                item = null;
                            }
                            // Set for each matching group, so the list is replaced even when no
                            // member had the email.
                            changed = true;
                        }
                    } else if (!(item instanceof ContactSuggestion.Email)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (item != null) {
                        newList.add(item);
                    }
                }
                if (changed) {
                    currentListHolder.element = newList;
                }
            } else if (type == ChatEventType.CONTACT_GROUP_RENAMED) {
                ChatEvent.ContactGroupRenamed contactGroupRenamed = (ChatEvent.ContactGroupRenamed) event;
                List currentVal = (List) currentListHolder.element;
                if (currentVal == null) currentVal = initialList;
                int size = CollectionsKt.collectionSizeOrDefault(currentVal, 10);
                ArrayList newList = new ArrayList(size);
                boolean changed = false;
                Iterator it = currentVal.iterator();
                while (it.hasNext()) {
                    ContactSuggestion item = (ContactSuggestion) it.next();
                    if (item instanceof ContactSuggestion.Group) {
                        ContactSuggestion.Group group = (ContactSuggestion.Group) item;
                        if (Intrinsics.areEqual(contactGroupRenamed.groupName, group.name)) {
                            // Only the name changes; the same member list object is passed on, and
                            // every group with the old name is renamed.
                            item = group.copy(contactGroupRenamed.newGroupName, group.emails);
                            changed = true;
                        }
                    } else if (!(item instanceof ContactSuggestion.Email)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newList.add(item);
                }
                if (changed) {
                    currentListHolder.element = newList;
                }
            } else if (type == ChatEventType.CONTACT_GROUP_REMOVED) {
                ChatEvent.ContactGroupRemoved contactGroupRemoved = (ChatEvent.ContactGroupRemoved) event;
                List currentVal = (List) currentListHolder.element;
                if (currentVal == null) currentVal = initialList;
                boolean changed = false;
                ArrayList newList = new ArrayList();
                Iterator it = currentVal.iterator();
                while (it.hasNext()) {
                    ContactSuggestion item = (ContactSuggestion) it.next();
                    if (item instanceof ContactSuggestion.Group) {
                        ContactSuggestion.Group group = (ContactSuggestion.Group) item;
                        // Every group with this name is dropped, and loose Email entries are never
                        // affected.
                        if (Intrinsics.areEqual(contactGroupRemoved.groupName, group.name)) {
                            item = null;
                            changed = true;
                        }
                    } else if (!(item instanceof ContactSuggestion.Email)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (item != null) {
                        newList.add(item);
                    }
                }
                if (changed) {
                    currentListHolder.element = newList;
                }
            }
        }
        // Null if no event changed the list, otherwise the list left after the last changing
        // event.
        return (List) currentListHolder.element;
    }

    @Override
    public final Set<ChatEventType> getSupportedModes() {
        // Returns the field itself, so a caller that modifies the returned set changes which event
        // types this reducer reports.
        return handledActions;
    }

}
