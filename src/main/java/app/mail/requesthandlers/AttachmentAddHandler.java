/*
 * Validates the Change list answering an attachment-add user request and collapses it into a
 * CollapseResult. Each change must carry the request's marker and be ATTACH_ADDED or
 * ATTACH_FLAGS_CHANGED. There must be exactly one ATTACH_ADDED change; it must come last and keep
 * the requested attachment id as its old id. When the added attachment's flags differ from the
 * requested flags, an AttachFlagsChanged carrying the differing bits is appended.
 */
package app.mail.requesthandlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.userrequest.collapse.CollapseResult;

import app.mail.data.MessageStaticCoreData;

import kotlin.jvm.internal.Intrinsics;

import app.draft.AttachAddedChange;

import app.draft.AttachFlagsChanged;

import app.draft.Change;

public final class AttachmentAddHandler extends UserRequestHandler<AttachmentAddUserRequest> {

    @Override
    public CollapseResult handle(UserRequest userRequest, LinkedList<Change> linkedList) {
        AttachFlagsChanged attachFlagsChanged = null;
        AttachmentAddUserRequest attachmentAddUserRequest = (AttachmentAddUserRequest) userRequest;
        // Rejected up front because the last-element check below needs at least one change.
        if (linkedList.isEmpty()) {
            throw new IllegalArgumentException("ATTACHMENT_ADD UserRequest expects non-empty responding Change list");
        }
        // Counts the ATTACH_ADDED changes seen so far as 0 or 1, so a second one fails.
        int i = 0;
        Iterator<Change> it = linkedList.iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Change next = it.next();
            Change.EventType[] eventTypeArr = AttachmentAddStatuses.ACCEPTED_TYPES;
            if (Intrinsics.areEqual(next.getMarker(), attachmentAddUserRequest.getMarker()) && ArraysKt.contains(eventTypeArr, next.eventType)) {
                if (next instanceof AttachAddedChange) {
                    if (i != 0) {
                        throw new IllegalArgumentException("ATTACHMENT_ADD UserRequest expects only one ATTACH_ADDED Change");
                    }
                    // z is always true at this point, so this just sets i to 1.
                    i = z ? 1 : 0;
                }
                continue;
            }
            // Reached only for a change with another marker or with a type outside ACCEPTED_TYPES;
            // the error lists the accepted type names.
            ArrayList arrayList = new ArrayList(2);
            for (Change.EventType eventType : eventTypeArr) {
                arrayList.add(eventType.name());
            }
            throw new IllegalArgumentException(("ATTACHMENT_ADD UserRequest expects only next responding Change instances: " + arrayList).toString());
        }
        // The loop allows zero ATTACH_ADDED changes, so this check is what makes there be exactly
        // one, and in last place.
        Change change = CollectionsKt.last(linkedList);
        if (!(change instanceof AttachAddedChange)) {
            throw new IllegalArgumentException("ATTACHMENT_ADD UserRequest expects last responding Change: ATTACH_ADDED");
        }
        AttachAddedChange attachAddedChange = (AttachAddedChange) change;
        Long l = attachAddedChange.oldAttachmentId;
        AttachmentAddUserRequest.Arguments arguments = attachmentAddUserRequest.arguments;
        long j = arguments.attachmentId;
        // A null or different old id means the ATTACH_ADDED change was not tied to this request's
        // attachment.
        if (l == null || l.longValue() != j) {
            throw new IllegalArgumentException("ATTACH_ADDED Change was not extended properly");
        }
        int i2 = arguments.flags;
        int i3 = attachAddedChange.attachmentFlags;
        // flags differ from the requested ones: append a change carrying the differing bits
        if (i3 != i2) {
            List<Long> listSingletonList = Collections.singletonList(Long.valueOf(attachAddedChange.attachmentId));
            int i4 = attachAddedChange.attachmentFlags;
            // Holds only the differing bits: requested 0b0101 against actual 0b0011 gives 0b0110.
            int i5 = i2 ^ i4;
            long j2 = attachAddedChange.draftId;
            MessageStaticCoreData messageStaticCoreData = attachAddedChange.oldMessageStaticCoreData;
            // When old static data exists, a copy is made with the new attachment appended, built
            // from the change's fields and its actual flags; otherwise null is passed on.
            if (messageStaticCoreData != null) {
                MessageStaticCoreData messageStaticCoreData2 = attachAddedChange.oldMessageStaticCoreData;
                long j3 = attachAddedChange.attachmentId;
                Attachment attachment = new Attachment(i4, j2, j3, attachAddedChange.attachmentSize, attachAddedChange.expiresAt, attachAddedChange.previewFileId, attachAddedChange.fileId, attachAddedChange.attachmentName);
                MessageStaticCoreData messageStaticCoreDataWithAttachment = MessageStaticCoreData.withAttachments(messageStaticCoreData2, CollectionsKt.plus(messageStaticCoreData2.attachmentList, attachment));
                messageStaticCoreData = messageStaticCoreDataWithAttachment;
            }
            String str = attachAddedChange.getMarker();
            attachFlagsChanged = new AttachFlagsChanged(attachAddedChange.getTime(), str, true, j2, listSingletonList, i4, i5, null, attachAddedChange.messageDynamicData, messageStaticCoreData, null, null);
        }
        // The original changes keep their order, and any flags change follows the ATTACH_ADDED
        // change.
        List changes = attachFlagsChanged == null ? linkedList : CollectionsKt.plus(linkedList, attachFlagsChanged);
        return new CollapseResult(changes);
    }
}
