/*
 * Merges a pending draft update request with an incoming attachment change and returns the changes
 * and requests to keep. If the two refer to different drafts, both pass through unchanged. If the
 * change carries an old attachment id that differs from its new one, the request's target content
 * is rewritten to use the new id, saved under a fresh content id, and the store mapping is moved
 * to it. Otherwise the store's record kind for the draft and the attachment's ready flag decide
 * three things: whether the change is kept, re-timed or dropped; whether an attachment removal
 * request is placed ahead of a rebuilt update request; and whether the original request survives.
 * Content ids are passed along through the IndexStore: getPosition gives the draft's recorded
 * content, save and saveContent return new ids, and putMapping records the newest one.
 */
package app.mail.handler;

import java.util.Collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import account.lookup.MessageEditor;
import app.attachments2.FileCategory;
import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.flow.chunk.MapKeyUtils;
import app.flow.chunk.TaskAwaiter;
import app.ids.TokenCodec;
import app.mail.MessageContent;
import app.mail.data.FlagSet;
import app.model2.IdChange;
import kotlin.sequences.SequencesKt;
import app.store.IndexStore;
import app.store.StoreReader;
import app.sync.ChangeKind;
import app.usecase.ArgumentLambda;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import mail.modification.merge.MergeResult;
import mail.modification.merge.MergeResults;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftUpdateHandler6 extends UserRequestMerger<AttachAddedChange, DraftUpdateUserRequest> {

    /**
     * Encodes the arguments of a newly built AttachmentRemoveUserRequest into the token that
     * request is constructed with.
     */
    public final TokenCodec dispatcher;

    public DraftUpdateHandler6(TokenCodec dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final MergeResult merge(final Change change, final UserRequest abstractRequest, final IndexStore store) {
        // Both casts assume the caller routes only this change and request type here; another type
        // fails with ClassCastException.
        AttachAddedChange attachRemovedChange = (AttachAddedChange) change;
        final DraftUpdateUserRequest userRequest = (DraftUpdateUserRequest) abstractRequest;
        final Long messageContentId = attachRemovedChange.messageContentId;
        // Precondition: the change must already carry its message content id and attachment
        // category, or the merge stops with IllegalArgumentException.
        if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        final FileCategory category = attachRemovedChange.attachmentCategory;
        if (category == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        // The flag tested with value 1 in attachmentFlags decides several branches below: how the
        // body is rewritten, and whether the change is kept or dropped.
        final boolean isReady = TaskAwaiter.hasFlag(attachRemovedChange.attachmentFlags, 1);
        final DraftUpdateUserRequest.Arguments arguments = userRequest.arguments;
        final long requestDraftId = arguments.draftId;
        final long draftId = attachRemovedChange.draftId;
        // Only a change and request for the same draft are merged; otherwise the final return
        // hands both back as they came.
        if (draftId == requestDraftId) {
            final Long position = store.getPosition(requestDraftId);
            // The rollback point is the store's recorded position for the draft, or the request's
            // own fromContentId if none is recorded. For example, with no position and
            // fromContentId 40, it is 40. It becomes the fromContentId of every rebuilt request in
            // the old-id branch.
            final long rollbackMessageContentId = position != null ? position.longValue() : arguments.fromContentId;
            final StoreReader handle = store.delegate;
            final Long oldAttachmentId = attachRemovedChange.oldAttachmentId;
            final long toContentId = arguments.toContentId;
            final long attachmentId = attachRemovedChange.attachmentId;
            // A non-null old attachment id sends the merge down the id-rewrite path, which returns
            // before the record-kind logic below.
            if (oldAttachmentId != null) {
                if (oldAttachmentId.longValue() != attachmentId) {
                    // The attachment got a new id: rewrite the request's content to use it
                    final MessageContent content = handle.range(requestDraftId, toContentId);
                    String body;
                    String replacedBody;
                    // When ready, the store rewrites the old id to the new one inside the body.
                    // That rewritten body is also copied into the change at the end of this
                    // branch. When not ready, the body stays as it is and only the tokenized map
                    // key is renamed further down.
                    if (isReady) {
                        final long oldId = oldAttachmentId;
                        final List<IdChange> idChanges = Collections.singletonList(new IdChange(oldId, attachmentId));
                        replacedBody = handle.replaceAttachmentIds(attachRemovedChange.draftId, arguments.toContentId,
                                idChanges);
                        body = replacedBody;
                    } else {
                        body = content.body;
                        replacedBody = null;
                    }
                    final List<Attachment> contentAttachments = content.attachmentList;
                    final ArrayList<Attachment> attachmentUpdateList =
                            new ArrayList<Attachment>(CollectionsKt.collectionSizeOrDefault(contentAttachments, 10));
                    // Every attachment whose id equals the old id is copied with the new id. All
                    // others are kept as they are, and list order is preserved.
                    for (Attachment attachment : contentAttachments) {
                        if (attachment.attachmentId == oldAttachmentId.longValue()) {
                            attachment = Attachment.copy(attachment, 0L, attachRemovedChange.attachmentId, 0, null, null,
                                    253);
                        }
                        attachmentUpdateList.add(attachment);
                    }
                    final Map<Long, String> tokenizedAttachmentMap = content.tokenizedAttachmentMap;
                    // The tokenized attachment map is re-keyed from the old id to the new one only
                    // when not ready. When ready, it is reused unchanged because the body was
                    // already rewritten by the store.
                    final long newContentId = handle.save(MessageContent.copy(content, null, null, body, null, null,
                            null, null, null, attachmentUpdateList, null,
                            !isReady
                                    ? MapKeyUtils.renameKey(tokenizedAttachmentMap, oldAttachmentId,
                                            Long.valueOf(attachmentId), null)
                                    : tokenizedAttachmentMap,
                            65275));
                    // The request's former target content is expired, the new id is passed to
                    // erase, and the draft is mapped to the new content. Later lookups for this
                    // draft therefore see the rewritten copy.
                    store.expire(toContentId);
                    store.erase(newContentId);
                    store.putMapping(requestDraftId, newContentId);
                    if (replacedBody != null) {
                        attachRemovedChange = AttachAddedChange.copy(attachRemovedChange, 0L, null, null, null, null,
                                null, null, null, null, null, null, null, null, replacedBody, false, 3145727);
                    }
                    // The request now runs from the rollback point to the newly saved content, and
                    // the change is returned alongside it.
                    return MergeResults.of(attachRemovedChange,
                            DraftUpdateUserRequest.copy(userRequest, 0L,
                                    DraftUpdateUserRequest.Arguments.copy(userRequest.arguments, 0L, 0,
                                            rollbackMessageContentId, newContentId, 0L, 51), 7));
                }
                // The ids are equal, so no content rewrite is needed. The draft is mapped to the
                // request's existing target, and only the request's from id is reset to the
                // rollback point.
                store.putMapping(requestDraftId, toContentId);
                return MergeResults.of(attachRemovedChange,
                        DraftUpdateUserRequest.copy(userRequest, 0L,
                                DraftUpdateUserRequest.Arguments.copy(userRequest.arguments, 0L, 0,
                                        rollbackMessageContentId, 0L, 0L, 59), 7));
            }

            final ChangeKind record = store.getRecord(draftId);
            final int attributes = arguments.attributes;
            // Despite its name, this is a time: the later of the change's time and the request's
            // mtime. For example, change time 100 and mtime 120 give 120. It re-times the copied
            // change and every request built below.
            final long rMessageContentId = Math.max(attachRemovedChange.getTime(), arguments.mtime);

            AttachAddedChange change2;
            changeSelection: {
                // A CHANGES record with a ready attachment keeps the change untouched, but only if
                // clearing flag 32 leaves no attributes. In the same state the request selection
                // below yields no request, so the change fully replaces it.
                if (record == ChangeKind.CHANGES && isReady) {
                    final int clearedFlags = FlagSet.applyFlag(attributes, 32, Boolean.FALSE);
                    if (new FlagSet(clearedFlags).bits == 0) {
                        change2 = attachRemovedChange;
                        break changeSelection;
                    }
                }
                // A USER_REQUESTS record with a ready attachment drops the change, because a
                // removal request is built for it instead. Every other case keeps a copy carrying
                // the later time.
                if (record == ChangeKind.USER_REQUESTS && isReady) {
                    change2 = null;
                } else {
                    change2 = AttachAddedChange.copy(attachRemovedChange, rMessageContentId, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, 4194302);
                }
            }

            AttachmentRemoveUserRequest prevRequest;
            // The removal request is built only for a USER_REQUESTS record with a ready
            // attachment. It removes this attachment from the draft's current content.
            if (record == ChangeKind.USER_REQUESTS && isReady) {
                final Long position4 = store.getPosition(draftId);
                // The current content is the store's recorded position for the draft, or the
                // change's message content id if none is recorded.
                final long currentRequestContentId =
                        position4 != null ? position4.longValue() : messageContentId.longValue();
                final MessageContent content = handle.range(draftId, currentRequestContentId);
                final Collection<Long> deletionHistory = store.getIds(draftId);
                final Map<Long, String> tokenizedAttachmentMap = content.tokenizedAttachmentMap;
                final LinkedHashMap<Long, String> updateTokenizedAttachmentMap = new LinkedHashMap<Long, String>();
                // Tokens for ids listed by store.getIds are dropped. LinkedHashMap keeps the
                // remaining tokens in their original order.
                for (final Map.Entry<Long, String> entry : tokenizedAttachmentMap.entrySet()) {
                    final Long entryAttachmentId = entry.getKey().longValue();
                    if (!deletionHistory.contains(entryAttachmentId)) {
                        updateTokenizedAttachmentMap.put(entry.getKey(), entry.getValue());
                    }
                }
                final ArrayList<Attachment> attachmentUpdateList = new ArrayList<Attachment>(content.attachmentList);
                if (!deletionHistory.isEmpty()) {
                    final AttachmentIdMatcher deletedFilter = new AttachmentIdMatcher(0, deletionHistory);
                    attachmentUpdateList.removeIf(new AttachmentMatcherPredicate(deletedFilter));
                }
                // Only the first attachment matching this change's attachment id is removed,
                // because the loop breaks after one removal.
                final Iterator<Attachment> attachmentIter = attachmentUpdateList.iterator();
                while (attachmentIter.hasNext()) {
                    if (attachmentIter.next().attachmentId == attachmentId) {
                        attachmentIter.remove();
                        break;
                    }
                }
                final Unit unit = Unit.INSTANCE;
                final Collection<String> tokens = updateTokenizedAttachmentMap.values();
                // The new content keeps the filtered attachments and token map, plus a
                // single-space-joined string of the remaining tokens mapped through ParseFunction.
                final long newContentId = handle.save(MessageContent.copy(content, null, null, null, null, null, null,
                        null, null, attachmentUpdateList,
                        CollectionsKt.joinToString(SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(tokens),
                                new ParseFunction(0))), " ", "", "", -1, "...", null),
                        updateTokenizedAttachmentMap, 32511));
                store.erase(newContentId);
                final Long time = rMessageContentId;
                // The removal arguments span from the current content to the newly saved content
                // and carry the later time.
                final AttachmentRemoveUserRequest.Arguments arguments1 =
                        new AttachmentRemoveUserRequest.Arguments(attachRemovedChange.draftId,
                                attachRemovedChange.attachmentId, currentRequestContentId, newContentId,
                                attachRemovedChange.fileId, attachRemovedChange.previewFileId, time,
                                attachRemovedChange.attachmentSize, attachRemovedChange.attachmentName, category,
                                attachRemovedChange.attachmentFlags, attachRemovedChange.expiresAt,
                                attachRemovedChange.messageDynamicData, null, 8192, null);
                final String token = dispatcher.encode(arguments1);
                prevRequest = new AttachmentRemoveUserRequest(token, rMessageContentId, false, arguments1);
            } else {
                prevRequest = null;
            }

            DraftUpdateUserRequest nextRequest;
            // A request is omitted only in the CHANGES plus ready case where clearing flag 32
            // leaves no attributes. This matches the case above where the change is kept
            // untouched.
            requestSelection: {
                if (record == ChangeKind.CHANGES && isReady) {
                    final int clearedFlags = FlagSet.applyFlag(attributes, 32, Boolean.FALSE);
                    if (new FlagSet(clearedFlags).bits == 0) {
                        nextRequest = null;
                        break requestSelection;
                    }
                }
                int flags;
                // Flag 32 is stripped from the request's attributes only for a CHANGES record with
                // a ready attachment. Otherwise the attributes pass through unchanged.
                if (record == ChangeKind.CHANGES && isReady) {
                    final int clearedFlags = FlagSet.applyFlag(attributes, 32, Boolean.FALSE);
                    flags = new FlagSet(clearedFlags).bits;
                } else {
                    flags = attributes;
                }
                long currentRequestContentId;
                AttachmentRemoveUserRequest.Arguments removeArguments;
                // If a removal request exists, the update chains from its target content, so it
                // applies after the removal. Otherwise it starts from the store position or the
                // change's content id.
                if (prevRequest != null && (removeArguments = prevRequest.arguments) != null) {
                    currentRequestContentId = removeArguments.toContentId;
                } else {
                    final Long position2 = store.getPosition(draftId);
                    if (position2 != null) {
                        currentRequestContentId = position2;
                    } else {
                        currentRequestContentId = messageContentId;
                    }
                }
                MessageContent messageContent = handle.range(requestDraftId, currentRequestContentId);
                // Non-zero attributes make MessageEditor apply the fields they select from the
                // request's target content onto the base content. Zero attributes leave the base
                // as it is.
                if (attributes != 0) {
                    messageContent = MessageEditor.applyChanges(messageContent,
                            handle.range(requestDraftId, toContentId), new FlagSet(attributes));
                }
                // Ids from store.getIds are stripped again from the token map and the attachment
                // list. Here the token map is a HashMap, so the order of the joined tokens is not
                // kept.
                final Collection<Long> deletionHistory = store.getIds(requestDraftId);
                if (!deletionHistory.isEmpty()) {
                    final Map<Long, String> tokenizedAttachmentMap = messageContent.tokenizedAttachmentMap;
                    final HashMap<Long, String> updateTokenizedAttachmentMap =
                            new HashMap<Long, String>(tokenizedAttachmentMap);
                    for (final Long deletedAttachmentId : deletionHistory) {
                        updateTokenizedAttachmentMap.remove(Long.valueOf(deletedAttachmentId.longValue()));
                    }
                    final ArrayList<Attachment> attachmentUpdateList =
                            new ArrayList<Attachment>(messageContent.attachmentList);
                    if (!deletionHistory.isEmpty()) {
                        final AttachmentIdMatcher deletedMatcher = new AttachmentIdMatcher(0, deletionHistory);
                        attachmentUpdateList.removeIf(attachment -> (Boolean) deletedMatcher.invoke(attachment));
                    }
                    final Unit unit = Unit.INSTANCE;
                    final Collection<String> tokenFold = updateTokenizedAttachmentMap.values();
                    messageContent = MessageContent.copy(messageContent, null, null, null, null, null, null, null, null,
                            attachmentUpdateList,
                            CollectionsKt.joinToString(SequencesKt.toList(SequencesKt.map(
                                    CollectionsKt.asSequence(tokenFold), new ArgumentLambda(1))), " ", "", "", -1, "...", null),
                            updateTokenizedAttachmentMap, 32511);
                }
                // The merged content gets a new id, and the request's old target content is
                // expired because the rebuilt request replaces it.
                final long newContentId = store.saveContent(messageContent);
                store.erase(newContentId);
                store.expire(toContentId);
                // The rebuilt request carries the later time, the chosen flags, and a range from
                // the base content to the new content.
                nextRequest = DraftUpdateUserRequest.copy(userRequest, rMessageContentId,
                        DraftUpdateUserRequest.Arguments.copy(userRequest.arguments, 0L, flags, currentRequestContentId,
                                newContentId, 0L, 49), 5);
            }
            // The store's mapping for the draft follows the rebuilt request's target content
            // whenever one exists.
            if (nextRequest != null) {
                store.putMapping(requestDraftId, nextRequest.arguments.toContentId);
            }

            final ListWrapper<AttachAddedChange> out = change2 != null
                    ? new ListWrapper.SingletonList<AttachAddedChange>(change2)
                    : new ListWrapper.EmptyList<AttachAddedChange>();
            boolean b;
            ListWrapper<UserRequest> userRequests;
            // With both requests, the removal comes first and the update second. The wrapper is
            // built with index 1, and the size check guards that index.
            if (prevRequest != null && nextRequest != null) {
                final UserRequest[] requestArray = new UserRequest[2];
                requestArray[0] = prevRequest;
                b = true;
                requestArray[1] = nextRequest;
                final List<UserRequest> out2 = CollectionsKt.listOf(requestArray);
                if (1 >= out2.size()) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                userRequests = new ListWrapper.ObjectMapList<UserRequest>(1, out2);
            } else {
                b = true;
                userRequests = nextRequest != null
                        ? new ListWrapper.SingletonList<UserRequest>(nextRequest)
                        : new ListWrapper.EmptyList<UserRequest>();
            }
            // The variable b is true on both paths, so the original request is kept exactly when
            // no rebuilt update request replaces it.
            final boolean keepOriginal = nextRequest != null ? false : b;
            return new MergeResult(out, userRequests, keepOriginal);
        }
        // The draft ids differ: the change and request do not interact and both are returned
        // unchanged.
        return MergeResults.of(attachRemovedChange, userRequest);
    }
}
