/*
 * Merges an AttachRemoved change with a DraftUpdateUserRequest for the same draft, using the
 * IndexStore as shared state for draft-to-content mappings, removed ids and stored content. If the
 * change replaced the content, the request is rebased on the mapped content and the mapping moves
 * to the request's target. Otherwise three things are decided. First, whether the change is kept,
 * dropped or re-stamped. Second, whether an AttachmentAddUserRequest re-adds the attachment to a
 * new content. Third, whether a rebuilt draft update request is emitted. Both requests are stamped
 * with the later of the change time and the request mtime, and the mapping is updated to the new
 * content.
 */
package app.mail.handler;


import java.util.Collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import mail.modification.merge.MergeResults;
import app.attachments2.FileCategory;
import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import app.ids.TokenCodec;
import app.mail.MessageContent;
import app.mail.data.FlagSet;
import app.store.IndexStore;
import app.store.StoreReader;
import app.sync.ChangeKind;
import account.lookup.MessageEditor;
import mail.helper.TermSource;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftAttachmentHandler extends UserRequestMerger<AttachRemoved, DraftUpdateUserRequest> {
    /**
     * Encodes AttachmentAddUserRequest arguments into the JSON stored on the new request.
     */
    public final TokenCodec mailStore;
    /**
     * Supplies the search terms extracted from the re-added attachment's name.
     */
    public final TermSource tagStore;

    public DraftAttachmentHandler(TokenCodec tokenCodec, TermSource termSource) {
        this.mailStore = tokenCodec;
        this.tagStore = termSource;
    }

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        AttachRemoved attachRemoved = (AttachRemoved) change;
        DraftUpdateUserRequest request = (DraftUpdateUserRequest) userRequest;
        // Both values come from an earlier extension step. A null value means the change is
        // incomplete, so the merge throws IllegalArgumentException.
        Integer attachmentFlags = attachRemoved.attachmentFlags;
        if (attachmentFlags == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        Long messageContentId = attachRemoved.messageContentId;
        if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        DraftUpdateUserRequest.Arguments arguments = request.arguments;
        long draftId = arguments.draftId;
        long changeDraftId = attachRemoved.draftId;
        // Only a request for the same draft is merged. Any other draft falls through to the
        // unchanged pass-through at the end.
        if (changeDraftId == draftId) {
            boolean contentReplaced = attachRemoved.contentReplaced;
            long toContentId = arguments.toContentId;
            if (contentReplaced) {
                // If the store already maps the draft to a content id, the request is rebased to
                // start from it. Otherwise the request keeps its own from-content.
                Long mappedContentId = indexStore.getPosition(draftId);
                if (mappedContentId != null) {
                    long fromContentId = mappedContentId;
                    request = DraftUpdateUserRequest.copy(request, 0L,
                            DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, 0, fromContentId, 0L, 0L,
                                    59), 7);
                }
                // The mapping is written after the rebase, so later merges for this draft start
                // from the request's target content.
                indexStore.putMapping(draftId, toContentId);
                return MergeResults.of(attachRemoved, request);
            }
            ChangeKind record = indexStore.getRecord(changeDraftId);
            boolean hasFlag = TaskAwaiter.hasFlag(attachmentFlags, 1);
            int attributes = arguments.attributes;
            // The later timestamp wins. For example, a change at 100 and a request mtime of 120
            // stamp the change and both requests with 120.
            long max = Math.max(attachRemoved.timestamp, arguments.mtime);
            ChangeKind changes = ChangeKind.CHANGES;
            DraftUpdateUserRequest updatedRequest = null;
            Long noAttachmentId = null;
            AttachRemoved resultChange;
            // Three outcomes. If the record is CHANGES, flag 1 is set and the attributes are empty
            // once flag 32 is cleared, the change is kept as is. If the record is not CHANGES and
            // flag 1 is set, the change is dropped. Any other combination keeps a copy re-stamped
            // with max.
            changeResult: {
                if (record == changes && hasFlag) {
                    int cleared = FlagSet.withFlag(attributes, 32, Boolean.FALSE);
                    if (new FlagSet(cleared).bits == 0) {
                        resultChange = attachRemoved;
                        break changeResult;
                    }
                }
                if (record != changes && hasFlag) {
                    resultChange = null;
                } else {
                    resultChange = AttachRemoved.copy$default(attachRemoved, max, null, null, null, null, null, null,
                            null, null, null, null, null, false, 524286);
                }
            }
            ChangeKind userRequests = ChangeKind.USER_REQUESTS;
            StoreReader storeReader = indexStore.delegate;
            long attachmentId = attachRemoved.attachmentId;
            Long fileId = attachRemoved.fileId;
            AttachmentAddUserRequest addRequest;
            // An add request is built only for a USER_REQUESTS record with flag 1 set and a known
            // file id, so the removed attachment is re-added to the draft.
            if (record == userRequests && hasFlag && fileId != null) {
                // The attachment is re-added to the draft content with its own request
                Long mappedContentId = indexStore.getPosition(changeDraftId);
                // The re-add starts from the content the store maps for the draft, falling back to
                // the change's own content id.
                long fromContentId;
                if (mappedContentId != null) {
                    fromContentId = mappedContentId;
                } else {
                    fromContentId = messageContentId;
                }
                Iterable attachments = attachRemoved.attachments;
                if (attachments == null) {
                    throw new IllegalArgumentException("Change was not extended properly");
                }
                if (attachRemoved.category == null) {
                    throw new IllegalArgumentException("Change was not extended properly");
                }
                MessageContent content = storeReader.range(changeDraftId, fromContentId);
                Iterator iterator = attachments.iterator();
                Attachment attachment;
                // Finds the first attachment with the removed id. If none matches, the merge
                // throws NoSuchElementException.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    attachment = (Attachment) iterator.next();
                } while (attachment.attachmentId != attachmentId);
                Collection<Long> removedIds = indexStore.getIds(changeDraftId);
                Collection removedIdSet = (Collection) removedIds;
                boolean empty = removedIdSet.isEmpty();
                String token = attachRemoved.stringExtended;
                Map tokenMap;
                // With no removed ids and no token, the stored token map is reused as is.
                // Otherwise, entries are filtered through MapEntryFilter with the removed ids, and
                // the change's token, if any, is recorded under the re-added attachment's id.
                if (empty && token == null) {
                    tokenMap = content.tokenizedAttachmentMap;
                } else {
                    kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.MapsKt.asSequence(content.tokenizedAttachmentMap),
                            new MapEntryFilter(0, removedIds));
                    HashMap filteredMap = new HashMap<>();
                    Iterator entries = filtered.iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        filteredMap.put(entry.getKey(), entry.getValue());
                    }
                    if (token != null) {
                        filteredMap.put(attachment.attachmentId, token);
                    }
                    tokenMap = filteredMap;
                }
                List list = content.attachmentList;
                ArrayList attachmentList = new ArrayList<>(list);
                // Attachments already removed from the draft are filtered out before the re-added
                // one is appended at the end of the list.
                if (!removedIdSet.isEmpty()) {
                    AttachmentIdMatcher filter = new AttachmentIdMatcher(0, removedIds);
                    attachmentList.removeIf(new AttachmentMatcherPredicate(filter));
                }
                attachmentList.add(attachment);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Collection tokens = tokenMap.values();
                // The new content's search text is the distinct words from all token values joined
                // by spaces. Because the words pass through a HashSet, their order is not fixed.
                long newContentId = storeReader.indexOf(MessageContent.copy$default(content, null, null, null, null,
                        null, null, null, null, attachmentList,
                        kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(tokens), new MultiMapper(0))), " ", "", "", -1, "...", null),
                        tokenMap, 32511));
                indexStore.erase(newContentId);
                // The attachment is treated as inline when flag 1 is set in its own flags.
                boolean isInline = TaskAwaiter.hasFlag(attachment.flags, 1);
                TermSource termSource = this.tagStore;
                String name = attachment.name;
                HashSet terms = termSource.extractTerms(name);
                long fileIdValue = fileId;
                long addDraftId = attachRemoved.draftId;
                long addAttachmentId = attachRemoved.attachmentId;
                long size = attachment.size;
                FileCategory category = attachRemoved.category;
                int flags = attachment.flags;
                Long expiresAt = attachment.expiresAt;
                Long previewFileId = attachment.previewFileId;
                // The add goes from fromContentId to newContentId for the same draft and
                // attachment, carrying the file, size, name, category, flags, expiry, preview file
                // and name terms, stamped with max.
                AttachmentAddUserRequest.Arguments addArguments = new AttachmentAddUserRequest.Arguments(addDraftId,
                        addAttachmentId, fromContentId, newContentId, fileIdValue, isInline, size, name, category, flags,
                        expiresAt, max, null, null, null, null, previewFileId, terms, null, null, 786432, null);
                String json = mailStore.encode(addArguments);
                addRequest = new AttachmentAddUserRequest(json, max, false, addArguments);
            } else {
                addRequest = null;
            }
            draftUpdate: {
                // This skip uses the same test as keeping the change unchanged, so in that case no
                // update request is produced.
                if (record == changes && hasFlag) {
                    int cleared = FlagSet.withFlag(attributes, 32, Boolean.FALSE);
                    if (new FlagSet(cleared).bits == 0) {
                        break draftUpdate;
                    }
                }
                int newAttributes;
                // The emitted request carries the attributes with flag 32 cleared in the
                // CHANGES-and-flag case, and the original attributes otherwise.
                if (record == changes && hasFlag) {
                    int cleared = FlagSet.withFlag(attributes, 32, Boolean.FALSE);
                    newAttributes = new FlagSet(cleared).bits;
                } else {
                    newAttributes = attributes;
                }
                AttachmentAddUserRequest.Arguments addArguments;
                long baseContentId;
                // When an add request exists, the update starts from the add's target content, so
                // the two requests chain. Otherwise it starts from the mapped or original content.
                if (addRequest != null && (addArguments = addRequest.arguments) != null) {
                    baseContentId = addArguments.toContentId;
                } else {
                    Long mappedContentId = indexStore.getPosition(changeDraftId);
                    if (mappedContentId != null) {
                        baseContentId = mappedContentId;
                    } else {
                        baseContentId = messageContentId;
                    }
                }
                // The removed attachment is stripped from the rebuilt content unless it was just
                // re-added by the add request. In that case nothing extra is removed, since
                // noAttachmentId is null.
                Long removedAttachmentId = record != userRequests || !hasFlag || fileId == null
                        ? Long.valueOf(attachmentId)
                        : noAttachmentId;
                MessageContent content = storeReader.range(draftId, baseContentId);
                // Non-zero attributes merge the request's target content into the base content
                // through MessageEditor.applyChanges, limited by those attribute flags.
                if (attributes != 0) {
                    content = MessageEditor.applyChanges(content, storeReader.range(draftId, toContentId),
                            new FlagSet(attributes));
                }
                Collection<Long> removedIds;
                Collection removedIdCollection = removedIds = indexStore.getIds(draftId);
                Collection removedIdSet = (Collection) removedIds;
                // The token map and attachment list are rebuilt only when something must be
                // removed. Both the store's removed ids and the single removed attachment are
                // dropped, and the search text is recomputed from the remaining tokens.
                if (!removedIdSet.isEmpty() || removedAttachmentId != null) {
                    Map tokenMap = content.tokenizedAttachmentMap;
                    HashMap remainingTokens = new HashMap<>(tokenMap);
                    for (Number number : (Iterable<Number>) (Iterable) removedIdSet) {
                        remainingTokens.remove(Long.valueOf(number.longValue()));
                    }
                    if (removedAttachmentId != null) {
                        remainingTokens.remove(Long.valueOf(removedAttachmentId.longValue()));
                    }
                    List list = content.attachmentList;
                    ArrayList attachmentList = new ArrayList<>(list);
                    AttachmentIdMatcher filter = new AttachmentIdMatcher(removedIdCollection, removedAttachmentId);
                    attachmentList.removeIf(new AttachmentMatcherPredicate(filter));
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Collection tokens = remainingTokens.values();
                    content = MessageContent.copy$default(content, null, null, null, null, null, null, null, null,
                            attachmentList,
                            kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(tokens), new MultiMapper(0))), " ", "", "", -1, "...", null),
                            remainingTokens, 32511);
                }
                // The rebuilt content gets a new id. The request's previous target content is
                // removed from the store because the update now points at the new id.
                long newContentId = indexStore.storeContent(content);
                indexStore.erase(newContentId);
                indexStore.removeContent(toContentId);
                // The update request moves from baseContentId to newContentId, stamped with max.
                updatedRequest = DraftUpdateUserRequest.copy(request, max,
                        DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, newAttributes, baseContentId,
                                newContentId, 0L, 49), 5);
            }
            if (updatedRequest != null) {
                // Recording the new target keeps the store's mapping in step with the last emitted
                // request for this draft.
                indexStore.putMapping(draftId, updatedRequest.arguments.toContentId);
            }
            ListWrapper changeList = resultChange != null
                    ? new ListWrapper.SingletonList<>(resultChange)
                    : new ListWrapper.EmptyList<>();
            boolean keepChange;
            ListWrapper requestList;
            // With both requests, the add comes first so the update that builds on its content
            // follows it. The index check always passes for this two-element list.
            if (addRequest != null && updatedRequest != null) {
                UserRequest[] requests = new UserRequest[2];
                requests[0] = addRequest;
                keepChange = true;
                requests[1] = updatedRequest;
                List list = kotlin.collections.CollectionsKt.listOf(requests);
                if (1 >= list.size()) {
                    throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                }
                requestList = new ListWrapper.ObjectMapList<>(1, list);
            } else {
                keepChange = true;
                requestList = updatedRequest != null
                        ? new ListWrapper.SingletonList<>(updatedRequest)
                        : new ListWrapper.EmptyList<>();
            }
            // The flag is false whenever an update request is emitted, and true otherwise.
            boolean result = updatedRequest != null ? false : keepChange;
            return new MergeResult(changeList, requestList, result);
        }
        return MergeResults.of(attachRemoved, request);
    }
}
