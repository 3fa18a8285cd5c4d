/*
 * Checks the changes a server sent back for an attachment clone request and folds them into a
 * CollapseResult. Every change must carry the request's marker and have a type from
 * AttachmentEventKinds. Exactly one ATTACH_ADDED may appear, it must come last, and it must point
 * back to the cloned attachment. Any breach throws IllegalArgumentException, and a flags mismatch
 * on the new attachment appends one synthesized change.
 */
package app.mail.requesthandlers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.AttachAddedChange;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.draft.Change.EventType;
import app.userrequest.collapse.CollapseResult;
import app.mail.data.MessageStaticCoreData;

public final class AttachmentCloneRequestHandler extends UserRequestHandler<AttachmentCloneUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
        // An empty list fails here, so the later call to last always has an element to return.
        if (changes.isEmpty()) {
            throw new IllegalArgumentException("ATTACHMENT_CLONE UserRequest expects non-empty responding Change list");
        }
        boolean attachAddedSeen = false;
        for (Change change : changes) {
            // Markers are compared with the null-safe areEqual; on failure the message lists the
            // allowed type names in the array's order.
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && kotlin.collections.ArraysKt.contains(AttachmentEventKinds.kinds, change.type))) {
                List<String> kindNames = new ArrayList<>(AttachmentEventKinds.kinds.length);
                for (EventType kind : AttachmentEventKinds.kinds) {
                    kindNames.add(kind.name());
                }
                throw new IllegalArgumentException("ATTACHMENT_ADD UserRequest expects only next responding Change instances: "
                        + kindNames);
            }
            // ATTACH_ADDED is detected by class rather than by the type field, and a second one
            // throws at once.
            if (change instanceof AttachAddedChange) {
                if (attachAddedSeen) {
                    throw new IllegalArgumentException("ATTACHMENT_ADD UserRequest expects only one ATTACH_ADDED Change");
                }
                attachAddedSeen = true;
            }
        }
        Change lastChange = kotlin.collections.CollectionsKt.last(changes);
        // With the loop above, this means exactly one ATTACH_ADDED exists and it ends the list, so
        // any ATTACH_FLAGS_CHANGED entries can only come before it.
        if (!(lastChange instanceof AttachAddedChange)) {
            throw new IllegalArgumentException("ATTACHMENT_CLONE UserRequest expects last responding Change: ATTACH_ADDED");
        }
        AttachAddedChange attachAddedChange = (AttachAddedChange) lastChange;
        AttachmentCloneUserRequest.Arguments arguments = request.arguments;
        // The added change must carry a non-null oldAttachmentId that matches
        // arguments.attachmentId, which ties the copy to its source attachment.
        if (attachAddedChange.oldAttachmentId == null || attachAddedChange.oldAttachmentId != arguments.attachmentId) {
            throw new IllegalArgumentException("ATTACH_ADDED Change was not extended properly");
        }
        // Flags that differ from the requested ones are reported as an extra ATTACH_FLAGS_CHANGED change
        Change attachFlagsChangedChange = null;
        // Example: requested flags 0b0110 and added attachment flags 0b0100 differ, so the XOR
        // passed below is 0b0010, the bits that differ.
        if (attachAddedChange.attachmentFlags != arguments.flags) {
            MessageStaticCoreData newStaticData = null;
            MessageStaticCoreData oldStaticData = attachAddedChange.oldMessageStaticCoreData;
            // Without old static core data, no updated snapshot is built and null is passed in its
            // place.
            if (oldStaticData != null) {
                // Rebuilds the added attachment from the change's own fields. plus then appends it
                // to a new list handed to withAttachments.
                Attachment attachment = new Attachment(attachAddedChange.attachmentFlags,
                        attachAddedChange.draftId, attachAddedChange.attachmentId, attachAddedChange.attachmentSize, attachAddedChange.expiresAt,
                        attachAddedChange.previewFileId, attachAddedChange.fileId, attachAddedChange.attachmentName);
                newStaticData = MessageStaticCoreData.withAttachments(oldStaticData,
                        kotlin.collections.CollectionsKt.plus(oldStaticData.attachmentList, attachment));
            }
            // The synthesized change reuses the added change's time, marker, draftId and dynamic
            // data. It names only the new attachmentId and carries the current flags plus their
            // XOR with the requested ones.
            attachFlagsChangedChange = new AttachFlagsChanged(attachAddedChange.getTime(), attachAddedChange.getMarker(), true,
                    attachAddedChange.draftId, Collections.singletonList(attachAddedChange.attachmentId),
                    attachAddedChange.attachmentFlags, arguments.flags ^ attachAddedChange.attachmentFlags,
                    attachAddedChange.messageDynamicData, newStaticData, 3200);
        }
        // With matching flags the input list is returned as is; otherwise the list from kotlin.collections.CollectionsKt.plus
        // with the extra change is returned.
        List<Change> result = attachFlagsChangedChange == null ? changes : kotlin.collections.CollectionsKt.plus(changes, attachFlagsChangedChange);
        return new CollapseResult(result);
    }
}
