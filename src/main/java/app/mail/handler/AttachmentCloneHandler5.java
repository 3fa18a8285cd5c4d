/*
 * Merges an attachment-added draft change with a pending attachment-clone request on the same
 * draft, and rewrites stored message content so both sides agree. merge makes three decisions from
 * the change kind recorded in IndexStore, flag bit 1 (inline) on each side and the size limits:
 * whether the change survives, whether a compensating AttachmentRemoveUserRequest is built, and
 * whether the clone is reapplied through applyClone. Each new content snapshot is saved and
 * acquired, superseded snapshots are released, and the draft's position moves to the content the
 * surviving clone produces. resolveContentId picks the base content that applyClone edits.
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
import java.util.Set;

import account.lookup.MessageEditor;
import app.attachments.DataQueryFunction;
import app.attachments2.FileCategory;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.Pair;
import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.flow.chunk.MapKeyUtils;
import app.flow.chunk.TaskAwaiter;
import app.ids.TokenCodec;
import app.mail.MessageContent;
import app.mail.data.CountPair;
import app.mail.data.MessageDynamicData;
import app.model2.IdChange;
import app.store.ContentStore;
import app.store.IndexStore;
import app.sync.ChangeKind;
import kotlin.sequences.SequencesKt;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

/**
 * The type parameters fix the pair this merger accepts. merge casts its Change and UserRequest to
 * them without checking, so any other pairing fails with ClassCastException.
 */
public final class AttachmentCloneHandler5 extends UserRequestMerger<AttachAddedChange, AttachmentCloneUserRequest> {

    /**
     * Size limit compared with the first attachment-size total whenever flag bit 4 is clear on the
     * flags being checked.
     */
    public final long accountId;

    /**
     * Size limit used instead of accountId when flag bit 4 is set; it is compared with the second
     * size total.
     */
    public final long changeId;

    /**
     * Encodes the arguments of each built AttachmentRemoveUserRequest into that request's token.
     */
    public final TokenCodec tokenCodec;

    public AttachmentCloneHandler5(long accountId, long changeId, TokenCodec tokenCodec) {
        this.accountId = accountId;
        this.changeId = changeId;
        this.tokenCodec = tokenCodec;
    }

