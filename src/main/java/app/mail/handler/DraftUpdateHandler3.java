/*
 * Merges a draft-update request with a draft-saved change for the same draft, keyed on the
 * change's attribute bits and the record kind the IndexStore holds for the draft. Attribute bits
 * set on only one side decide whether the change is kept, re-versioned or dropped, and whether the
 * request is rebuilt around freshly indexed content. The version, base content id, removed
 * attachments and base content are lazy values, so the store is read only on branches that use
 * them. A rebuilt request remaps the draft to the request's toContentId, and a dropped request
 * sets the result's flag to true.
 */
package app.mail.handler;

import java.util.Collection;

import account.lookup.MessageEditor;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSaved;
import app.mail.MessageContent;
import app.mail.data.FlagSet;
import app.store.IndexStore;
import app.sync.ChangeKind;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class DraftUpdateHandler3 extends UserRequestMerger<DraftSaved, DraftUpdateUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSaved saved = (DraftSaved) change;
        DraftUpdateUserRequest request = (DraftUpdateUserRequest) userRequest;
        DraftUpdateUserRequest.Arguments arguments = request.arguments;
        long draftId = arguments.draftId;
        long changeDraftId = saved.draftId;
        if (changeDraftId == draftId) {
            long serverContentId = arguments.toContentId;
            int changeAttributes = saved.attributes;
            // A change with no attribute bits keeps both sides. The request is only pointed at the
            // draft's stored position when one exists, and the draft is mapped to the request's
            // toContentId.
            if (changeAttributes == 0) {
                Long position = indexStore.getPosition(draftId);
                if (position != null) {
                    long localContentId = position;
                    request = DraftUpdateUserRequest.copy(request, 0L,
                            DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, 0, localContentId, 0L, 0L, 59), 7);
                }
                indexStore.putMapping(draftId, serverContentId);
                return MergeResults.of(saved, request);
            }
            // With attributes set, the change must hold Reference2 static data and a non-null
            // messageContent, which is applied to the base content below.
            if (!(saved.messageStaticData instanceof app.mail.data.MessageContent.Reference2)) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            MessageContent messageContent = saved.messageContent;
            if (messageContent == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            ChangeKind changeKind = indexStore.getRecord(changeDraftId);
            int requestAttributes = arguments.attributes;
            // Attributes set on only one side of the conflict
            int notCommon = ~(changeAttributes & requestAttributes);
            // restoredFlags keeps the bits only the change has, and deletedFlags the bits only the
            // request has: change 0b0110 and request 0b0011 share 0b0010, giving restored 0b0100
            // and deleted 0b0001.
            int restoredFlags = changeAttributes & notCommon;
            int deletedFlags = requestAttributes & notCommon;
            MaxVersionSupplier versionProvider = new MaxVersionSupplier(saved, request);
            kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
            // In NONE mode the version is computed on the first getValue without locking, which
            // holds only while a single thread uses these values.
            kotlin.Lazy changeVersion = kotlin.LazyKt.lazy(lazyMode, versionProvider);
            int ordinal = changeKind.ordinal();
            DraftUpdateUserRequest mergedRequest = null;
            DraftSaved mergedChange;
            // For the record kind with ordinal 1, the change is dropped only when it adds no bits
            // and its mtime is not after the request's; otherwise it is re-versioned and keeps
            // just its own bits. Any ordinal past 1 throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                if (restoredFlags == 0 && saved.mtime <= arguments.mtime) {
                    mergedChange = null;
                } else {
                    mergedChange = DraftSaved.copy(saved, ((Number) changeVersion.getValue()).longValue(), restoredFlags,
                            null, null, null, null, null, false, 8143);
                }
            } else if (deletedFlags != 0) {
                mergedChange = DraftSaved.copy(saved, ((Number) changeVersion.getValue()).longValue(), 0,
                        null, null, null, null, null, false, 8175);
            } else {
                mergedChange = saved;
            }
            kotlin.Lazy baseContentId = kotlin.LazyKt.lazy(lazyMode, new DraftUpdateIdSupplier(indexStore, request, saved));
            kotlin.Lazy removedAttachments = kotlin.LazyKt.lazy(lazyMode, new DraftUpdateLookupSupplier(indexStore, request));
            kotlin.Lazy baseContent = kotlin.LazyKt.lazy(lazyMode, new DraftSnapshotSupplier(indexStore, request, baseContentId));
            int kindOrdinal = changeKind.ordinal();
            if (kindOrdinal != 0) {
                if (kindOrdinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Any removed attachments are stripped from the base content first, then the
                // restored bits and the change's content are applied. The result is indexed, and
                // its new id goes into the rebuilt request while the old server content id is
                // expired.
                if (restoredFlags != 0) {
                    MessageContent content = (MessageContent) baseContent.getValue();
                    long contentId = indexStore.indexOf(MessageEditor.applyChanges(
                            !((Collection) removedAttachments.getValue()).isEmpty()
                                    ? MessageEditor.removeAttachments(content, (Collection) removedAttachments.getValue())
                                    : content,
                            messageContent, new FlagSet(restoredFlags)));
                    indexStore.erase(contentId);
                    indexStore.expire(serverContentId);
                    long localContentId = ((Number) baseContentId.getValue()).longValue();
                    long version = ((Number) changeVersion.getValue()).longValue();
                    mergedRequest = DraftUpdateUserRequest.copy(request, 0L,
                            DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, 0, localContentId, contentId,
                                    version, 35), 7);
                } else {
                    // With no restored bits, new content is indexed only when attachments were
                    // removed; otherwise the request keeps the server content id, and nothing is
                    // erased or expired.
                    boolean empty = ((Collection) removedAttachments.getValue()).isEmpty();
                    MessageContent content = !empty
                            ? MessageEditor.removeAttachments((MessageContent) baseContent.getValue(),
                                    (Collection) removedAttachments.getValue())
                            : (MessageContent) baseContent.getValue();
                    long contentId;
                    if (!empty) {
                        contentId = indexStore.indexOf(content);
                        indexStore.erase(contentId);
                        indexStore.expire(serverContentId);
                    } else {
                        contentId = serverContentId;
                    }
                    long localContentId = ((Number) baseContentId.getValue()).longValue();
                    long version = ((Number) changeVersion.getValue()).longValue();
                    mergedRequest = DraftUpdateUserRequest.copy(request, 0L,
                            DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, 0, localContentId, contentId,
                                    version, 35), 7);
                }
            } else if (deletedFlags != 0) {
                MessageContent content = (MessageContent) baseContent.getValue();
                long contentId = indexStore.indexOf(MessageEditor.applyChanges(
                        !((Collection) removedAttachments.getValue()).isEmpty()
                                ? MessageEditor.removeAttachments(content, (Collection) removedAttachments.getValue())
                                : content,
                        messageContent, new FlagSet(changeAttributes)));
                indexStore.erase(contentId);
                indexStore.expire(serverContentId);
                long localContentId = ((Number) baseContentId.getValue()).longValue();
                long version = ((Number) changeVersion.getValue()).longValue();
                mergedRequest = DraftUpdateUserRequest.copy(request, 0L,
                        DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, deletedFlags, localContentId,
                                contentId, version, 33), 7);
            }
            // The mapping uses the request's incoming toContentId even when new content was
            // indexed above.
            if (mergedRequest != null) {
                indexStore.putMapping(draftId, serverContentId);
            }
            return new MergeResult(
                    mergedChange != null ? new ListWrapper.SingletonList<>(mergedChange) : new ListWrapper.EmptyList<>(),
                    mergedRequest != null ? new ListWrapper.SingletonList<>(mergedRequest) : new ListWrapper.EmptyList<>(),
                    mergedRequest == null);
        }
        return MergeResults.of(saved, request);
    }
}
