/*
 * Reconciles an attachment-add request with a MessagesRemoved change that must carry its category,
 * content id and thread count maps. The request's draft id, looked up as a key of
 * messageContentIdMap, picks the path. If the draft is not there, the request survives, and when
 * its thread appears in the change's thread count map, its threadMessageCount is lowered by a
 * filtered count of the change's message-to-thread entries. If the draft is there, the request is
 * folded into the change: its content id goes into a copy of the content id map, and its
 * attachment category goes into a copy of the category map unless flag 1 is set. No request is
 * left in that case.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.attachments2.FileCategory;
import app.auth.sync.FileCategoryCast;
import kotlin.collections.CollectionsKt;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import kotlin.sequences.SequencesKt;
import app.store.IndexStore;
import kotlin.jvm.functions.Function1;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentAddHandler2 extends UserRequestMerger<MessagesRemoved, AttachmentAddUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        final AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
        final Map messageRegularAttachmentCategoryMap = messagesRemoved.messageRegularAttachmentCategoryMap;
        // All three maps are checked before any branch, so even a pass-through merge throws
        // IllegalArgumentException when one of them is null.
        if (messageRegularAttachmentCategoryMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        final Map messageContentIdMap = messagesRemoved.messageContentIdMap;
        if (messageContentIdMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }
        final Map<Long, Long> threadIdMessageCountMap = messagesRemoved.threadIdMessageCountMap;
        if (threadIdMessageCountMap == null) {
            throw new IllegalArgumentException("Change was not extended properly");
        }

        final AttachmentAddUserRequest.Arguments arguments = request.arguments;
        final Long value = arguments.draftId;
        // Whether the draft id is a key of messageContentIdMap decides between folding the request
        // into the change and passing it on.
        final boolean targetTouched = messageContentIdMap.containsKey(value);

        final MessageDynamicData messageDynamicData = arguments.messageDynamicData;
        Long threadId;
        if (messageDynamicData != null) {
            threadId = messageDynamicData.threadId;
        } else {
            threadId = null;
        }
        // This needs a known thread for the request that is also a key of threadIdMessageCountMap.
        // For example, threadId 7 with map keys {7, 9} gives true, and a null threadId gives
        // false.
        final boolean performCountUpdate = !targetTouched && threadId != null &&
                threadIdMessageCountMap.containsKey(threadId);

        if (!targetTouched) {
            if (performCountUpdate) {
                // messageThreadIdMap is required only on the count-update path, so a change
                // without it still merges in the other cases.
                final Map<Long, Long> messageThreadIdMap = messagesRemoved.messageThreadIdMap;
                if (messageThreadIdMap == null) {
                    throw new IllegalArgumentException("Change was not extended properly");
                }

                if (messageDynamicData == null) {
                    throw new IllegalArgumentException("User request was not extended properly");
                }

                if (arguments.threadMessageCount == null) {
                    throw new IllegalArgumentException("User request was not extended properly");
                }
                // Subtract the matching removed messages from the thread message count
                final Collection<Long> values = messageThreadIdMap.values();
                final Function1 threadIdFilter = new FileCategoryCast(2, request);
                final kotlin.sequences.Sequence sequence = CollectionsKt.asSequence(values);
                // l counts the values of messageThreadIdMap that the FileCategoryCast filter,
                // built from this request, accepts.
                long l = SequencesKt.count(SequencesKt.filter(sequence, threadIdFilter));

                AttachmentAddUserRequest employ;
                // The rebuilt request's threadMessageCount is the old count minus l. For example,
                // 5 with 2 matching entries gives 3.
                employ = AttachmentAddUserRequest.copyWithDefaults(request,
                        0L,
                        AttachmentAddUserRequest.Arguments.copyWithMask(arguments,
                                0L, 0L, 0L, 0L, 0L,
                                null, null, null, null, null,
                                arguments.threadMessageCount - l,
                                null, 786431), 7);

                // The change is kept unchanged, alongside the rewritten request.
                return MergeResults.of(change, employ);
            } else {
                // The thread is not in the count map, so the change and the original request both
                // pass through.
                return MergeResults.of(change, userRequest);
            }
        }

        Map messageRegularAttachmentCategoryMap2 = messageRegularAttachmentCategoryMap;

        // The attachment goes into the category map only when flag 1 is absent. Otherwise the
        // change's original map is reused as it is.
        final boolean excludeByFlag = TaskAwaiter.lacksFlag(arguments.flags, 1);
        if (excludeByFlag) {
            // Writes go to fresh LinkedHashMap copies, which keep insertion order, so the maps of
            // the incoming change are not altered.
            final LinkedHashMap copy = new LinkedHashMap(messageRegularAttachmentCategoryMap);

            final Long messageKey = arguments.draftId;

            Map targetMap = (Map) copy.get(messageKey);
            // A draft with no entry yet starts from an empty inner map, so the new attachment
            // becomes its first entry.
            if (targetMap == null) {
                targetMap = kotlin.collections.MapsKt.emptyMap();
            }

            final Map copy2 = new LinkedHashMap<>(targetMap);

            final long attachmentIdValue = arguments.attachmentId;
            final FileCategory attachmentCategoryValue = arguments.category;
            copy2.put(attachmentIdValue, attachmentCategoryValue);

            // value and messageKey both hold arguments.draftId, so this replaces the draft's inner
            // map with the extended copy.
            copy.put(value, copy2);
            messageRegularAttachmentCategoryMap2 = copy;
        }

        final Map copy3 = new LinkedHashMap(messageContentIdMap);

        final Long value3 = arguments.draftId;
        final long value4 = arguments.toContentId;
        // The draft's content id is set to the request's toContentId, replacing any value already
        // stored for that draft.
        copy3.put(value3, value4);

        // The copied change carries the new content id map and the category map, which is either
        // copied or original.
        final MessagesRemoved messagesRemoved2 = MessagesRemoved.copy(messagesRemoved, null, null, null, copy3, messageRegularAttachmentCategoryMap2, null, 319);

        // The rebuilt change replaces the old one. The result holds no request, and its flag is
        // true.
        return new MergeResult(new ListWrapper.SingletonList(messagesRemoved2), new ListWrapper.EmptyList(), true);
    }
}
