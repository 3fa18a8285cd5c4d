/*
 * Rewrites a queue of pending user requests when an attachment added to a draft gets a new id.
 * correct walks the LinkedList once, in order, looking for the first ATTACHMENT_ADD or
 * ATTACHMENT_CLONE that creates the attachment. It takes a new id from idGenerator and rewrites
 * that request in place. Later requests of the handled types that touch the draft then have the id
 * replaced or are reported to idSource, which also supplies a content key for inline attachments.
 * The result is an AttachAddedChange rebuilt from the creating request, or an empty correction
 * when no such request is queued.
 */
package app.correction;

import app.draft.AttachAddedChange;
import app.draft.Change;
import app.draft.conflict.AttachmentIdSource;
import app.flow.chunk.MapKeyUtils;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;
import app.model2.IdChange;
import app.sync2.SyncListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class UserRequestMerger extends UserRequestCorrector<AttachAddedChange, SyncListener> {
    /**
     * idGenerator is called at most once per call, and only when a creating request matches. The
     * list is changed in place through its ListIterator, so the caller's queue holds the rewritten
     * requests afterwards.
     */
    public final IdChangeCorrection correct(AttachAddedChange attachAddedChange, LinkedList<UserRequest> linkedList, AttachmentIdSource idSource, Function0<Long> idGenerator) {
        ListIterator<UserRequest> iterator = linkedList.listIterator();
        long draftId = attachAddedChange.draftId;
        long attachmentId = attachAddedChange.attachmentId;
        // new id of the attachment, known once the request creating it has been found
        Long newAttachmentId = null;
        // request that creates the attachment
        UserRequest receiver = null;
        // True when the creating request is inline; only then are content keys looked up for later
        // requests.
        boolean resolveContentKey = false;
        // Last non-null key that idSource resolved; stays null if the attachment is not inline or
        // no lookup returned a key.
        String contentKey = null;
        while (iterator.hasNext()) {
            UserRequest request = iterator.next();
            UserRequest.RequestType type = request.type;
            // Until the creating request is found, only ADD and CLONE requests for this exact
            // draft and attachment are acted on; every request queued before it is left as it is.
            if (newAttachmentId == null && type == UserRequest.RequestType.ATTACHMENT_ADD) {
                AttachmentAddUserRequest addRequest = (AttachmentAddUserRequest) request;
                AttachmentAddUserRequest.Arguments arguments = addRequest.arguments;
                if (arguments.draftId != draftId || arguments.attachmentId != attachmentId) {
                    continue;
                }
                // Example: change (draft 5, attachment 7), queue [ADD(5,7), DRAFT_SEND(5)],
                // generator returns 100. The add is requeued with id 100, idSource gets 7 to 100
                // for its content id, the send's entry 7 becomes 100, and the result carries
                // attachment id 100 and old id 7.
                long newId = idGenerator.invoke().longValue();
                newAttachmentId = newId;
                idSource.notifyChange(arguments.toContentId, new IdChange(arguments.attachmentId, newId));
                // set replaces the element at the iterator's position, so queue order is kept.
                // receiver below still points at the unmodified request, whose attachmentId is the
                // old id.
                iterator.set(AttachmentAddUserRequest.copyWithDefaults$default(addRequest, 0L,
                        AttachmentAddUserRequest.Arguments.copyWithDefaults$default(addRequest.arguments, 0L, newId, 0L, 0L, 0L, null, null, null,
                        null, null, null, null, 1048573), 7));
                resolveContentKey = arguments.isInline;
                receiver = addRequest;
            } else if (newAttachmentId != null && type == UserRequest.RequestType.ATTACHMENT_ADD) {
                AttachmentAddUserRequest.Arguments arguments = ((AttachmentAddUserRequest) request).arguments;
                if (arguments.draftId != draftId) {
                    continue;
                }
                long newId = newAttachmentId.longValue();
                idSource.notifyChange(arguments.toContentId, new IdChange(attachmentId, newId));
                if (resolveContentKey) {
                    // A later non-null key overwrites an earlier one, so the last matching request
                    // in the queue wins.
                    String key = idSource.resolveKey(draftId, arguments.toContentId, new IdChange(attachmentId, newId));
                    if (key != null) {
                        contentKey = key;
                    }
                }
            } else if (newAttachmentId == null && type == UserRequest.RequestType.ATTACHMENT_CLONE) {
                AttachmentCloneUserRequest cloneRequest = (AttachmentCloneUserRequest) request;
                AttachmentCloneUserRequest.Arguments arguments = cloneRequest.arguments;
                if (arguments.draftId != draftId || arguments.attachmentId != attachmentId) {
                    continue;
                }
                long newId = idGenerator.invoke().longValue();
                newAttachmentId = newId;
                idSource.notifyChange(arguments.toContentId, new IdChange(arguments.attachmentId, newId));
                iterator.set(AttachmentCloneUserRequest.copyWithDefaults$default(cloneRequest, 0L,
                        AttachmentCloneUserRequest.Arguments.copyWithDefaults$default(cloneRequest.arguments, 0L, newId, 0L, 0L, 0L, 0L, 0L, null,
                        null, null, null, null, 1048573), 7));
                resolveContentKey = arguments.isInline;
                receiver = cloneRequest;
            } else if (newAttachmentId != null && type == UserRequest.RequestType.ATTACHMENT_CLONE) {
                AttachmentCloneUserRequest cloneRequest = (AttachmentCloneUserRequest) request;
                AttachmentCloneUserRequest.Arguments arguments = cloneRequest.arguments;
                // A clone within the same draft is treated like a later add: it is only notified
                // and used for key lookup.
                if (arguments.draftId == draftId) {
                    long newId = newAttachmentId.longValue();
                    idSource.notifyChange(arguments.toContentId, new IdChange(attachmentId, newId));
                    if (resolveContentKey) {
                        String key = idSource.resolveKey(draftId, arguments.toContentId, new IdChange(attachmentId, newId));
                        if (key != null) {
                            contentKey = key;
                        }
                    }
                    continue;
                }
                // A clone into another message whose source is this attachment gets the new
                // attachment id as its source id. It also replaces the receiver, so the result takes that
                // clone's name, flags, size, content id and isInline.
                if (arguments.sourceMessageId != draftId || arguments.sourceAttachmentId != attachmentId) {
                    continue;
                }
                // the clone copies the added attachment, so its source id is replaced as well
                long sourceId = newAttachmentId.longValue();
                iterator.set(AttachmentCloneUserRequest.copyWithDefaults$default(cloneRequest, 0L,
                        AttachmentCloneUserRequest.Arguments.copyWithDefaults$default(cloneRequest.arguments, 0L, 0L, 0L, 0L, 0L, sourceId, 0L, null,
                        null, null, null, null, 1048543), 7));
                // From here on, key lookups follow the clone's inline flag rather than that of the
                // request first found.
                resolveContentKey = arguments.isInline;
                receiver = cloneRequest;
            } else if (newAttachmentId != null && type == UserRequest.RequestType.ATTACHMENT_REMOVE) {
                AttachmentRemoveUserRequest removeRequest = (AttachmentRemoveUserRequest) request;
                AttachmentRemoveUserRequest.Arguments arguments = removeRequest.arguments;
                if (arguments.draftId != draftId) {
                    continue;
                }
                long newId = newAttachmentId.longValue();
                idSource.notifyChange(arguments.toContentId, new IdChange(attachmentId, newId));
                if (resolveContentKey) {
                    String key = idSource.resolveKey(draftId, arguments.toContentId, new IdChange(attachmentId, newId));
                    if (key != null) {
                        contentKey = key;
                    }
                }
                // Only a remove of this attachment gets the new id. A remove of another attachment
                // in the draft keeps its id but has still triggered the content-id notice above.
                long removedId = arguments.attachmentId;
                iterator.set(AttachmentRemoveUserRequest.copyRequest$default(removeRequest,
                        AttachmentRemoveUserRequest.Arguments.copyWithDefaults$default(arguments, 0L, removedId == attachmentId ? newId : removedId, 0L, 0L, null,
                        null, null, 16381), 7));
            } else if (newAttachmentId != null && type == UserRequest.RequestType.MESSAGES_REMOVE) {
                MessageRemoveUserRequest removeRequest = (MessageRemoveUserRequest) request;
                MessageRemoveUserRequest.Arguments arguments = removeRequest.arguments;
                // Message removal is not reported to idSource; only the attachment key inside the
                // draft's entry of the category map is renamed.
                if (arguments.messageIds.contains(draftId)) {
                    Map categoryMap = arguments.regularAttachmentCategoryMap;
                    LinkedHashMap updatedMap;
                    if (categoryMap != null) {
                        // The outer map is copied so the queued request's own map is not changed
                        // in place; the inner maps of other drafts are shared with it.
                        updatedMap = new LinkedHashMap(categoryMap);
                        long newId = newAttachmentId.longValue();
                        Map attachmentMap = (Map) updatedMap.get(draftId);
                        if (attachmentMap != null) {
                            updatedMap.put(draftId, MapKeyUtils.renameKey(attachmentMap, attachmentId, newId, null));
                        }
                    } else {
                        // With no category map, the request is still replaced by a copy that
                        // carries null.
                        updatedMap = null;
                    }
                    iterator.set(MessageRemoveUserRequest.copyRequest$default(removeRequest,
                            MessageRemoveUserRequest.Arguments.copyWithMask$default(removeRequest.arguments, null, null, null, updatedMap,
                            null, 23), 7));
                }
            } else if (newAttachmentId != null && type == UserRequest.RequestType.DRAFT_UPDATE) {
                // A draft update is left in the queue unchanged; it only drives the content-id
                // notice and the key lookup.
                DraftUpdateUserRequest.Arguments arguments = ((DraftUpdateUserRequest) request).arguments;
                if (arguments.draftId == draftId) {
                    long newId = newAttachmentId.longValue();
                    idSource.notifyChange(arguments.toContentId, new IdChange(attachmentId, newId));
                    if (resolveContentKey) {
                        String key = idSource.resolveKey(draftId, arguments.toContentId, new IdChange(attachmentId, newId));
                        if (key != null) {
                            contentKey = key;
                        }
                    }
                }
            } else if (newAttachmentId != null && type == UserRequest.RequestType.DRAFT_SEND) {
                SytaBexUserRequest sendRequest = (SytaBexUserRequest) request;
                SytaBexUserRequest.Arguments arguments = sendRequest.arguments;
                if (arguments.draftId == draftId) {
                    long newId = newAttachmentId.longValue();
                    StaticMessageContent staticMessageContent = arguments.staticMessageContent;
                    StaticMessageContent updatedContent;
                    if (staticMessageContent != null) {
                        Iterable attachmentDataList = staticMessageContent.attachmentDataList;
                        // Initial capacity is the list size, or 10 if the iterable is not a
                        // Collection.
                        ArrayList updatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentDataList, 10));
                        for (StaticAttachmentData staticAttachmentData : (Iterable<StaticAttachmentData>) attachmentDataList) {
                            // Example: with attachmentId 7 and new id 100, a send listing ids 3
                            // and 7 is requeued listing 3 and 100, in the same order.
                            if (staticAttachmentData.attachmentId == attachmentId) {
                                staticAttachmentData = StaticAttachmentData.copy(staticAttachmentData, newId, 0, 254);
                            }
                            updatedList.add(staticAttachmentData);
                        }
                        updatedContent = StaticMessageContent.copy(staticMessageContent, 0L, null, updatedList, 63);
                    } else {
                        // A send without static content is still replaced, with null content.
                        updatedContent = null;
                    }
                    iterator.set(SytaBexUserRequest.copyRequest$default(sendRequest,
                            SytaBexUserRequest.Arguments.copyWithDefaults$default(arguments, 0L, null, updatedContent, null, null, 59), 7));
                }
            }
        }
        IdChangeCorrection correction;
        // receiver and newAttachmentId are set in the same branches, so a non-null receiver means
        // a new id exists.
        if (receiver != null) {
            if (newAttachmentId != null) {
                long newId = newAttachmentId.longValue();
                // The marker comes from the creating request, the time from the incoming change.
                String marker = receiver.getMarker();
                UserRequest.RequestType requestType = receiver.type;
                // ordinal 9 is the attachment add request type, ordinal 10 the attachment clone request type
                int ordinal = requestType.ordinal();
                String name;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    name = ((AttachmentCloneUserRequest) receiver).arguments.name;
                } else {
                    name = ((AttachmentAddUserRequest) receiver).arguments.name;
                }
                int flags;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    flags = ((AttachmentCloneUserRequest) receiver).arguments.flags;
                } else {
                    flags = ((AttachmentAddUserRequest) receiver).arguments.flags;
                }
                long size;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    size = ((AttachmentCloneUserRequest) receiver).arguments.size;
                } else {
                    size = ((AttachmentAddUserRequest) receiver).arguments.size;
                }
                long receiverAttachmentId;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    receiverAttachmentId = ((AttachmentCloneUserRequest) receiver).arguments.attachmentId;
                } else {
                    receiverAttachmentId = ((AttachmentAddUserRequest) receiver).arguments.attachmentId;
                }
                // For an add or same-draft clone receiver this equals attachmentId; for a clone
                // into another message it is that clone's own attachment id.
                Long oldAttachmentId = receiverAttachmentId;
                Long previewFileId;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    previewFileId = ((AttachmentCloneUserRequest) receiver).arguments.previewFileId;
                } else {
                    previewFileId = ((AttachmentAddUserRequest) receiver).arguments.previewFileId;
                }
                Long fileId;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    fileId = ((AttachmentCloneUserRequest) receiver).arguments.fileId;
                } else {
                    fileId = ((AttachmentAddUserRequest) receiver).arguments.fileId;
                }
                Long expiresAt;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    expiresAt = ((AttachmentCloneUserRequest) receiver).arguments.expiresAt;
                } else {
                    expiresAt = ((AttachmentAddUserRequest) receiver).arguments.expiresAt;
                }
                Set<String> nameTokenSet;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    nameTokenSet = ((AttachmentCloneUserRequest) receiver).arguments.nameTokenSet;
                } else {
                    nameTokenSet = ((AttachmentAddUserRequest) receiver).arguments.nameTokenSet;
                }
                long receiverContentId;
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        throw new IllegalStateException("Receiver UserRequest does not create new attachment");
                    }
                    receiverContentId = ((AttachmentCloneUserRequest) receiver).arguments.toContentId;
                } else {
                    receiverContentId = ((AttachmentAddUserRequest) receiver).arguments.toContentId;
                }
                Long toContentId = receiverContentId;
                // The draft id comes from the change and the new id from the generator, all other
                // fields from receiver; contentKey stays null unless a lookup for an inline
                // attachment returned a key.
                AttachAddedChange correctedChange = new AttachAddedChange(attachAddedChange.getTime(), marker, draftId, newId, name, flags, size,
                        oldAttachmentId, previewFileId, fileId, expiresAt, nameTokenSet, toContentId, contentKey, 262656);
                correction = new IdChangeCorrection(correctedChange, true);
            } else {
                correction = null;
            }
            if (correction == null) {
                correction = null;
            }
        } else {
            correction = null;
        }
        if (correction == null) {
            // No creating request is in the queue, so nothing was rewritten and idGenerator was
            // never called; the correction carries no change and false.
            return new IdChangeCorrection(null, false);
        }
        return correction;
    }

    /**
     * The corrector's entry point, which ChangeCorrector calls for an ATTACH_ADDED change with the
     * id allocator that hands out the new attachment ids.
     */
    public final IdChangeCorrection correct(Change change, LinkedList userRequests, AttachmentIdSource attachmentIdSource, Function0 generateNewId) {
        // The casts are unchecked for the generic types. A change that is not an AttachAddedChange
        // fails here, but wrong list elements, or a generator that does not return Long, fail only
        // when used.
        return correct((AttachAddedChange) change, (LinkedList<UserRequest>) userRequests, attachmentIdSource, (Function0<Long>) generateNewId);
    }
}
