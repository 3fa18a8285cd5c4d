/*
 * Walks a list of pending changes and, for each change type with a registered corrector, hands
 * that corrector the mutable copy of user requests and an id allocator suited to the type. The
 * allocators draw on three lazily built views of the original requests: folder ids, draft ids, and
 * attachment ids per draft. Each allocator writes its new id back into its view, so later
 * allocations in the same call see earlier ones. Correctors may insert extra changes and edit the
 * request copy, and the result reports each list only if it changed.
 */
package app.modification;

import java.util.HashSet;

import java.util.LinkedList;

import java.util.List;

import java.util.ListIterator;

import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;

import app.draft.AttachAddedChange;

import app.mail.data.MessageStaticCoreData;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;


import app.correction.UserRequestCorrector;

import account.lookup.ChangeIdKt;

import kotlin.collections.SetsKt;

import kotlin.collections.builders.SetBuilder;

import app.draft.conflict.AttachmentIdSource;

import kotlin.jvm.functions.Function0;

public final class ChangeCorrector implements IdCorrector {
    /**
     * Change types missing from this map are passed over with no correction.
     */
    public final Map<Change.EventType, UserRequestCorrector<?, ?>> processors;

    public ChangeCorrector(Map<Change.EventType, UserRequestCorrector<?, ?>> processors) {
        this.processors = processors;
    }

    @Override
    public IdModificationCorrection correct(List<? extends Change> changeList, List<? extends UserRequest> userRequestList, AttachmentIdSource changeAttachmentIdSource, AttachmentIdSource userRequestIdSource) {
        // Works on copies so the caller's lists are not modified; the same request copy is handed
        // to every corrector, which may edit it.
        LinkedList changes = new LinkedList(changeList);
        LinkedList userRequests = new LinkedList(userRequestList);
        HashSet hashSet = new HashSet();
        // Each lazy view is built at most once per call, and only if an allocator asks for it.
        // Mode NONE does no locking, so the allocators must be used on the calling thread.
        Lazy folderIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FolderRequestSupplier(0, userRequestList));
        Lazy draftIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DraftRequestSupplier(0, userRequestList));
        Lazy attachmentIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AttachmentRequestSupplier(0, userRequestList));
        AvatarDrawableSupplier avatarDrawableSupplier = new AvatarDrawableSupplier(0, changeAttachmentIdSource, folderIds);
        SingleIdAllocator singleIdAllocator = new SingleIdAllocator(changeAttachmentIdSource, draftIds);
        ListIterator listIterator = changes.listIterator();
        boolean changeListCorrected = false;
        boolean userRequestListChanged = false;
        while (listIterator.hasNext()) {
            Change change = (Change) listIterator.next();
            UserRequestCorrector userRequestCorrector = this.processors.get(change.type);
            if (userRequestCorrector != null) {
                Function0 idSupplier = null;
                // dispatch on the position of the change type within its enum
                switch (change.type.ordinal()) {
                    case 0:
                        idSupplier = avatarDrawableSupplier;
                        break;
                    case 4:
                    case 12:
                        idSupplier = singleIdAllocator;
                        break;
                    case 9:
                        // For an attachment change, the taken set combines its new id, its old id
                        // if present, and the ids of the old message's attachments. The change id
                        // is the key under which the allocator reads and records ids in the
                        // attachment map.
                        long requireChangeId = ChangeIdKt.requireChangeId(change);
                        AttachAddedChange attachAddedChange = (AttachAddedChange) change;
                        SetBuilder idSet = new SetBuilder();
                        idSet.add(attachAddedChange.attachmentId);
                        Number number = attachAddedChange.oldAttachmentId;
                        if (number != null) {
                            idSet.add(number.longValue());
                        }
                        MessageStaticCoreData messageStaticCoreData = attachAddedChange.oldMessageStaticCoreData;
                        if (messageStaticCoreData != null) {
                            Iterable<Attachment> iterable = messageStaticCoreData.attachmentList;
                            if (iterable != null) {
                                for (Attachment attachment : iterable) {
                                    idSet.add(attachment.attachmentId);
                                }
                            }
                        }
                        idSupplier = new SetIdAllocator(changeAttachmentIdSource, (SetBuilder) SetsKt.build(idSet), requireChangeId, attachmentIds);
                        break;
                }
                // Change types other than ordinals 0, 4, 9 and 12 get no allocator and are
                // skipped, even when a corrector is registered.
                if (idSupplier != null) {
                    app.correction.IdChangeCorrection correct = userRequestCorrector.correct(change, userRequests, userRequestIdSource, idSupplier);
                    Change change2 = correct.idChange;
                    if (change2 != null) {
                        // Inserts the new change just before the current one without revisiting
                        // it. For [A, B] at A, previous steps back before A, add gives [X, A, B]
                        // with the cursor between X and A, and next returns A, so the loop resumes
                        // with B.
                        listIterator.previous();
                        listIterator.add(change2);
                        listIterator.next();
                        String marker = change2.getMarker();
                        if (marker != null) {
                            hashSet.add(marker);
                        }
                        changeListCorrected = true;
                    }
                    // Once any corrector reports a changed request list, the flag stays true for
                    // the rest of the loop.
                    if (!userRequestListChanged && !correct.wasUserRequestListChanged) {
                        userRequestListChanged = false;
                        continue;
                    }
                    userRequestListChanged = true;
                }
            }
        }
        // A null part tells the caller that list needs no replacement.
        return new IdModificationCorrection(changeListCorrected ? new IdChangeCorrection(changes, hashSet) : null, userRequestListChanged ? userRequests : null);
    }
}
