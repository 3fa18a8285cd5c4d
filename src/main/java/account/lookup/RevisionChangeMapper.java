/*
 * Converts one server revision diff into the store change objects the rest of the app applies, one
 * object per recognised change and in the diff's order. A single pass walks the diff's change list
 * and checks each change's concrete type against a chain of instanceof tests. The matching branch
 * copies or converts that change's arguments, and every result carries the diff's time and marker.
 * String message, draft and reply ids are turned into long keys with Hashing.hash, folder
 * visibility and several mode strings become app enums, and filter conditions and actions go
 * through the Rest filter mappers. Unsupported changes produce no output, while a change of any
 * type outside the chain stops the whole conversion with an exception.
 */
package account.lookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import folders.Visibility;
import app.async.Maybe;
import app.async.ObservableUtil;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.draft.AttachAddedChange;
import app.draft.AttachFlagsChanged;
import app.draft.AttachRemoved;
import app.draft.ConfigChangedEvent;
import app.draft.ContactAdded;
import app.draft.ContactUpdatedEvent;
import change.ContactsAddedToGroup;
import app.draft.ContactsGroupAdded;
import app.draft.ContactsGroupRenamed;
import app.draft.ContactsGroupsRemoved;
import app.draft.ContactsRemoved;
import app.draft.ContactsRemovedFromGroup;
import app.draft.ContactsScoreUpdated;
import app.draft.DeliveryFilterAdded;
import app.draft.DeliveryFilterMoved;
import app.draft.DeliveryFilterRemoved;
import app.draft.DeliveryFilterUpdated;
import app.draft.DraftCreated;
import app.draft.DraftSaved;
import app.draft.DraftSent;
import change.FolderAdded;
import change.FolderMoved;
import app.draft.FolderRemoved;
import app.draft.FolderRenamed;
import app.draft.ForwardingAddressAdded;
import app.draft.ForwardingAddressConfirmed;
import app.draft.ForwardingAddressRemoved;
import app.draft.ForwardingRequestRemoved;
import app.draft.ForwardingRequestSet;
import app.draft.IdentitiesRemoved;
import app.draft.IdentityAdded;
import app.draft.IdentityConfirmed;
import app.draft.IdentityEmailUpdated;
import app.draft.IdentityNameUpdated;
import app.draft.IdentitySetDefaultEvent;
import app.draft.TelnoNorUpdatedEvent;
import app.draft.MessageAddedChange;
import app.draft.MessagesFlagsChanged;
import app.draft.MessagesIconChanged;
import app.draft.MessagesMoved;
import app.draft.MessagesRemoved;
import app.draft.SearchHistoryAdded;
import app.draft.SearchHistoryRemoved;
import app.draft.SearchHistoryUpdated;
import app.draft.VacationAutoreplyUpdate;
import app.mail.folder.FolderVisibility;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import app.flow.chunk.BooleanUtils;
import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;
import hashing.Hashing;
import net.calrarex.mail.common.model.mail.config.ConfigUpdate;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.common.model.mail.imn.SocialNet;
import net.calrarex.mail.data.model.Normemex;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterCondition;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiff;
import net.calrarex.mail.data.rest.mail.entity.revision.change.RevisionChange;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ConfigChangedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsScoreUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.TelnoNorUpdatedArgs;

/**
 * Has no fields and a single static method, so calls share no state held by this class.
 */
