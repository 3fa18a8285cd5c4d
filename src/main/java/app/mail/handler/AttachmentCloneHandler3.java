/*
 * Reconciles an attachment-clone request with a MessagesRemoved change that must carry its content
 * id, category and thread count maps. The path depends on whether the clone target (draftId) or
 * the clone source (sourceMessageId) is a key of messageContentIdMap. If neither is, the request
 * survives, and its threadMessageCount is lowered by a filtered count when its thread is in the
 * change's count map. If either one is, the request leaves the result. Only a present target also
 * gets its content id, and its attachment entry unless flag 1 is set, written into copies of the
 * change's maps.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import kotlin.sequences.SequencesKt;
import app.store.IndexStore;
import app.text.PairFunction;
import kotlin.jvm.functions.Function1;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentCloneHandler3 extends UserRequestMerger<MessagesRemoved, AttachmentCloneUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        final AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
        final Map messageRegularAttachmentCategoryMap = messagesRemoved.messageRegularAttachmentCategoryMap;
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

        final AttachmentCloneUserRequest.Arguments arguments = request.arguments;
        final Long value = arguments.draftId;
        final boolean movedIn = messageContentIdMap.containsKey(value);
        // The target and source are checked separately. A source match alone still removes the
        // request but leaves the change's maps as they were.
        final boolean movedOut = messageContentIdMap.containsKey(arguments.sourceMessageId);

        if (!movedIn && !movedOut) {
            // Neither the target nor the source message was removed
            final MessageDynamicData messageDynamicData = arguments.messageDynamicData;
            Long threadId;
            if (messageDynamicData != null) {
                threadId = messageDynamicData.threadId;
            } else {
                threadId = null;
            }

            // No target check is needed here, because this branch is reached only when neither the
            // target nor the source is a key.
            final boolean performCountUpdate = (threadId != null) && threadIdMessageCountMap.containsKey(threadId);
            if (performCountUpdate) {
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
                final Function1 threadIdFilter = new PairFunction(3, request);
                final kotlin.sequences.Sequence sequence = CollectionsKt.asSequence(values);
                // l counts the values of messageThreadIdMap that the PairFunction filter, built
                // from this request, accepts.
                long l = SequencesKt.count(SequencesKt.filter(sequence, threadIdFilter));

                AttachmentCloneUserRequest employ;
                // The rebuilt request's threadMessageCount is the old count minus l. For example,
                // 4 with 1 matching entry gives 3.
                employ = AttachmentCloneUserRequest.copyWith(request,
                        0L,
                        AttachmentCloneUserRequest.Arguments.copyWithDefaults(arguments,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                null, null, null, arguments.threadMessageCount - l,
                                null, 786431), 7);

                return MergeResults.of(change, employ);
            } else {
                // The thread is not in the count map, so the change and the original request both
                // pass through.
                return MergeResults.of(change, userRequest);
            }
        }

        // apply cloned attachment

        MessagesRemoved messagesRemoved2 = messagesRemoved;

        // When only the source matched, messagesRemoved2 stays the incoming change object, and the
        // request is still dropped below.
        if (movedIn) {
            Map messageRegularAttachmentCategoryMap2 = messageRegularAttachmentCategoryMap;
            // The attachment entry is added only when flag 1 is absent. Otherwise the original
            // category map is reused.
            final boolean excludeByFlag = TaskAwaiter.lacksFlag(arguments.flags, 1);
            if (excludeByFlag) {
                // Writes go to fresh LinkedHashMap copies, so the incoming change's maps are left
                // as they were.
                final LinkedHashMap copy = new LinkedHashMap(messageRegularAttachmentCategoryMap);

                final Long messageKey = arguments.draftId;

                Map targetMap = (Map) copy.get(messageKey);
                // A draft without an inner map starts from an empty one.
                if (targetMap == null) {
                    targetMap = kotlin.collections.MapsKt.emptyMap();
                }

                final Map copy2 = new LinkedHashMap<>(targetMap);

                final long attachmentIdValue = arguments.attachmentId;
                // The inner map value stored for the cloned attachment is arguments.size, keyed by
                // the attachment id.
                copy2.put(attachmentIdValue, arguments.size);

                copy.put(value, copy2);
                messageRegularAttachmentCategoryMap2 = copy;
            }

            final Map copy3 = new LinkedHashMap(messageContentIdMap);

            final Long value4 = arguments.draftId;
            final long value5 = arguments.toContentId;
            // The draft's content id becomes the request's toContentId, replacing any existing
            // entry.
            copy3.put(value4, value5);

            messagesRemoved2 = MessagesRemoved.copy(messagesRemoved, null, null, null, copy3, messageRegularAttachmentCategoryMap2, null, 319);
        }

        // Both the target and source-only outcomes end here, with one change, no request, and the
        // flag set to true.
        return new MergeResult(new ListWrapper.SingletonList(messagesRemoved2), new ListWrapper.EmptyList(), true);
    }
}
