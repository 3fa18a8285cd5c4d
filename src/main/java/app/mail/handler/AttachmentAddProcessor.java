/*
 * Merges a queued attachment-add user request with an incoming AttachAddedChange for a draft, and
 * returns which change and which requests survive. IndexStore is the shared state. getPosition and
 * putMapping track the content id each draft currently resolves to, getIds returns attachment ids
 * recorded for a draft, and its delegate reader loads and indexes MessageContent. merge takes one
 * of three paths. It passes both through when the drafts differ, or rebases the request onto
 * content with a replaced attachment id, or else decides separately whether to keep the change and
 * whether to rebuild the add request. When the change is dropped on that last path, it also emits
 * a remove request.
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

import app.attachments2.FileCategory;
import app.data.revision.ListWrapper;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.flow.chunk.MapKeyUtils;
import app.flow.chunk.TaskAwaiter;
import app.ids.TokenCodec;
import app.mail.MessageContent;
import app.mail.data.CountPair;
import app.model2.IdChange;
import app.store.IndexStore;
import app.store.StoreReader;
import app.sync.ChangeKind;

import account.lookup.MessageEditor;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentAddProcessor extends UserRequestMerger<AttachAddedChange, AttachmentAddUserRequest> {

    /**
     * Size limit used when the tested flag bit 4 is clear. It is compared against the draft's
     * summed attachment count or size plus the new attachment's size.
     */
    public final long mailboxId;
    /**
     * Size limit used instead of mailboxId when the tested flag bit 4 is set.
     */
    public final long folderId;
    /**
     * Encodes the arguments of the remove request built in merge into its token string.
     */
    public final TokenCodec store;

    public AttachmentAddProcessor(long mailboxId, long folderId, TokenCodec store) {
        this.mailboxId = mailboxId;
        this.folderId = folderId;
        this.store = store;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        AttachAddedChange attachChange = (AttachAddedChange) change;
        AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;

        Long messageContentId = attachChange.messageContentId;
        if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }

        FileCategory attachmentCategory = attachChange.attachmentCategory;
        if (attachmentCategory == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }

        AttachmentAddUserRequest.Arguments args = request.arguments;
        long requestDraftId = args.draftId;
        long changeDraftId = attachChange.draftId;
        // When the change and request are for different drafts, they are returned as a pair
        // unchanged, and IndexStore is not modified.
        if (changeDraftId != requestDraftId) {
            return MergeResults.of(attachChange, request);
        }

        int changeFlags = attachChange.attachmentFlags;
        // Bit 1 of the change's flags selects the tokenized handling both in the id-replacement
        // path and in the decision to keep the change.
        boolean isTokenized = TaskAwaiter.hasFlag(changeFlags, 1);

        long draftContentId = args.fromContentId;
        long currentDraftId = args.draftId;
        // A content id already mapped for this draft takes precedence over the request's
        // fromContentId. This lets the rebased request start from the newest content known
        // locally.
        Long mappedDraftId = indexStore.getPosition(currentDraftId);
        if (mappedDraftId != null) {
            draftContentId = mappedDraftId.longValue();
        }

        StoreReader reader = indexStore.getDelegate();
        Long conflictFileId = attachChange.oldAttachmentId;
        long changeFileId = attachChange.attachmentId;

        // A non-null oldAttachmentId marks a change that replaced one attachment id with another
        // in the draft content.
        if (conflictFileId != null) {
            // Check if files differ
            if (conflictFileId.longValue() == changeFileId) {
                // When the ids are equal there is nothing to rename. The draft is mapped to the
                // request's existing target content, and only the request's from-content id is
                // rebased to draftContentId.
                long toContentId = args.toContentId;
                indexStore.putMapping(currentDraftId, toContentId);
                return MergeResults.of(attachChange, AttachmentAddUserRequest.copyWithDefaults(
                    request, 0L, AttachmentAddUserRequest.Arguments.copyWithMask(
                        request.arguments, 0L, 0L, draftContentId, 0L, 0L, null, null, null, null, null, null, null, 1048571), 7));
            }
            long toContentId = args.toContentId;
            MessageContent draftContent = reader.range(currentDraftId, toContentId);
            String formattedBody;
            // Tokenized content has its body regenerated by the reader with the old-to-new id
            // substitution. Otherwise the stored webview body is reused as is.
            if (isTokenized) {
                List idChanges = Collections.singletonList(new IdChange(conflictFileId.longValue(), changeFileId));
                formattedBody = reader.formatRange(attachChange.draftId, args.toContentId, idChanges);
            } else {
                formattedBody = draftContent.getWebviewBody();
            }

            List<Attachment> attachments = draftContent.getAttachmentList();
            List<Attachment> updatedAttachments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attachments, 10));
            // Only attachments whose id equals the old id are copied with the new id, and order is
            // preserved. For example, ids [5, 9] with old id 9 and new id 12 become [5, 12].
            for (Attachment attachment : attachments) {
                if (attachment.getAttachmentId() == conflictFileId.longValue()) {
                    attachment = Attachment.copy$default(attachment, 0L, changeFileId, 0, null, null, 253);
                }
                updatedAttachments.add(attachment);
            }

            Map<Long, String> tokens = draftContent.getTokenizedAttachmentMap();
            // Only non-tokenized content has its token-map key renamed from the old id to the new
            // id. On the tokenized path the map is kept as read.
            if (!isTokenized) {
                tokens = MapKeyUtils.renameKey(tokens, conflictFileId, Long.valueOf(changeFileId), null);
            }
            MessageContent updatedContent = MessageContent.copy$default(draftContent, null, null, formattedBody,
                null, null, null, null, null, updatedAttachments, null, tokens, 65275);
            // The rewritten content is indexed under a new id, the request's previous target is
            // expired, and the draft is remapped. Later merges for this draft then read the
            // renamed content.
            long newContentId = reader.indexOf(updatedContent);
            indexStore.expire(toContentId);
            indexStore.erase(newContentId);
            indexStore.putMapping(currentDraftId, newContentId);

            // The returned request is rebased from draftContentId to the newly indexed content.
            return MergeResults.of(attachChange, AttachmentAddUserRequest.copyWithDefaults(request, 0L,
                AttachmentAddUserRequest.Arguments.copyWithMask(request.arguments, 0L, 0L, draftContentId,
                    newContentId, 0L, null, null, null, null, null, null, null, 1048563), 7));
        }

        // Without an id replacement, the index record kind for the draft, together with the two
        // flag bits, decides the outcome.
        ChangeKind indexState = indexStore.getRecord(changeDraftId);
        int changeFlags2 = args.flags;
        boolean isTokenizedFlag = TaskAwaiter.hasFlag(changeFlags2, 1);
        // The later of the change time and the request's message mtime is used. For example, 100
        // and 120 give 120.
        long changeTime = Math.max(attachChange.getTime(), args.messageMtime);
        ChangeKind userRequests = ChangeKind.USER_REQUESTS;
        ChangeKind changes = ChangeKind.CHANGES;

        long attachmentSize = args.size;
        long requestMailboxId = mailboxId;
        long requestFolderId = folderId;

        // annulledChange is the change kept in the result, and null means it is dropped. A
        // tokenized change is kept as is when the record is CHANGES and is dropped otherwise. A
        // non-tokenized change is kept as is unless the record is USER_REQUESTS, in which case it
        // is kept with changeTime only if it fits the limit.
        AttachAddedChange annulledChange = null;
        if (isTokenized && indexState == changes) {
            annulledChange = attachChange;
        } else if (!isTokenized) {
            if (indexState == userRequests) {
                // Kept only while the attachment fits the size limit
                MessageContent draftContent = reader.range(currentDraftId, draftContentId);
                boolean isCloudFlag = TaskAwaiter.hasFlag(changeFlags, 4);
                long storageSize = isCloudFlag ? requestFolderId : requestMailboxId;

                CountPair countPair = MessageEditor.sumAttachmentSizes(draftContent);
                long currentCount = countPair.getCount();
                long currentSize = countPair.getTotalSize();

                // Request flag bit 4 decides whether the request's size is added to the summed
                // count or to the summed total size. For example, with bit 4 clear on both flag
                // sets, count 3, request size 2 and change size 1, the sum 6 must not exceed
                // mailboxId.
                long finalCount = TaskAwaiter.lacksFlag(changeFlags2, 4) ? attachmentSize : 0L;
                long finalSize = TaskAwaiter.hasFlag(changeFlags2, 4) ? attachmentSize : 0L;

                long maxStorageSize = isCloudFlag ? currentSize + finalSize : currentCount + finalCount;
                long attempSize = attachChange.attachmentSize;

                if (maxStorageSize + attempSize <= storageSize) {
                    annulledChange = AttachAddedChange.copy$default(attachChange, changeTime, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, 4194302);
                }
            } else {
                annulledChange = attachChange;
            }
        } else {
            annulledChange = null;
        }

        // No change kept: build a request removing the attachment
        AttachmentRemoveUserRequest addAnnulledRequest = null;
        // Reads the draft's current content, or the change's own content when no mapping exists,
        // so that the remove request starts from what the draft holds now.
        if (annulledChange == null) {
            Long position = indexStore.getPosition(changeDraftId);
            long contentId = (position != null) ? position.longValue() : attachChange.messageContentId;
            MessageContent message = reader.range(changeDraftId, contentId);
            Collection<Long> fileIds = indexStore.getIds(changeDraftId);

            Map<Long, String> tokenMap = message.getTokenizedAttachmentMap();
            Map<Long, String> filteredTokens = new LinkedHashMap<>();
            for (Object obj : tokenMap.entrySet()) {
                Map.Entry<Long, String> entry = (Map.Entry<Long, String>) obj;
                // The token map keeps only entries that are neither the added attachment nor among
                // the draft's recorded ids. Insertion order is preserved.
                if (entry.getKey().longValue() != changeFileId && !fileIds.contains(entry.getKey())) {
                    filteredTokens.put(entry.getKey(), entry.getValue());
                }
            }

            List<Attachment> attachments = message.getAttachmentList();
            List<Attachment> updatedAttachments = new ArrayList<>(attachments);
            // Recorded ids are removed first through the matcher predicate. After that, only the
            // first attachment carrying the added id is removed.
            if (!fileIds.isEmpty()) {
                AttachmentIdMatcher matcher = new AttachmentIdMatcher(0, fileIds);
                updatedAttachments.removeIf(new AttachmentMatcherPredicate(matcher));
            }
            Iterator iter = updatedAttachments.iterator();
            while (iter.hasNext()) {
                if (((Attachment) iter.next()).getAttachmentId() == changeFileId) {
                    iter.remove();
                    break;
                }
            }

            // The joined token string is rebuilt from the filtered map's values, after they are
            // passed through MultiMapper and deduplicated in a HashSet, then joined with spaces.
            MessageContent updatedMessage = MessageContent.copy$default(message, null, null, null, null, null,
                null, null, null, updatedAttachments, kotlin.collections.CollectionsKt.joinToString(
                    kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(
                        filteredTokens.values()), new MultiMapper(0))), " ", "", "", -1, "...", null), filteredTokens, 32511);
            // The rolled-back content gets its own id, which becomes the remove request's target,
            // while contentId stays its source.
            long newContentId = reader.indexOf(updatedMessage);
            indexStore.erase(newContentId);

            AttachmentRemoveUserRequest.Arguments removeArgs = new AttachmentRemoveUserRequest.Arguments(
                changeDraftId, changeFileId, contentId, newContentId, attachChange.fileId, attachChange.previewFileId,
                Long.valueOf(changeTime), attachChange.attachmentSize, attachChange.attachmentName,
                attachmentCategory, changeFlags, attachChange.expiresAt, attachChange.messageDynamicData, null, 8192, null);

            // The remove request's token is the store's encoding of these arguments, and its time
            // is changeTime.
            String requestTokenString = this.store.encode(removeArgs);
            addAnnulledRequest = new AttachmentRemoveUserRequest(requestTokenString, changeTime, false, removeArgs);
        }

        AttachmentAddUserRequest finalRequest = null;
        // If the request flag bit 1 is set, the add request is rebuilt only when the record is
        // USER_REQUESTS and is dropped otherwise. If it is clear, the add request is rebuilt when
        // the record is CHANGES and the attachment fits the limit, and it is always rebuilt for
        // any other record.
        if (isTokenizedFlag && indexState == userRequests) {
            finalRequest = buildAttachmentAddRequest(this, request, changeTime, attachChange,
                annulledChange, addAnnulledRequest, indexStore);
        } else if (isTokenizedFlag) {
            finalRequest = null;
        } else if (indexState == changes) {
            // Added only if the attachment still fits the size limit
            boolean isCloudFlag = TaskAwaiter.hasFlag(changeFlags2, 4);
            long storageSize = isCloudFlag ? requestFolderId : requestMailboxId;
            // With no remove request passed, this resolves to the draft's mapped content id, or
            // else the change's messageContentId.
            MessageContent draftContent = reader.range(currentDraftId,
                resolveAttachmentRemoveId(attachChange, null, indexStore));
            CountPair countPair = MessageEditor.sumAttachmentSizes(draftContent);
            long currentSize = isCloudFlag ? countPair.getTotalSize() : countPair.getCount();
            if (currentSize + attachmentSize <= storageSize) {
                finalRequest = buildAttachmentAddRequest(this, request, changeTime, attachChange, annulledChange, addAnnulledRequest, indexStore);
            }
        } else {
            finalRequest = buildAttachmentAddRequest(this, request, changeTime, attachChange, annulledChange, addAnnulledRequest, indexStore);
        }

        // A surviving add request moves the draft's mapping to its target content. Otherwise the
        // request's attachment id is recorded against the draft instead.
        if (finalRequest != null) {
            long addContentId = finalRequest.arguments.toContentId;
            indexStore.putMapping(currentDraftId, addContentId);
        } else {
            long attachmentId = args.attachmentId;
            indexStore.putIndex(currentDraftId, attachmentId);
        }

        ListWrapper resultChanges;
        if (annulledChange != null) {
            resultChanges = new ListWrapper.SingletonList(annulledChange);
        } else {
            resultChanges = new ListWrapper.EmptyList();
        }

        ListWrapper resultRequest;
        // When both requests exist, they are wrapped as [remove, add] with initial index 1.
        // Because the list always has two elements here, the size check cannot throw.
        if (addAnnulledRequest != null && finalRequest != null) {
            List userRequests2 = kotlin.collections.CollectionsKt.listOf(new UserRequest[]{addAnnulledRequest, finalRequest});
            if (1 >= userRequests2.size()) {
                throw new IllegalArgumentException("Initial object index must be less then mapped list size");
            }
            resultRequest = new ListWrapper.ObjectMapList(1, userRequests2);
        } else if (finalRequest != null) {
            resultRequest = new ListWrapper.SingletonList(finalRequest);
        } else {
            resultRequest = new ListWrapper.EmptyList();
        }

        // The result is flagged for indexing exactly when no add request survives.
        boolean shouldIndex = finalRequest == null;
        return new MergeResult(resultChanges, resultRequest, shouldIndex);
    }

    /**
     * Rebuilds the add request on top of the base content returned by resolveAttachmentRemoveId,
     * so it follows a preceding remove request when one exists. Content is rewritten only when the
     * draft has recorded ids or the change was kept. Otherwise the request keeps its original
     * target. In both cases the returned request has its from-content set to the base and its time
     * set to changeTime.
     */
    public static final AttachmentAddUserRequest buildAttachmentAddRequest(AttachmentAddProcessor processor,
                                                                       AttachmentAddUserRequest request,
                                                                       long changeTime,
                                                                       AttachAddedChange attachChange,
                                                                       AttachAddedChange annulledChange,
                                                                       AttachmentRemoveUserRequest addAnnulledRequest,
                                                                       IndexStore indexStore) {
        boolean isAdditionRequest = annulledChange != null;

        long annulledContentId = resolveAttachmentRemoveId(attachChange, addAnnulledRequest, indexStore);

        Collection<Long> attachmentIdsCollection = indexStore.getIds(request.arguments.draftId);
        long draftId = request.arguments.draftId;
        StoreReader storeReader = indexStore.getDelegate();
        MessageContent message = storeReader.range(draftId, annulledContentId);

        kotlin.Pair result;
        // Recorded ids are stripped from both the token map and the attachment list. Then an
        // Attachment built from the request is appended, so the request's attachment ends up last.
        if (!attachmentIdsCollection.isEmpty() || isAdditionRequest) {
            Map<Long, String> tokenMap = message.getTokenizedAttachmentMap();
            Map<Long, String> newTokenMap = new HashMap(tokenMap);
            for (Long id : (Iterable<Long>) attachmentIdsCollection) {
                newTokenMap.remove(id);
            }
            AttachmentAddUserRequest.Arguments args = request.arguments;
            // A token entry for the request's attachment is added only when request flag bit 1 is
            // clear. Its value is the name tokens joined with spaces, or an empty string when
            // nameTokenSet is null.
            boolean isTokenized = TaskAwaiter.lacksFlag(args.flags, 1);
            if (isTokenized) {
                String tokenString;
                Set<String> nameTokenSet = args.nameTokenSet;
                if (nameTokenSet != null) {
                    tokenString = kotlin.collections.CollectionsKt.joinToString(nameTokenSet, " ", "", "", -1, "...", null);
                } else {
                    tokenString = null;
                }
                if (tokenString == null) {
                    tokenString = "";
                }
                newTokenMap.put(args.attachmentId, tokenString);
            }

            List<Attachment> attachments = message.getAttachmentList();
            List<Attachment> newAttachmentList = new ArrayList(attachments);
            if (!attachmentIdsCollection.isEmpty()) {
                AttachmentIdMatcher cont = new AttachmentIdMatcher(0, attachmentIdsCollection);
                newAttachmentList.removeIf(new AttachmentMatcherPredicate(cont));
            }
            // Attachment built from the request arguments
            Attachment attachment = new Attachment(args.flags, args.draftId, args.attachmentId, args.size, args.expiresAt, null, args.fileId, args.name);
            newAttachmentList.add(attachment);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;

            Collection mapValues = newTokenMap.values();
            String tokensString = kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(mapValues), new MultiMapper(0))), " ", "", "", -1, "...", null);
            MessageContent newContent = MessageContent.copy$default(message, null, null, null, null, null, null, null, null, newAttachmentList, tokensString, newTokenMap, 32511);
            result = new kotlin.Pair<>(newContent, Boolean.TRUE);
        } else {
            result = new kotlin.Pair<>(message, Boolean.FALSE);
        }

        MessageContent finalMessage = (MessageContent) result.getFirst();
        boolean contentChanged = (Boolean) result.getSecond();
        long toContentId = request.arguments.toContentId;
        // Changed content is stored through putMessage. The request's previous target is expired,
        // and the new id replaces it as the target.
        if (contentChanged) {
            long newContentId = indexStore.putMessage(finalMessage);
            indexStore.erase(newContentId);
            indexStore.expire(toContentId);
            toContentId = newContentId;
        }

        return AttachmentAddUserRequest.copyWithDefaults(request, changeTime,
            AttachmentAddUserRequest.Arguments.copyWithMask(request.arguments, 0L, 0L, annulledContentId, toContentId, changeTime, null, null, null, null, null, null, null, 1046515), 5);
    }

    /**
     * Picks the base content id in a fixed order: the remove request's target, then the draft's
     * mapped content id, then the change's messageContentId. It throws IllegalArgumentException if
     * all three are absent.
     */
    public static long resolveAttachmentRemoveId(AttachAddedChange attachChange,
                                                   AttachmentRemoveUserRequest addAnnulledRequest,
                                                   IndexStore indexStore) {
        if (addAnnulledRequest != null) {
            AttachmentRemoveUserRequest.Arguments removeArgs = addAnnulledRequest.arguments;
            if (removeArgs != null) {
                return removeArgs.toContentId;
            }
        }
        Long resolvedId = indexStore.getPosition(attachChange.draftId);
        if (resolvedId != null) {
            return resolvedId.longValue();
        }
        Number contentId = attachChange.messageContentId;
        if (contentId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return contentId.longValue();
    }
}