public final class RevisionChangeMapper {
    /**
     * Returns a new raw ArrayList of store change objects typed as Object, so callers must
     * dispatch on each element's runtime type. The list is in the same order as
     * revisionDiff.changes, and an empty change list gives an empty result. Nothing here catches
     * exceptions, so a failure in any branch (an unknown change type, a null visibility, a failing
     * filter mapper) propagates and no partial list is returned. Example: changes [FolderRenamed,
     * Unsupported, MessagesRemoved] give a two-element list, a FolderRenamed followed by a
     * MessagesRemoved.
     */
    public static final ArrayList convertChanges(final RevisionDiff revisionDiff) {
        // The change list is read once; if it were null, the iterator call below would throw a
        // NullPointerException before any output is built.
        List<RevisionChange> changes = revisionDiff.changes;
        ArrayList listConvertedChanges = new ArrayList();
        Iterator<RevisionChange> it = changes.iterator();
        // The loop ends only through the return when the iterator is exhausted, or through an
        // exception thrown by a branch.
        while (true) {
            if (!it.hasNext()) {
                return listConvertedChanges;
            }
            RevisionChange revisionChange = it.next();
            // storeChange is reset to null on each pass, so a change that no branch fills in,
            // which here is only Unsupported, adds nothing at the end of the pass.
            Object storeChange = null;
            // Every branch builds its result with the same revisionDiff.time and
            // revisionDiff.marker, so all changes from one diff share a time and a marker. The
            // literal false and null arguments are fixed values that this mapper never derives
            // from server data.
            if (revisionChange instanceof RevisionChange.FolderAdded) {
                RevisionChange.FolderAdded c = (RevisionChange.FolderAdded) revisionChange;
                long id = c.args.id;
                String name = c.args.name;
                Visibility revVis = c.args.visibility;
                FolderVisibility visibility;
                // VISIBLE maps to VISIBLE and HIDDEN maps to INVISIBLE, and any other constant
                // throws NoWhenBranchMatchedException. A null visibility makes the enum switch
                // itself throw a NullPointerException, so a folder change without a visibility
                // aborts the conversion of the whole diff.
                switch (revVis) {
                    case VISIBLE:
                        visibility = FolderVisibility.VISIBLE;
                        break;
                    case HIDDEN:
                        visibility = FolderVisibility.INVISIBLE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The id, name and position are copied unchanged from the server arguments; only
                // the visibility is translated.
                long position = c.args.position;
                storeChange = new FolderAdded(revisionDiff.time, revisionDiff.marker, false,
                                id, name, visibility, position, null);

            } else if (revisionChange instanceof RevisionChange.FolderRemoved) {
                // Only the folder id is taken from the server arguments; the remaining arguments
                // are fixed nulls.
                storeChange = new FolderRemoved(revisionDiff.time, revisionDiff.marker, false,
                                ((RevisionChange.FolderRemoved) revisionChange).args.id, null, null);

            } else if (revisionChange instanceof RevisionChange.FolderRenamed) {
                RevisionChange.FolderRenamed c = (RevisionChange.FolderRenamed) revisionChange;
                // A rename carries the folder id and its new name, both copied as received.
                storeChange = new FolderRenamed(revisionDiff.time, revisionDiff.marker, false,
                                c.args.id, c.args.name, null);

            } else if (revisionChange instanceof RevisionChange.FolderMoved) {
                // A move repeats the visibility mapping used for an added folder, so an unknown or
                // null visibility fails in the same way. A move carries visibility and position
                // but no name.
                RevisionChange.FolderMoved c = (RevisionChange.FolderMoved) revisionChange;
                long id = c.args.id;
                Visibility revVis = c.args.visibility;
                FolderVisibility visibility;
                switch (revVis) {
                    case VISIBLE:
                        visibility = FolderVisibility.VISIBLE;
                        break;
                    case HIDDEN:
                        visibility = FolderVisibility.INVISIBLE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                long position = c.args.position;
                storeChange = new FolderMoved(revisionDiff.time, revisionDiff.marker, false,
                                id, visibility, position, null, null);

            } else if (revisionChange instanceof RevisionChange.MessageAdded) {
                RevisionChange.MessageAdded c = (RevisionChange.MessageAdded) revisionChange;
                // Server message ids are strings, and Hashing.hash turns each one into the long
                // key the store change takes. threadId and flags are already numeric and copied
                // unchanged, and ctime is passed as the creation date.
                long messageId = Hashing.hash(c.args.messageId);
                long threadId = c.args.threadId;
                long cdate = c.args.ctime;
                int flags = c.args.flags;
                byte icon = c.args.icon;
                storeChange = new MessageAddedChange(revisionDiff.time, revisionDiff.marker, false,
                                messageId, threadId, cdate, flags, icon, null, null,
                                null, null, null);

            } else if (revisionChange instanceof RevisionChange.MessagesRemoved) {
                // Each message id is hashed in list order, and duplicates are kept.
                // collectionSizeOrDefault presizes the list with the collection's size when the
                // Iterable is a Collection, and with 10 otherwise. An empty id list produces an
                // empty result list, and the change is still emitted.
                Iterable data = ((RevisionChange.MessagesRemoved) revisionChange).args.messageIds;
                ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (Object data2 : data) {
                    result.add(Hashing.hash((String) data2));
                }
                storeChange = new MessagesRemoved(revisionDiff.time, revisionDiff.marker, false,
                                result, null, null, null, null, null);

            } else if (revisionChange instanceof RevisionChange.MessagesMoved) {
                // Moved ids are hashed exactly as removed ones are, while the target folder id is
                // already numeric and passed unchanged.
                RevisionChange.MessagesMoved revMessagesMoved = (RevisionChange.MessagesMoved) revisionChange;
                Iterable data = revMessagesMoved.args.messageIds;
                ArrayList result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (Object data2 : data) {
                    result2.add(Hashing.hash((String) data2));
                }
                storeChange = new MessagesMoved(revisionDiff.time, revisionDiff.marker,
                                result2, revMessagesMoved.args.folderId,
                                null, null, null, 480);

            } else if (revisionChange instanceof RevisionChange.MessagesFlagsChanged) {
                RevisionChange.MessagesFlagsChanged revMessagesFlagsChanged = (RevisionChange.MessagesFlagsChanged) revisionChange;
                Iterable data = revMessagesFlagsChanged.args.messageIds;
                ArrayList result3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (Object data2 : data) {
                    result3.add(Hashing.hash((String) data2));
                }
                // Only flag bits inside the mask are forwarded as set, and the mask itself is
                // passed unchanged next to them. Together they tell which bits change and to what
                // value. Example: flags 11 (binary 1011) with mask 3 (binary 0011) gives 3, so bit
                // 3 is dropped even though the server sent it.
                int flags = revMessagesFlagsChanged.args.flags & revMessagesFlagsChanged.args.mask;
                storeChange = new MessagesFlagsChanged(revisionDiff.time, revisionDiff.marker, false,
                                result3, flags, revMessagesFlagsChanged.args.mask,
                                null, null, null);

            } else if (revisionChange instanceof RevisionChange.MessagesIconChanged) {
                // One icon value applies to every hashed message id in the list, and it is passed
                // unchanged.
                RevisionChange.MessagesIconChanged revMessagesIconChanged = (RevisionChange.MessagesIconChanged) revisionChange;
                Iterable data = revMessagesIconChanged.args.messageIds;
                ArrayList result4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (Object data2 : data) {
                    result4.add(Hashing.hash((String) data2));
                }
                storeChange = new MessagesIconChanged(revisionDiff.time, revisionDiff.marker, false,
                                result4, revMessagesIconChanged.args.icon,
                                null, null, null);

            } else if (revisionChange instanceof RevisionChange.DraftCreated) {
                RevisionChange.DraftCreated c = (RevisionChange.DraftCreated) revisionChange;
                // Only the draft id is hashed here; flags, icon and creation time are copied
                // unchanged.
                long draftId = Hashing.hash(c.args.draftId);
                int flags = c.args.flags;
                byte icon = c.args.icon;
                long cdate = c.args.ctime;
                String revReplyMessageId = c.args.replyMessageId;
                // The reply and forward sources are optional. Each one is hashed only when
                // present, otherwise null passes through, so Hashing.hash never receives null, and
                // a draft with neither source gets two nulls.
                Long replyMessageId = revReplyMessageId != null ? Hashing.hash(revReplyMessageId) : null;
                String revForwardMsgId = c.args.forwardMessageId;
                Long forwardMessageId = revForwardMsgId != null ? Hashing.hash(revForwardMsgId) : null;
                storeChange = new DraftCreated(revisionDiff.time, revisionDiff.marker,
                                draftId, flags, icon, cdate, replyMessageId, forwardMessageId,
                                null, null, null, 32256);

            } else if (revisionChange instanceof RevisionChange.DraftSaved) {
                RevisionChange.DraftSaved c = (RevisionChange.DraftSaved) revisionChange;
                long draftId = Hashing.hash(c.args.draftId);
                long mtime = c.args.mtime;
                Integer num = c.args.fieldMask;
                // A missing fieldMask falls back to 255, while a present value is unboxed and used
                // as is. Example: null gives 255, and 6 gives 6.
                int fieldMask = num != null ? num.intValue() : 255;
                // Only the draft id, mtime and field mask come from the server. The two
                // Maybe.Absent values and the other trailing arguments are fixed.
                storeChange = new DraftSaved(revisionDiff.time, revisionDiff.marker, false,
                                draftId, mtime, fieldMask, null, null,
                                new Maybe.Absent<Long>(false), new Maybe.Absent<Long>(false), false, null, false);

            } else if (revisionChange instanceof RevisionChange.AttachAdded) {
                RevisionChange.AttachAdded c = (RevisionChange.AttachAdded) revisionChange;
                // The draft id is hashed because it is a string, while attachId is already a long.
                // Name, flags and size are copied unchanged.
                long draftId = Hashing.hash(c.args.draftId);
                long attachId = c.args.attachId;
                String name = c.args.name;
                int flags = c.args.flags;
                long size = c.args.size;
                storeChange = new AttachAddedChange(revisionDiff.time, revisionDiff.marker, draftId, attachId,
                                name, flags, size, null, null, null,
                                null, null, null, null, 4194048);

            } else if (revisionChange instanceof RevisionChange.AttachRemoved) {
                RevisionChange.AttachRemoved c = (RevisionChange.AttachRemoved) revisionChange;
                long draftId = Hashing.hash(c.args.draftId);
                long attachId = c.args.attachId;
                // The removal takes the diff's own time as the new modification time only when the
                // server sets updateMtime. Example: with diff time 1000 and the flag true, 1000 is
                // passed; with the flag false, null is passed.
                Long updateMtime = c.args.updateMtime ? Long.valueOf(revisionDiff.time) : null;
                storeChange = new AttachRemoved(revisionDiff.time, revisionDiff.marker, false,
                                draftId, attachId, updateMtime, null, null, null, null, null, null, null,
                                null, null, null, null, false, false);

            } else if (revisionChange instanceof RevisionChange.AttachFlagsChanged) {
                RevisionChange.AttachFlagsChanged c = (RevisionChange.AttachFlagsChanged) revisionChange;
                long draftId = Hashing.hash(c.args.draftId);
                // The attachment ids are already longs and are handed over without hashing. flags
                // and mask are passed separately and not combined, unlike the message flag branch,
                // which ANDs them first.
                List<Long> attachmentList = c.args.attachmentList;
                int flags = c.args.flags;
                int mask = c.args.mask;
                storeChange = new AttachFlagsChanged(revisionDiff.time, revisionDiff.marker, false,
                                draftId, attachmentList, flags, mask, (Long) null, null, 3968);

            } else if (revisionChange instanceof RevisionChange.ConfigChanged) {
                // Only signature and signaturePosition are read from the config values. Each
                // becomes a Pair keyed "SIGNATURE" or "SIGNATURE_POSITION" when its value is
                // non-null, and a null array slot otherwise. The array is passed to
                // ObservableUtil.combineLatest, which yields a Kotlin sequence.
                ConfigChangedArgs.Values values = ((RevisionChange.ConfigChanged) revisionChange).args.values;
                kotlin.sequences.Sequence data = ObservableUtil.combineLatest(new Pair[]{
                                values.signature != null ? new Pair("SIGNATURE", values.signature) : null,
                                values.signaturePosition != null ? new Pair("SIGNATURE_POSITION", values.signaturePosition) : null
                });
                // MapsKt.toMap collects the sequence's pairs into a map, which is wrapped in a
                // ConfigUpdate. With duplicate keys the later pair would win, though the two keys
                // built above differ.
                Map validValues = kotlin.collections.MapsKt.toMap(data);
                storeChange = new ConfigChangedEvent(revisionDiff.time, revisionDiff.marker, false,
                                new ConfigUpdate(validValues));

            } else if (revisionChange instanceof RevisionChange.ContactAdded) {
                RevisionChange.ContactAdded c = (RevisionChange.ContactAdded) revisionChange;
                // Every contact field is copied as received, with no hashing or conversion;
                // nullable fields such as color and birthday stay null when the server omits them.
                List<String> emailList = c.args.emailList;
                String firstName = c.args.firstName;
                String lastName = c.args.lastName;
                String initials = c.args.initials;
                String birthday = c.args.birthday;
                String company = c.args.company;
                String notes = c.args.notes;
                Integer color = c.args.color;
                List<String> phoneList = c.args.phoneList;
                List<String> emailTokenSetList = c.args.emailTokenSetList;
                storeChange = new ContactAdded(revisionDiff.time, revisionDiff.marker, false,
                                emailList, firstName, lastName, initials, birthday, company, notes,
                                color, phoneList, emailTokenSetList, null, null, null);

            } else if (revisionChange instanceof RevisionChange.ContactUpdated) {
                RevisionChange.ContactUpdated c = (RevisionChange.ContactUpdated) revisionChange;
                String contactEmail = c.args.contactEmail;
                String firstName = c.args.firstName;
                String lastName = c.args.lastName;
                String initials = c.args.initials;
                String birthday = c.args.birthday;
                String company = c.args.company;
                String notes = c.args.notes;
                Integer color = c.args.color;
                List<String> phoneList = c.args.phoneList;
                // groupList and nameTokens are read through getArgs(), while the other fields use
                // args directly. nameTokens fills the token-list position that ContactAdded fills
                // from emailTokenSetList.
                List<String> groupList = c.getArgs().groupList;
                List<String> emailTokenSetList = c.getArgs().nameTokens;
                storeChange = new ContactUpdatedEvent(revisionDiff.time, revisionDiff.marker,
                                contactEmail, firstName, lastName, initials, birthday,
                                company, notes, color, phoneList, groupList, emailTokenSetList,
                                null, null, null, null);

            } else if (revisionChange instanceof RevisionChange.ContactsRemoved) {
                // Contact removal passes the email list straight through, so contacts are
                // identified by email address, not by a hashed key.
                storeChange = new ContactsRemoved(revisionDiff.getTime(), revisionDiff.getMarker(), false,
                                ((RevisionChange.ContactsRemoved) revisionChange).args.contactEmails, null);

            } else if (revisionChange instanceof RevisionChange.ContactsAddedToGroup) {
                // The group name and the contacts list are both read from the server arguments and
                // passed without conversion.
                storeChange = new ContactsAddedToGroup(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.ContactsAddedToGroup) revisionChange).args.group,
                                ((RevisionChange.ContactsAddedToGroup) revisionChange).args.contacts, null, null);

            } else if (revisionChange instanceof RevisionChange.ContactsRemovedFromGroup) {
                storeChange = new ContactsRemovedFromGroup(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.ContactsRemovedFromGroup) revisionChange).args.group,
                                ((RevisionChange.ContactsRemovedFromGroup) revisionChange).args.contacts, null);

            } else if (revisionChange instanceof RevisionChange.ContactsGroupAdded) {
                // The contact group changes carry only group names; a rename passes the old and
                // the new name in that order.
                storeChange = new ContactsGroupAdded(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.ContactsGroupAdded) revisionChange).args.groupName);

            } else if (revisionChange instanceof RevisionChange.ContactsGroupRenamed) {
                storeChange = new ContactsGroupRenamed(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.ContactsGroupRenamed) revisionChange).args.oldGroupName,
                                ((RevisionChange.ContactsGroupRenamed) revisionChange).args.newGroupName);

            } else if (revisionChange instanceof RevisionChange.ContactsGroupsRemoved) {
                storeChange = new ContactsGroupsRemoved(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.ContactsGroupsRemoved) revisionChange).args.groupList);

            } else if (revisionChange instanceof RevisionChange.ContactsScoreUpdated) {
                // The score updates become a map from email to a boxed Float score, which
                // ContactsScoreUpdated receives.
                Iterable contacts = ((RevisionChange.ContactsScoreUpdated) revisionChange).args.updates;
                // Capacity starts from the update count (10 if the Iterable is not a Collection),
                // scaled by mapCapacity, and is never below 16. A short list such as 3 updates
                // therefore gets capacity 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the emails in the order the server sent them.
                Map LinkedHashMap = new LinkedHashMap(capacity);
                // A repeated email overwrites the earlier score but keeps its first position.
                // Example: (a, 1.0), (b, 2.0), (a, 3.0) gives {a=3.0, b=2.0}.
                for (Object next : contacts) {
                    LinkedHashMap.put(((ContactsScoreUpdatedArgs.Update) next).email, Float.valueOf(((ContactsScoreUpdatedArgs.Update) next).score));
                }
                storeChange = new ContactsScoreUpdated(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, LinkedHashMap, null);

            } else if (revisionChange instanceof RevisionChange.DraftSent) {
                RevisionChange.DraftSent revDraftSent = (RevisionChange.DraftSent) revisionChange;
                // The draft id is hashed unconditionally. The sent message id is optional and is
                // hashed only when the server includes it, otherwise null is passed.
                long draftId2 = Hashing.hash(revDraftSent.args.draftId);
                String str = revDraftSent.args.sentMessageId;
                Long sentMessageId = null;
                if (str != null) {
                    sentMessageId = Hashing.hash(str);
                }
                storeChange = new DraftSent(revisionDiff.getTime(), revisionDiff.getMarker(), false, draftId2, sentMessageId,
                                null, null, null, null, null, null, null);

            } else if (revisionChange instanceof RevisionChange.IdentityAdded) {
                // Identity changes pass names and emails unchanged. An update names the identity
                // by its current email, and the email update carries both the old and the new
                // address.
                storeChange = new IdentityAdded(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.IdentityAdded) revisionChange).args.identityName,
                                ((RevisionChange.IdentityAdded) revisionChange).args.identityEmail, false);

            } else if (revisionChange instanceof RevisionChange.IdentityEmailUpdated) {
                storeChange = new IdentityEmailUpdated(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.IdentityEmailUpdated) revisionChange).args.identityEmail,
                                ((RevisionChange.IdentityEmailUpdated) revisionChange).args.newIdentityEmail, false);

            } else if (revisionChange instanceof RevisionChange.IdentityNameUpdated) {
                storeChange = new IdentityNameUpdated(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.IdentityNameUpdated) revisionChange).args.identityEmail,
                                ((RevisionChange.IdentityNameUpdated) revisionChange).args.newIdentityName, false);

            } else if (revisionChange instanceof RevisionChange.IdentityRemoved) {
                // The server's removal change maps to IdentitiesRemoved with the whole email list,
                // so one change can remove several identities.
                storeChange = new IdentitiesRemoved(revisionDiff.getTime(), revisionDiff.getMarker(), false,
                                ((RevisionChange.IdentityRemoved) revisionChange).args.identityEmailList);

            } else if (revisionChange instanceof RevisionChange.IdentitySetDefault) {
                // Setting the default and confirming an identity both carry only the identity
                // email.
                storeChange = new IdentitySetDefaultEvent(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.IdentitySetDefault) revisionChange).args.identityEmail);

            } else if (revisionChange instanceof RevisionChange.IdentityConfirmed) {
                storeChange = new IdentityConfirmed(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.IdentityConfirmed) revisionChange).args.identityEmail);

            } else if (revisionChange instanceof RevisionChange.DeliveryFilterAdded) {
                // filterId and position are copied, while args.filter must be non-null because its
                // conditions and actions are read without a check.
                long filterId = ((RevisionChange.DeliveryFilterAdded) revisionChange).args.filterId;
                long position = ((RevisionChange.DeliveryFilterAdded) revisionChange).args.position;
                Iterable conditions = ((RevisionChange.DeliveryFilterAdded) revisionChange).args.filter.conditions;
                // Each condition is converted by RestFilterConditionMapper into the list in server
                // order, presized like the message id lists. An empty condition list gives an
                // empty list.
                ArrayList conditions2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator it2 = conditions.iterator();
                while (it2.hasNext()) {
                    conditions2.add(RestFilterConditionMapper.toDomainCondition((FilterCondition) it2.next()));
                }
                Iterable actions = ((RevisionChange.DeliveryFilterAdded) revisionChange).args.filter.actions;
                // Actions are converted by RestFilterActionMapper in the same way and in the same
                // order.
                ArrayList actions2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
                Iterator it3 = actions.iterator();
                while (it3.hasNext()) {
                    actions2.add(RestFilterActionMapper.toDomainAction((FilterAction) it3.next()));
                }
                storeChange = new DeliveryFilterAdded(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, filterId, position, conditions2, actions2);
            } else if (revisionChange instanceof RevisionChange.DeliveryFilterUpdated) {
                // An updated filter replaces its conditions and actions through the same two
                // mappers but carries no position. Position changes arrive as DeliveryFilterMoved
                // instead.
                long filterId2 = ((RevisionChange.DeliveryFilterUpdated) revisionChange).args.filterId;
                Iterable conditions3 = ((RevisionChange.DeliveryFilterUpdated) revisionChange).args.filter.conditions;
                ArrayList conditions4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions3, 10));
                Iterator it4 = conditions3.iterator();
                while (it4.hasNext()) {
                    conditions4.add(RestFilterConditionMapper.toDomainCondition((FilterCondition) it4.next()));
                }
                Iterable actions3 = ((RevisionChange.DeliveryFilterUpdated) revisionChange).args.filter.actions;
                ArrayList actions4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions3, 10));
                for (Object next2 : actions3) {
                    actions4.add(RestFilterActionMapper.toDomainAction((FilterAction) next2));
                }
                storeChange = new DeliveryFilterUpdated(revisionDiff.getTime(), revisionDiff.getMarker(), false, filterId2, conditions4, actions4);

            } else if (revisionChange instanceof RevisionChange.DeliveryFilterMoved) {
                // A filter move carries only the id and the new position, and a removal carries
                // only the id.
                storeChange = new DeliveryFilterMoved(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.DeliveryFilterMoved) revisionChange).args.filterId,
                                ((RevisionChange.DeliveryFilterMoved) revisionChange).args.position);

            } else if (revisionChange instanceof RevisionChange.DeliveryFilterRemoved) {
                storeChange = new DeliveryFilterRemoved(revisionDiff.getTime(), revisionDiff.getMarker(), false,
                                ((RevisionChange.DeliveryFilterRemoved) revisionChange).args.filterId);

            } else if (revisionChange instanceof RevisionChange.VacationAutoreplyUpdate) {
                // enabled, text and the two optional times are copied as received. html is passed
                // through BooleanUtils.orFalse, which yields the primitive boolean that Normemex
                // is constructed with.
                boolean enabled = ((RevisionChange.VacationAutoreplyUpdate) revisionChange).args.enabled;
                String text = ((RevisionChange.VacationAutoreplyUpdate) revisionChange).args.text;
                boolean html = BooleanUtils.orFalse(((RevisionChange.VacationAutoreplyUpdate) revisionChange).args.html);
                Long l1 = ((RevisionChange.VacationAutoreplyUpdate) revisionChange).args.fromTime;
                Long l2 = ((RevisionChange.VacationAutoreplyUpdate) revisionChange).args.toTime;
                storeChange = new VacationAutoreplyUpdate(revisionDiff.getTime(), revisionDiff.getMarker(), false,
                                new Normemex(enabled, text, html, l1, l2));

            } else if (revisionChange instanceof RevisionChange.ForwardingAddressAdded) {
                // Adding and removing a forwarding address each carry only the email.
                storeChange = new ForwardingAddressAdded(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.ForwardingAddressAdded) revisionChange).args.email, null);

            } else if (revisionChange instanceof RevisionChange.ForwardingAddressRemoved) {
                storeChange = new ForwardingAddressRemoved(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.ForwardingAddressRemoved) revisionChange).args.email);

            } else if (revisionChange instanceof RevisionChange.ForwardingRequestSet) {
                // A forwarding request set reads the id, status and expiry from args.request,
                // which must be non-null. expiresAt is a primitive long.
                String email = ((RevisionChange.ForwardingRequestSet) revisionChange).args.email;
                String requestId = ((RevisionChange.ForwardingRequestSet) revisionChange).args.request.requestId;
                String status = ((RevisionChange.ForwardingRequestSet) revisionChange).args.request.requestStatus;
                long expiresAt = (((RevisionChange.ForwardingRequestSet) revisionChange).args.request.expiresAt);
                storeChange = new ForwardingRequestSet(revisionDiff.getTime(), revisionDiff.getMarker(), email, requestId,
                                status, expiresAt);

            } else if (revisionChange instanceof RevisionChange.ForwardingRequestRemoved) {
                // A forwarding request removal and an address confirmation each carry only the
                // email.
                storeChange = new ForwardingRequestRemoved(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.ForwardingRequestRemoved) revisionChange).args.email);

            } else if (revisionChange instanceof RevisionChange.ForwardingAddressConfirmed) {
                storeChange = new ForwardingAddressConfirmed(revisionDiff.getTime(), revisionDiff.getMarker(),
                                ((RevisionChange.ForwardingAddressConfirmed) revisionChange).args.email);

            } else if (revisionChange instanceof RevisionChange.TelnoNorUpdated) {
                // These locals receive the nested sections inside the null checks below. Every
                // optional section (folder, category, rules, notification) is read null-safely, so
                // a missing section makes each value derived from it null in the TelnoNorUpdate.
                TelnoNorUpdatedArgs.Category.Primary primary;
                TelnoNorUpdatedArgs.Category.SocialNet socialNet;
                TelnoNorUpdatedArgs.Category.SocialNet socialNet2;
                Iterable categoryNetworks;
                TelnoNorUpdatedArgs.Category.Commercial commercial;
                TelnoNorUpdatedArgs.Rules.BySender bySender;
                TelnoNorUpdatedArgs.Rules.BySender bySender2;
                TelnoNorUpdatedArgs.Rules.BySender bySender3;
                TelnoNorUpdatedArgs.Rules.ByIcon byIcon;
                TelnoNorUpdatedArgs.Rules.ByIcon byIcon2;
                TelnoNorUpdatedArgs.Rules.ByAttachment byAttachment2;
                TelnoNorUpdatedArgs.Rules.ByAttachment byAttachment3;
                TelnoNorUpdatedArgs.Rules.BySubject bySubject2;
                TelnoNorUpdatedArgs.Rules.BySubject bySubject3;
                String revMode = (((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().mode);
                // The mode string is looked up with findByValue only when present, and an absent
                // mode stays null. What findByValue gives for an unrecognised string is up to that
                // method.
                ImnSubscriptionMode mode = revMode != null ? ImnSubscriptionMode.Companion.findByValue(revMode) : null;
                TelnoNorUpdatedArgs.Folder getFolder = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().folder;
                // The excluded folder list is passed as received when the folder section exists.
                List folderExcluded = getFolder != null ? getFolder.excluded : null;
                ArrayList katfishFilterCategories = null;
                TelnoNorUpdatedArgs.Category category = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().category;
                Boolean valueOf = (category == null || (primary = category.primary) == null) ? null : primary.enabled;
                TelnoNorUpdatedArgs.Category category2 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().category;
                Boolean katfishEnabled = (category2 == null || (socialNet = category2.socialNet) == null) ? null : socialNet.enabled;
                TelnoNorUpdatedArgs.Category category3 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().category;
                // The category list stays null when category, socialNet or networks is missing.
                // Once networks is present the result is a list, so if fromValue returns null for
                // every name, the list is empty rather than null.
                if (category3 != null && (socialNet2 = category3.socialNet) != null && (categoryNetworks = socialNet2.networks) != null) {
                    ArrayList katfishFilterCategories2 = new ArrayList();
                    Iterator it5 = categoryNetworks.iterator();
                    while (it5.hasNext()) {
                        // Unknown network names are skipped
                        SocialNet nw = SocialNet.Companion.fromValue((String) it5.next());
                        if (nw != null) {
                            katfishFilterCategories2.add(nw);
                        }
                    }
                    katfishFilterCategories = katfishFilterCategories2;
                }
                TelnoNorUpdatedArgs.Category category4 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().category;
                Boolean valueOf2 = (category4 == null || (commercial = category4.commercial) == null) ? null : commercial.enabled;
                TelnoNorUpdatedArgs.Rules rules = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                Boolean valueOf3 = (rules == null || (bySender3 = rules.bySender) == null) ? null : bySender3.enabled;
                TelnoNorUpdatedArgs.Rules rules2 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                String modeTypeString = (rules2 == null || (bySender2 = rules2.bySender) == null) ? null : bySender2.mode;
                // The sender rule's mode string becomes a ContactFilterMode in the same way, and
                // only when present.
                ContactFilterMode contactsMode = modeTypeString != null ? ContactFilterMode.Companion.findByValue(modeTypeString) : null;
                TelnoNorUpdatedArgs.Rules rules3 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                // The contacts list and the blacklist of the sender rule are passed as received,
                // each null when rules or bySender is missing.
                List<String> bySenderContacts = (rules3 == null || (bySender = rules3.bySender) == null) ? null : bySender.contacts;
                TelnoNorUpdatedArgs.Rules rules4 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                List<String> bySenderBlacklist = (rules4 == null || (bySender = rules4.bySender) == null) ? null : bySender.blacklist;
                TelnoNorUpdatedArgs.Rules rules5 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                Boolean isEnabledByIcon = (rules5 == null || (byIcon2 = rules5.byIcon) == null) ? null : byIcon2.enabled;
                TelnoNorUpdatedArgs.Rules rules6 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                // The icon, attachment and subject rules each give an enabled flag and a value
                // list, taken independently, so one rule can be present while another is null.
                List<Byte> byRuleIcons = (rules6 == null || (byIcon = rules6.byIcon) == null) ? null : byIcon.icons;
                TelnoNorUpdatedArgs.Rules rules7 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                Boolean isEnabledByAttachment = (rules7 == null || (byAttachment3 = rules7.byAttachment) == null) ? null : byAttachment3.enabled;
                TelnoNorUpdatedArgs.Rules rules8 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                List<String> byRuleAttachments = (rules8 == null || (byAttachment2 = rules8.byAttachment) == null) ? null : byAttachment2.keywords;
                TelnoNorUpdatedArgs.Rules rules9 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                Boolean isEnabledBySubject = (rules9 == null || (bySubject3 = rules9.bySubject) == null) ? null : bySubject3.enabled;
                TelnoNorUpdatedArgs.Rules rules10 = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().getRules();
                List<String> byRuleSubjects = (rules10 == null || (bySubject2 = rules10.bySubject) == null) ? null : bySubject2.keywords;
                TelnoNorUpdatedArgs.Notification notification = ((RevisionChange.TelnoNorUpdated) revisionChange).getArgs().notification;
                // includeSubject and includeSender are primitive fields, boxed only when a
                // notification section exists. groupTogether is already nullable and passed as is.
                Boolean showSubject = notification != null ? Boolean.valueOf(notification.includeSubject) : null;
                Boolean showSender = notification != null ? Boolean.valueOf(notification.includeSender) : null;
                Boolean grouping = notification != null ? notification.groupTogether : null;
                // TelnoNorUpdate takes its nineteen values by position, and several neighbours
                // share a type (Boolean flags, List<String> lists). Swapping two of them would
                // still compile, so the order here must match the constructor's parameter order.
                storeChange = new TelnoNorUpdatedEvent(revisionDiff.getTime(), revisionDiff.getMarker(), false,
                                new TelnoNorUpdate(mode, folderExcluded, valueOf, katfishEnabled,
                                        katfishFilterCategories, valueOf2, valueOf3, contactsMode,
                                        bySenderContacts, bySenderBlacklist, isEnabledByIcon,
                                        byRuleIcons, isEnabledByAttachment, byRuleAttachments,
                                        isEnabledBySubject, byRuleSubjects, showSubject, showSender, grouping));

            } else if (revisionChange instanceof RevisionChange.SearchHistoryAdded) {
                // getQuery() is dereferenced on every read without a check, so the query must be
                // non-null. Every query field is copied as received, and nullable ones stay null.
                String itemId = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().itemId;
                long lastUsedAt = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().lastUsedAt;
                String phrase = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().phrase;
                String phraseBody = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().phraseBody;
                String phraseSubject = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().phraseSubject;
                String phraseSender = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().phraseSender;
                String phraseRecipient = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().phraseRecipient;
                String phraseAttachmentName = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().phraseAttachmentName;
                Boolean withAttachments = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().withAttachments;
                Boolean withIcon = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().withIcon;
                Boolean unread = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().unread;
                Long fromTime = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().fromTime;
                Long toTime = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().toTime;
                List<Long> folderIds = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().folderIds;
                List<Long> folderIdsExclude = ((RevisionChange.SearchHistoryAdded) revisionChange).getArgs().getQuery().folderIdsExclude;
                storeChange = new SearchHistoryAdded(revisionDiff.getTime(), revisionDiff.getMarker(), false, itemId,
                                lastUsedAt, phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient,
                                phraseAttachmentName, withAttachments, withIcon, unread, fromTime, toTime,
                                folderIds, folderIdsExclude, null, null, null, null, null, null, null);
            } else if (revisionChange instanceof RevisionChange.SearchHistoryUpdated) {
                // An update carries only the item id and its new last-used time.
                String itemId2 = ((RevisionChange.SearchHistoryUpdated) revisionChange).args.itemId;
                long lastUsedAt2 = ((RevisionChange.SearchHistoryUpdated) revisionChange).args.lastUsedAt;
                storeChange = new SearchHistoryUpdated(revisionDiff.getTime(), lastUsedAt2, revisionDiff.getMarker(), itemId2, false);

            } else if (revisionChange instanceof RevisionChange.SearchHistoryRemoved) {
                // A removal passes the whole list of item ids, so one change can remove several
                // history entries.
                storeChange = new SearchHistoryRemoved(revisionDiff.getTime(), revisionDiff.getMarker(),
                                false, ((RevisionChange.SearchHistoryRemoved) revisionChange).args.itemIdList);

            } else if (!(revisionChange instanceof RevisionChange.Unsupported)) {
                // Unsupported changes are skipped; any other type is unexpected
                throw new NoWhenBranchMatchedException();
            }

            // A null here means the change was Unsupported, because every other branch assigns a
            // new object or throws. Only non-null results are appended, which keeps the output
            // order equal to the input order minus skipped changes.
            Object globalChange = storeChange;
            if (globalChange != null) {
                listConvertedChanges.add(globalChange);
            }
        }
    }
}