    /**
     * Chooses the content id the clone is rebuilt on, in this order: the remove request's
     * toContentId when a remove request with arguments exists, then the position IndexStore holds
     * for the change's draft, then the change's own messageContentId. For example, with no remove
     * request and a stored position of 42, the result is 42 even if messageContentId is 7. Throws
     * IllegalArgumentException when all three are absent.
     */
    public static long resolveContentId(AttachAddedChange attachAddedChange, AttachmentRemoveUserRequest attachmentRemoveUserRequest, IndexStore indexStore) {
        if (attachmentRemoveUserRequest != null) {
            AttachmentRemoveUserRequest.Arguments arguments = attachmentRemoveUserRequest.arguments;
            if (arguments != null) {
                return arguments.toContentId;
            }
        }
        Long position = indexStore.getPosition(attachAddedChange.draftId);
        if (position != null) {
            return position;
        }
        Number messageContentId = attachAddedChange.messageContentId;
        if (messageContentId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return messageContentId.longValue();
    }

    public static final AttachmentCloneUserRequest applyClone(AttachmentCloneHandler5 handler, AttachmentCloneUserRequest attachmentCloneUserRequest, long time,
            AttachAddedChange attachAddedChange, AttachAddedChange updatedChange, AttachmentRemoveUserRequest attachmentRemoveUserRequest, IndexStore indexStore) {
        // A present updatedChange forces the rebuild even when the draft has no tracked ids.
        int hasUpdatedChange = updatedChange != null ? 1 : 0;
        long contentId = resolveContentId(attachAddedChange, attachmentRemoveUserRequest, indexStore);
        AttachmentCloneUserRequest.Arguments arguments = attachmentCloneUserRequest.arguments;
        Collection<Long> ids = indexStore.getIds(arguments.draftId);
        long draftId = arguments.draftId;
        MessageContent content = indexStore.contentStore.getContent(draftId, contentId);
        Pair pair;
        // Nothing to drop and no surviving change: the stored content is reused as it is and
        // marked unchanged, so no new snapshot is saved below.
        if (ids.isEmpty() && hasUpdatedChange == 0) {
            Boolean changed = Boolean.FALSE;
            pair = new Pair<>(content, changed);
        } else {
            Map tokenizedAttachmentMap = content.tokenizedAttachmentMap;
            // Works on a copy so the stored content's token map is not altered; ids tracked for
            // the draft lose their token entries first.
            HashMap hashMap = new HashMap<>(tokenizedAttachmentMap);
            for (Number number : (Iterable<Number>) (Iterable) ids) {
                hashMap.remove(Long.valueOf(number.longValue()));
            }
            // Only a clone without flag bit 1 gets a token entry. Its token set is joined with
            // single spaces, and a null set is stored as an empty string. Example: tokens a and b
            // become "a b", in the set's iteration order.
            if (TaskAwaiter.lacksFlag(arguments.flags, 1)) {
                Long attachmentId = arguments.attachmentId;
                Set<String> tokens = arguments.tokens;
                String joinedTokens;
                if (tokens != null) {
                    joinedTokens = CollectionsKt.joinToString(tokens, " ", "", "", -1, "...", null);
                } else {
                    joinedTokens = null;
                }
                hashMap.put(attachmentId, joinedTokens == null ? "" : joinedTokens);
            }
            List attachmentList = content.attachmentList;
            ArrayList attachments = new ArrayList<>(attachmentList);
            if (!ids.isEmpty()) {
                // Attachments selected by the matcher built from the tracked ids are dropped
                // before the cloned attachment is added.
                DataQueryFunction matcher = new DataQueryFunction(1, ids);
                attachments.removeIf(attachment -> (Boolean) matcher.invoke(attachment));
            }
            int flags = arguments.flags;
            long argumentsDraftId = arguments.draftId;
            long attachmentId = arguments.attachmentId;
            String fileName = arguments.fileName;
            long size = arguments.size;
            Long expiresAt = arguments.expiresAt;
            Long fileId = arguments.fileId;
            // The cloned attachment goes at the end of the list and is built from the clone
            // request's arguments.
            attachments.add(new Attachment(flags, argumentsDraftId, attachmentId, size, expiresAt, null, fileId, fileName));
            Unit unit = Unit.INSTANCE;
            Collection values = hashMap.values();
            // Besides the new attachment list and token map, the copy receives the map values that
            // pass CloneTokenFunction(0), joined with spaces.
            MessageContent updatedContent = MessageContent.copyWith(content, null, null, null, null, null, null, null, null, attachments,
                    CollectionsKt.joinToString(SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(values), new CloneTokenFunction(0))), " ", "", "", -1, "...", null), hashMap,
                    32511);
            Boolean changed = Boolean.TRUE;
            pair = new Pair<>(updatedContent, changed);
        }
        MessageContent resultContent = (MessageContent) pair.getFirst();
        boolean changed = (Boolean) pair.getSecond();
        long toContentId = arguments.toContentId;
        long newContentId;
        // A rebuilt snapshot is saved and acquired before the request's previous toContentId is
        // released. An unchanged result reuses toContentId, so no reference moves.
        if (changed) {
            newContentId = indexStore.saveContent(resultContent);
            indexStore.acquireContent(newContentId);
            indexStore.releaseContent(toContentId);
        } else {
            newContentId = toContentId;
        }
        // Returns the request restamped with time, carrying the resolved base contentId and the
        // resulting content id in its arguments.
        return AttachmentCloneUserRequest.copyWith(attachmentCloneUserRequest, time,
                AttachmentCloneUserRequest.Arguments.copyWith(attachmentCloneUserRequest.arguments, 0L, 0L, contentId, newContentId, 0L, 0L, time, null, null, null, null, null,
                1044467), 5);
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        AttachAddedChange attachAddedChange = (AttachAddedChange) change;
        AttachmentCloneUserRequest attachmentCloneUserRequest = (AttachmentCloneUserRequest) userRequest;
        // Both the content id and the attachment category must already be filled in on the change;
        // if either is missing, the merge aborts with IllegalArgumentException.
        Long messageContentId = attachAddedChange.messageContentId;
        if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        FileCategory fileCategory = attachAddedChange.attachmentCategory;
        if (fileCategory == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        int attachmentFlags = attachAddedChange.attachmentFlags;
        // Bit 1 of the change's attachment flags marks the added attachment as inline. This
        // decides both how ids are rewritten below and whether the change survives.
        boolean isInline = TaskAwaiter.hasFlag(attachmentFlags, 1);
        AttachmentCloneUserRequest.Arguments arguments = attachmentCloneUserRequest.arguments;
        // A position already stored for the clone's draft overrides the request's own
        // fromContentId.
        Long position = indexStore.getPosition(arguments.draftId);
        long fromContentId = position != null ? position.longValue() : arguments.fromContentId;
        long draftId = arguments.draftId;
        long changeDraftId = attachAddedChange.draftId;
        // A change on a different draft leaves both sides untouched and falls through to the final
        // return.
        if (changeDraftId == draftId) {
            ContentStore contentStore = indexStore.contentStore;
            Long oldAttachmentId = attachAddedChange.oldAttachmentId;
            long attachmentId = attachAddedChange.attachmentId;
            // A change carrying oldAttachmentId renames an attachment: the clone's result content
            // is rewritten to use the new id, and the change is returned as it is.
            if (oldAttachmentId != null) {
                long oldId = oldAttachmentId;
                long toContentId = arguments.toContentId;
                // Example: old id 5 and new id 9 rewrite the content at toContentId. When both ids
                // are 5, nothing is rewritten and only the position is set to toContentId.
                if (oldId != attachmentId) {
                    MessageContent content = contentStore.getContent(draftId, toContentId);
                    String body;
                    // Inline attachments are referenced from the body, so the body range is
                    // reformatted with the old-to-new id mapping; otherwise the existing
                    // webviewBody is kept.
                    if (isInline) {
                        long previousId = oldAttachmentId;
                        List idChanges = Collections.singletonList(new IdChange(previousId, attachmentId));
                        body = contentStore.formatRange(attachAddedChange.draftId, arguments.toContentId, idChanges);
                    } else {
                        body = content.webviewBody;
                    }
                    Iterable attachmentList = content.attachmentList;
                    int capacity = CollectionsKt.collectionSizeOrDefault(attachmentList, 10);
                    ArrayList attachments = new ArrayList<>(capacity);
                    for (Attachment attachment : (Iterable<Attachment>) attachmentList) {
                        // Every attachment with the old id takes the change's attachmentId; the
                        // others are copied unchanged.
                        if (attachment.id == oldAttachmentId.longValue()) {
                            attachment = Attachment.copyWith(attachment, 0L, attachAddedChange.attachmentId, 0, null, null, 253);
                        }
                        attachments.add(attachment);
                    }
                    Map<Long, String> tokenizedAttachmentMap = content.tokenizedAttachmentMap;
                    // For non-inline content the token map is also re-keyed from the old id to the
                    // new one; for inline content the map is passed through.
                    long newContentId = contentStore.saveContent(MessageContent.copyWith(content, null, null, body, null, null, null, null, null, attachments, null,
                            !isInline ? MapKeyUtils.replaceKey(tokenizedAttachmentMap, oldAttachmentId, Long.valueOf(attachmentId), null) : tokenizedAttachmentMap, 65275));
                    // In this branch the old toContentId is released before the new snapshot is
                    // acquired, and then the draft's position points at the new content. The
                    // returned request keeps fromContentId and takes newContentId as its result.
                    indexStore.releaseContent(toContentId);
                    indexStore.acquireContent(newContentId);
                    indexStore.setPosition(draftId, newContentId);
                    return MergeResults.of(attachAddedChange,
                            AttachmentCloneUserRequest.copyWith(attachmentCloneUserRequest, 0L,
                            AttachmentCloneUserRequest.Arguments.copyWith(attachmentCloneUserRequest.arguments, 0L, 0L, fromContentId, newContentId, 0L, 0L, 0L, null, null,
                            null, null, null, 1048563), 7));
                }
                // Same id on both sides: only the position is moved, and the request keeps its
                // toContentId.
                indexStore.setPosition(draftId, toContentId);
                return MergeResults.of(attachAddedChange,
                        AttachmentCloneUserRequest.copyWith(attachmentCloneUserRequest, 0L,
                        AttachmentCloneUserRequest.Arguments.copyWith(attachmentCloneUserRequest.arguments, 0L, 0L, fromContentId, 0L, 0L, 0L, 0L, null, null, null,
                        null, null, 1048571), 7));
            }
            // From here on the change adds a new attachment. The change kind recorded for its
            // draft, the two inline flags and the size limits decide which side survives.
            ChangeKind changeKind = indexStore.getChangeKind(changeDraftId);
            int flags = arguments.flags;
            boolean cloneIsInline = TaskAwaiter.hasFlag(flags, 1);
            // The later of the change time and the request's messageMtime stamps every request and
            // change produced below.
            long time = Math.max(attachAddedChange.getTime(), arguments.messageMtime);
            ChangeKind userRequestsKind = ChangeKind.USER_REQUESTS;
            ChangeKind changesKind = ChangeKind.CHANGES;
            long size = arguments.size;
            AttachAddedChange updatedChange;
            // Outcomes for updatedChange: an inline change with kind CHANGES is kept, and an
            // inline change with any other kind is dropped. A non-inline change with a kind other
            // than USER_REQUESTS is kept. A non-inline change with USER_REQUESTS keeps a restamped
            // copy only if it still fits the size limit.
            if (!isInline || changeKind != changesKind) {
                if (!isInline) {
                    if (changeKind != userRequestsKind) {
                        updatedChange = attachAddedChange;
                    } else {
                        // The size check reads the content at fromContentId. The clone's size is
                        // added to the first total when the clone lacks flag 4 and to the second
                        // otherwise; the change's size is then added to the total chosen by the
                        // change's flag 4. Example: first total 10, clone size 5, change size 3
                        // and limit 20 give 18, which fits; a limit of 15 drops the change.
                        MessageContent content = contentStore.getContent(draftId, fromContentId);
                        boolean useSecondLimit = TaskAwaiter.hasFlag(attachmentFlags, 4);
                        long limit = useSecondLimit ? changeId : accountId;
                        CountPair sizes = MessageEditor.attachmentSizes(content);
                        long firstAdded = TaskAwaiter.lacksFlag(flags, 4) ? size : 0L;
                        long secondAdded = TaskAwaiter.hasFlag(flags, 4) ? size : 0L;
                        long firstTotal = sizes.first + firstAdded;
                        long secondTotal = sizes.second + secondAdded;
                        if ((useSecondLimit ? secondTotal : firstTotal) + attachAddedChange.size <= limit) {
                            updatedChange = AttachAddedChange.copyWith(attachAddedChange, time, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, false, 4194302);
                        } else {
                            updatedChange = null;
                        }
                    }
                } else {
                    updatedChange = null;
                }
            } else {
                updatedChange = attachAddedChange;
            }
            AttachmentRemoveUserRequest removeRequest;
            // A dropped change is undone by a new remove request. It is built against the change
            // draft's current content: the stored position, or else messageContentId.
            if (updatedChange == null) {
                Long changePosition = indexStore.getPosition(changeDraftId);
                long currentContentId;
                if (changePosition != null) {
                    currentContentId = changePosition;
                } else {
                    currentContentId = messageContentId;
                }
                MessageContent content = contentStore.getContent(changeDraftId, currentContentId);
                Collection<Long> ids = indexStore.getIds(changeDraftId);
                Map<Long, String> tokenizedAttachmentMap = content.tokenizedAttachmentMap;
                // Token entries for the change's attachment and for the tracked ids are left out;
                // LinkedHashMap keeps the order of the remaining entries.
                LinkedHashMap remainingTokens = new LinkedHashMap<>();
                for (Map.Entry entry : tokenizedAttachmentMap.entrySet()) {
                    if (((Number) entry.getKey()).longValue() != attachmentId) {
                        Long boxedAttachmentId = (Long) entry.getKey();
                        if (!ids.contains(boxedAttachmentId)) {
                            remainingTokens.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                List attachmentList = content.attachmentList;
                ArrayList attachments = new ArrayList<>(attachmentList);
                if (!ids.isEmpty()) {
                    AttachmentIdMatcher matcher = new AttachmentIdMatcher(1, ids);
                    attachments.removeIf(attachment -> (Boolean) matcher.invoke(attachment));
                }
                // Only the first attachment with the change's id is removed.
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    if (((Attachment) iterator.next()).id == attachmentId) {
                        iterator.remove();
                        break;
                    }
                }
                Unit unit = Unit.INSTANCE;
                Collection values = remainingTokens.values();
                long newContentId = contentStore.saveContent(MessageContent.copyWith(content, null, null, null, null, null, null, null, null, attachments,
                        CollectionsKt.joinToString(SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(values), new RemoveTokenFunction(0))), " ", "", "", -1, "...", null),
                        remainingTokens, 32511));
                // The acquired snapshot becomes the remove request's toContentId, with
                // currentContentId as its from id.
                indexStore.acquireContent(newContentId);
                Long mtime = time;
                MessageDynamicData dynamicData = attachAddedChange.dynamicData;
                long removeDraftId = attachAddedChange.draftId;
                long removeAttachmentId = attachAddedChange.attachmentId;
                Long sourceMessageId = attachAddedChange.fileId;
                Long sourcePartId = attachAddedChange.previewFileId;
                long attachmentSize = attachAddedChange.size;
                String fileName = attachAddedChange.fileName;
                int removeFlags = attachAddedChange.attachmentFlags;
                Long sourceFolderId = attachAddedChange.expiresAt;
                // The arguments are taken from the change's fields and stamped with time;
                // tokenCodec then encodes the token from these arguments.
                AttachmentRemoveUserRequest.Arguments removeArguments = new AttachmentRemoveUserRequest.Arguments(removeDraftId, removeAttachmentId,
                        currentContentId, newContentId, sourceMessageId, sourcePartId, mtime, attachmentSize, fileName, fileCategory, removeFlags, sourceFolderId, dynamicData, null, 8192, null);
                String token = tokenCodec.encode(removeArguments);
                removeRequest = new AttachmentRemoveUserRequest(token, time, false, removeArguments);
            } else {
                removeRequest = null;
            }
            AttachmentCloneUserRequest cloneRequest;
            // Clone outcomes: an inline clone with USER_REQUESTS is reapplied, and an inline clone
            // with any other kind is dropped. A non-inline clone with CHANGES is reapplied only if
            // its size fits the limit chosen by the clone's flag 4. Every other case is reapplied.
            if (cloneIsInline && changeKind == userRequestsKind) {
                cloneRequest = applyClone(this, attachmentCloneUserRequest, time, attachAddedChange, updatedChange, removeRequest, indexStore);
            } else if (cloneIsInline) {
                cloneRequest = null;
            } else if (changeKind == changesKind) {
                boolean useSecondLimit = TaskAwaiter.hasFlag(flags, 4);
                long limit = useSecondLimit ? changeId : accountId;
                // This check reads content resolved without the remove request, so it looks at the
                // change draft's position or messageContentId.
                CountPair sizes = MessageEditor.attachmentSizes(contentStore.getContent(draftId, resolveContentId(attachAddedChange, null, indexStore)));
                if ((useSecondLimit ? sizes.second : sizes.first) + size <= limit) {
                    cloneRequest = applyClone(this, attachmentCloneUserRequest, time, attachAddedChange, updatedChange, removeRequest, indexStore);
                } else {
                    cloneRequest = null;
                }
            } else {
                cloneRequest = applyClone(this, attachmentCloneUserRequest, time, attachAddedChange, updatedChange, removeRequest, indexStore);
            }
            // A surviving clone moves the draft's position to its result content; a dropped clone
            // has its attachment discarded from the index.
            if (cloneRequest != null) {
                indexStore.setPosition(draftId, cloneRequest.arguments.toContentId);
            } else {
                indexStore.discardAttachment(draftId, arguments.attachmentId);
            }
            ListWrapper changeList = updatedChange != null ? new ListWrapper.SingletonList<>(updatedChange) : new ListWrapper.EmptyList<>();
            ListWrapper requestList;
            // With both requests present, the list holds the remove request and then the clone,
            // and index 1 is passed to ObjectMapList. The list has exactly two entries, so the
            // size check never throws.
            if (removeRequest != null && cloneRequest != null) {
                List requests = CollectionsKt.listOf(new UserRequest[]{removeRequest, cloneRequest});
                if (1 >= requests.size()) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                requestList = new ListWrapper.ObjectMapList<>(1, requests);
            } else {
                requestList = cloneRequest != null ? new ListWrapper.SingletonList<>(cloneRequest) : new ListWrapper.EmptyList<>();
            }
            // The final flag is true exactly when the clone request was dropped.
            return new MergeResult(changeList, requestList, cloneRequest == null);
        }
        return MergeResults.of(attachAddedChange, attachmentCloneUserRequest);
    }
}
