/*
 * Merges a saved-draft change with a queued attachment-remove request and returns the change and
 * request that remain. A change with zero attributes only has its request pointed at the position
 * stored in IndexStore, if there is one, and records a draft-to-content mapping. Any other change
 * must be fully extended. For those, NONE-mode lazy suppliers chained on one another derive the
 * max version, a count, ids and content, each only when a branch reads it. The request is dropped
 * when the attachment id is already in the store's records, or when the record kind is CHANGES and
 * flag 1 is set. The change is then rebuilt or dropped by record kind.
 */
package app.mail.handler;

import java.util.Collection;

import mail.modification.merge.MergeResults;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSaved;
import app.flags.FlagUtils;
import app.mail.data.FlagSet;
import app.mail.data.MessageContent;
import app.store.IndexStore;
import app.sync.ChangeKind;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentRemoveMerger extends UserRequestMerger<DraftSaved, AttachmentRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSaved draftSaved = (DraftSaved) change;
        AttachmentRemoveUserRequest attachmentRemoveUserRequest = (AttachmentRemoveUserRequest) userRequest;
        AttachmentRemoveUserRequest.Arguments arguments = attachmentRemoveUserRequest.arguments;
        long requestDraftId = arguments.draftId;
        long draftId = draftSaved.draftId;
        // A change for a different draft goes to MergeResults.of with the request as given.
        if (draftId != requestDraftId) {
            return MergeResults.of(draftSaved, attachmentRemoveUserRequest);
        }
        int attributes = draftSaved.attributes;
        MessageContent messageStaticData = draftSaved.messageStaticData;
        // Zero attributes skip the extended-change checks below; the request is rewritten only
        // when IndexStore holds a position for the requested draft id.
        if (attributes == 0) {
            Long position = indexStore.getPosition(requestDraftId);
            if (position != null) {
                long positionValue = position;
                attachmentRemoveUserRequest = AttachmentRemoveUserRequest.copy(attachmentRemoveUserRequest,
                        AttachmentRemoveUserRequest.Arguments.copyWith(attachmentRemoveUserRequest.arguments, 0L, 0L, positionValue, 0L, null, null, null,
                        16379), 7);
            }
            // arguments still refers to the received request's arguments object, so the mapping
            // uses those ids even when the request was replaced above.
            long mappedDraftId = arguments.draftId;
            long toContentId = arguments.toContentId;
            indexStore.putMapping(mappedDraftId, toContentId);
            // A change that carries static data has it swapped for a Reference2 to the request's
            // target content id; a change with null static data is returned as it came.
            return MergeResults.of(messageStaticData != null
                    ? DraftSaved.copyWith(draftSaved, 0L, 0, new MessageContent.Reference2(toContentId), null, null, null, null, false, 8127) : draftSaved, attachmentRemoveUserRequest);
        }
        // From here the change must carry both a Reference2 and message content; if either is
        // missing, an IllegalArgumentException is thrown instead of merging.
        if (!(messageStaticData instanceof MessageContent.Reference2)) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        app.mail.MessageContent messageContent = draftSaved.messageContent;
        if (messageContent == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        // The store's ChangeKind for this draft drives both the request decision and, through its
        // ordinal, the choice of how the change is rebuilt.
        ChangeKind record = indexStore.getRecord(draftId);
        FlagSet flagSet = new FlagSet(attributes);
        boolean hasFlag = FlagUtils.hasFlag(arguments.flags, 1);
        MaxTimestampSupplier maxTimestampSupplier = new MaxTimestampSupplier(draftSaved, attachmentRemoveUserRequest);
        // In NONE mode each lazy value is computed on first getValue and then cached without
        // synchronization, so shared inputs such as attachmentIdsLazy run once however many
        // suppliers read them.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        kotlin.Lazy maxVersionLazy = kotlin.LazyKt.lazy(mode, maxTimestampSupplier);
        kotlin.Lazy attachmentsLazy = kotlin.LazyKt.lazy(mode, new ResultSupplier(record, flagSet));
        kotlin.Lazy attachmentIdLazy = kotlin.LazyKt.lazy(mode, new AttachmentRemoveIdSupplier(indexStore, attachmentRemoveUserRequest, draftSaved));
        kotlin.Lazy attachmentIdsLazy = kotlin.LazyKt.lazy(mode, new AttachmentRemoveRecordsSupplier(indexStore, attachmentRemoveUserRequest));
        // fileIdLazy builds on messageContentLazy and contentIdLazy on fileIdLazy, so reading
        // contentIdLazy pulls the whole chain, including attachmentsLazy and attachmentIdsLazy.
        kotlin.Lazy messageContentLazy = kotlin.LazyKt.lazy(mode, new AttachmentRemoveCallable(indexStore, attachmentRemoveUserRequest, draftSaved, attachmentsLazy, attachmentIdsLazy));
        kotlin.Lazy fileIdLazy = kotlin.LazyKt.lazy(mode, new AttachmentRemoveSingleCallable(messageContentLazy, attachmentRemoveUserRequest));
        kotlin.Lazy contentIdLazy = kotlin.LazyKt.lazy(mode, new FolderProcessCallable(indexStore, attachmentRemoveUserRequest, fileIdLazy));
        // attachmentIdsLazy is read on every path through this point, because the drop decision
        // below needs it.
        boolean contains = ((Collection) attachmentIdsLazy.getValue()).contains(arguments.attachmentId);
        AttachmentRemoveUserRequest updatedRequest;
        // Precedence groups this as (CHANGES and flag 1) or contains; either makes the request
        // null, otherwise it is rebuilt with the derived attachment id, content id and max
        // version.
        if (record == ChangeKind.CHANGES && hasFlag || contains) {
            updatedRequest = null;
        } else {
            long maxVersion = ((Number) maxVersionLazy.getValue()).longValue();
            long attachmentId = ((Number) attachmentIdLazy.getValue()).longValue();
            long contentId = ((Number) contentIdLazy.getValue()).longValue();
            Long boxedMaxVersion = maxVersion;
            updatedRequest = AttachmentRemoveUserRequest.copy(attachmentRemoveUserRequest,
                    AttachmentRemoveUserRequest.Arguments.copyWith(attachmentRemoveUserRequest.arguments, 0L, 0L, attachmentId, contentId, boxedMaxVersion, null,
                    null, 16307), 7);
        }
        // Only ordinals 0 and 1 are handled; any other record kind throws
        // NoWhenBranchMatchedException.
        int ordinal = record.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // For ordinal 1 the change is dropped when the attachmentsLazy count is 0 and the
            // change is no newer than the request: count 0, mtime 100 and request time 120 drop
            // it, while mtime 130 keeps it.
            if (((Number) attachmentsLazy.getValue()).intValue() == 0 && draftSaved.mtime <= attachmentRemoveUserRequest.getTime()) {
                draftSaved = null;
            } else {
                // The rebuilt change takes the max version and the count. With a surviving request
                // it also takes that request's target content reference and the fileIdLazy
                // content; otherwise it keeps its own reference and content.
                draftSaved = DraftSaved.copyWith(draftSaved, ((Number) maxVersionLazy.getValue()).longValue(), ((Number) attachmentsLazy.getValue()).intValue(),
                        updatedRequest != null ? new MessageContent.Reference2(updatedRequest.arguments.toContentId) : (MessageContent.Reference2) messageStaticData, null, null, null,
                        updatedRequest != null ? (app.mail.MessageContent) fileIdLazy.getValue() : messageContent, false, 6031);
            }
        } else if (!hasFlag) {
            // Ordinal 0 without flag 1 rebuilds the change with a count of 0; with flag 1 set, the
            // change is returned as it came.
            draftSaved = DraftSaved.copyWith(draftSaved, ((Number) maxVersionLazy.getValue()).longValue(), 0,
                    updatedRequest != null ? new MessageContent.Reference2(updatedRequest.arguments.toContentId) : (MessageContent.Reference2) messageStaticData, null, null, null,
                    updatedRequest != null ? (app.mail.MessageContent) fileIdLazy.getValue() : messageContent, false, 6063);
        }
        // Only a surviving request writes its draft-to-content mapping into IndexStore.
        if (updatedRequest != null) {
            AttachmentRemoveUserRequest.Arguments updatedArguments = updatedRequest.arguments;
            indexStore.putMapping(updatedArguments.draftId, updatedArguments.toContentId);
        }
        // The final flag is true exactly when no request is returned.
        return new MergeResult(draftSaved != null ? new ListWrapper.SingletonList<>(draftSaved) : new ListWrapper.EmptyList<>(),
                updatedRequest != null ? new ListWrapper.SingletonList<>(updatedRequest) : new ListWrapper.EmptyList<>(), updatedRequest == null);
    }
}
