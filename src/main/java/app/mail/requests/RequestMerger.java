/*
 * Walks a copy of the queue once, in order, and builds a map from id to the latest content id and
 * the attachment ids that expired requests leave behind. Expired add and clone requests are
 * reported as failed with an EXPIRED error, and expired attachment removals as completed; all of
 * them leave the list. Once an entry exists, each later add, clone or draft update on that draft
 * gets a fresh content copy. Message flag, icon and remove requests naming the id get adjusted
 * attachment counts and content ids, and removes also get filtered attachment category maps.
 * registerAttachment grows the map, and ContentAttachments is its value.
 */
package app.mail.requests;

import app.async.Clock;

import app.mail.data.MessageDynamicData;
import app.attachments2.FileCategory;

import app.mail.handler.ForbiddenFallback;

import app.mail.optimization.StaticOptimizerDelegate;

import app.attachment4.AttachmentError;

import app.request.model.RequestHolder;

import account.lookup.DraftIdKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import userrequests.OptimizationResult;

/**
 * Reconciler that drops expired attachment requests and rewrites the later requests
 * of the same drafts so that they refer to a content copy without the dropped attachments.
 */
public final class RequestMerger implements RequestReconciler {
    /**
     * Returns the rewritten list with the completed and failed requests when any request changed
     * or was dropped, else null. An entry only affects requests after the expired one, so order
     * matters. Example: [expired add of attachment 11 to draft 5, draft update on draft 5, icon
     * change on message 5 with its maps present] yields a failed add, an update pointing at a copy
     * without attachment 11, and an icon change whose count for message 5 drops by one.
     */
    @Override public OptimizationResult reconcile(List<RequestHolder> requests, StaticOptimizerDelegate shared) {
        // Filled under draft ids, but the message branches look it up by message id. Each value
        // holds the chain's latest content id and the dropped attachment set.
        final HashMap<Long, ContentAttachments> mailingToContentAttachments = new HashMap<>();
        // Works on a copy so the caller's list is not modified; removals and replacements go
        // through the iterator.
        final List<RequestHolder> reconciled = new ArrayList<>(requests);
        final List<UserRequest> completedRequests = new ArrayList<>();
        final List<UserRequest> failedRequests = new ArrayList<>();

        // Raised by every branch that drops or rewrites a request; decides between a result and
        // null.
        boolean handled = false;

        final ListIterator<RequestHolder> iterator = reconciled.listIterator();

        while (iterator.hasNext()) {
            final RequestHolder holder = iterator.next();
            final UserRequest userRequest = holder.userRequest;

            if (userRequest instanceof AttachmentAddUserRequest) {
                final AttachmentAddUserRequest request = (AttachmentAddUserRequest)userRequest;

                final Long expiresAt = request.arguments.expiresAt;
                final AttachmentAddUserRequest.Arguments args = request.arguments;

                // Not expired when there is no deadline or it is still in the future; a deadline
                // equal to now counts as expired. Example: expiresAt 100 at now 100 takes the else
                // branch.
                if (expiresAt ==  null || expiresAt > Clock.nowSeconds()) {
                    // Unexpired adds on drafts without an entry are left untouched.
                    if (mailingToContentAttachments.containsKey(DraftIdKt.findDraftId(userRequest))) {
                        final ContentAttachments contentAttachments = MapsKt.getValue(mailingToContentAttachments, args.draftId);

                        // The copy is made from this request's own target without the dropped
                        // attachments, so it keeps the attachment this request adds while the
                        // dropped ones stay out of every later version.
                        final long newContentId = shared.createContentCopyWithoutAttachments(
                                args.toContentId, contentAttachments.attachmentSet);

                        // Moves the content reference held by this request from its original
                        // target to the new copy.
                        shared.removeContentReference(args.toContentId);
                        shared.addContentReference(newContentId);

                        // The chain's current content id and the new copy are passed into the
                        // argument copy in place of this request's own content ids.
                        final AttachmentAddUserRequest updatedRequest = AttachmentAddUserRequest.copyWithDefaults(
                                request,
                                0,
                                AttachmentAddUserRequest.Arguments.copyWithMask(
                                        request.arguments, 0, 0, contentAttachments.contentId, newContentId,
                                        0, null, null, null,
                                        null, null, null,
                                        null, 1048563),
                                7);

                        handled = true;

                        // Replaces the element in place; the holder keeps the original status.
                        iterator.set(new RequestHolder(updatedRequest, holder.status));
                        // Advances the chain: the entry now names this copy, and the same
                        // attachment set object is carried over.
                        mailingToContentAttachments.put(
                                args.draftId,
                                new ContentAttachments(newContentId, contentAttachments.attachmentSet));
                    }
                } else {
                    // Records the expired attachment under its draft with the request's source
                    // content id, so later requests of the draft get rewritten.
                    handled = true;
                    registerAttachment(mailingToContentAttachments, args.draftId, args.fromContentId, args.attachmentId);

                    final AttachmentAddUserRequest expiredRequest = AttachmentAddUserRequest.copyWithDefaults(
                            request,
                            0,
                            AttachmentAddUserRequest.Arguments.copyWithMask(
                                    request.arguments, 0, 0, 0, 0,
                                    0, null, null, null,
                                    null, null, null,
                                    AttachmentError.EXPIRED, 524287),
                            7);

                    // Reported as failed and removed through the iterator, which keeps the walk
                    // valid.
                    failedRequests.add(expiredRequest);
                    iterator.remove();
                }
            } else if (userRequest instanceof AttachmentCloneUserRequest) {
                final AttachmentCloneUserRequest request = (AttachmentCloneUserRequest)userRequest;

                final Long expiresAt = request.arguments.expiresAt;
                final AttachmentCloneUserRequest.Arguments args = request.arguments;

                // Same expiry and rewrite rules as the add branch, applied to clone requests.
                if (expiresAt == null || expiresAt > Clock.nowSeconds()) {
                    if (mailingToContentAttachments.containsKey(DraftIdKt.findDraftId(userRequest))) {
                        final ContentAttachments contentAttachments = MapsKt.getValue(mailingToContentAttachments, args.draftId);

                        final long newContentId = shared.createContentCopyWithoutAttachments(
                                args.toContentId, contentAttachments.attachmentSet);

                        shared.removeContentReference(args.toContentId);
                        shared.addContentReference(newContentId);

                        final AttachmentCloneUserRequest updatedRequest = AttachmentCloneUserRequest.copyWithDefaults(
                                request,
                                0,
                                AttachmentCloneUserRequest.Arguments.copyWithMask(
                                        request.arguments, 0, 0, contentAttachments.contentId, newContentId,
                                        0, 0, 0,
                                        null, null, null, null, null, 1048563),
                                7);

                        handled = true;

                        iterator.set(new RequestHolder(updatedRequest, holder.status));
                        mailingToContentAttachments.put(
                                args.draftId,
                                new ContentAttachments(newContentId, contentAttachments.attachmentSet));
                    }
                } else {
                    handled = true;
                    // Expired clones feed the same map as expired adds.
                    registerAttachment(mailingToContentAttachments, args.draftId, args.fromContentId, args.attachmentId);

                    final AttachmentCloneUserRequest expiredRequest = AttachmentCloneUserRequest.copyWithDefaults(
                            request,
                            0,
                            AttachmentCloneUserRequest.Arguments.copyWithMask(
                                    request.arguments, 0, 0, 0, 0,
                                    0, 0, 0,
                                    null, null, null, null,
                                    AttachmentError.EXPIRED, 524287),
                            7);

                    failedRequests.add(expiredRequest);
                    iterator.remove();
                }
            } else if (userRequest instanceof AttachmentRemoveUserRequest) {
                final AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest)userRequest;

                final Long expiresAt = request.arguments.expiresAt;

                // Only expired removals are touched: they count as completed, not failed, and add
                // nothing to the map; unexpired ones stay as they are.
                if (expiresAt != null && expiresAt <= Clock.nowSeconds()) {
                    handled = true;
                    completedRequests.add(userRequest);
                    iterator.remove();
                }

            } else if (userRequest instanceof DraftUpdateUserRequest) {
                // Only updates on drafts with an entry are rewritten; the cast happens after this
                // check.
                if (mailingToContentAttachments.containsKey(DraftIdKt.findDraftId(userRequest))) {
                    final DraftUpdateUserRequest request = (DraftUpdateUserRequest)userRequest;
                    final ContentAttachments contentAttachments =
                            MapsKt.getValue(mailingToContentAttachments, request.arguments.draftId);

                    final DraftUpdateUserRequest.Arguments args = request.arguments;

                    // As in the attachment branches, the copy is taken from this update's target
                    // content.
                    final long newContentId = shared.createContentCopyWithoutAttachments(args.toContentId,
                                                                                         contentAttachments.attachmentSet);
                    // The new copy gains a reference and the update's original target loses one.
                    shared.addContentReference(newContentId);
                    shared.removeContentReference(args.toContentId);

                    final DraftUpdateUserRequest removeRequest =
                            DraftUpdateUserRequest.copy(
                                    request,
                                    0,
                                    DraftUpdateUserRequest.Arguments.copy(
                                            request.arguments, 0,
                                            0, contentAttachments.contentId, newContentId,
                                            0, 51), 7);

                    handled = true;

                    iterator.set(new RequestHolder(removeRequest, holder.status));
                    // Advances the chain exactly as the attachment branches do.
                    mailingToContentAttachments.put(args.draftId,
                            new ContentAttachments(newContentId, contentAttachments.attachmentSet));
                }
            } else if (userRequest instanceof MessageChangeFlagsUserRequest) {
                final MessageChangeFlagsUserRequest request = (MessageChangeFlagsUserRequest)userRequest;
                final List<Long> messageIds = request.arguments.messageIdList;
                MessageChangeFlagsUserRequest newRequest = null;

                // Each listed message with an entry is applied in turn, so later ids build on the
                // request already rewritten for earlier ones.
                for (Long mailingId : messageIds) {
                    if (mailingToContentAttachments.containsKey(mailingId)) {
                        final ContentAttachments contentAttachments = MapsKt.getValue(mailingToContentAttachments, mailingId);
                        // Number of dropped attachments, subtracted from the message's attachment
                        // count. Example: a count of 3 with two dropped ids gives 1.
                        final int attachmentsRemoved = contentAttachments.attachmentSet.size();

                        // Starts from the previous rewrite so several matching ids accumulate in
                        // one request.
                        final MessageChangeFlagsUserRequest.Arguments oldArgs = newRequest != null ? newRequest.arguments : request.arguments;

                        Map<Long, MessageDynamicData> updatedDynamicDataMap = null;
                        Map<Long, Long> updatedContentIdMap = null;

                        Map<Long, MessageDynamicData> dynamicDataMap = oldArgs.messageDynamicDataMap;
                        if (dynamicDataMap != null) {
                            // Copied so the source request's map is not changed; LinkedHashMap
                            // keeps the key order.
                            dynamicDataMap = new LinkedHashMap<>(dynamicDataMap);

                            // getValue throws when the id is missing, so a present dynamic-data
                            // map must hold every listed message that has an entry.
                            MessageDynamicData data = MapsKt.getValue(dynamicDataMap, mailingId);

                            updatedDynamicDataMap = dynamicDataMap;
                            updatedDynamicDataMap.put(mailingId,
                                    MessageDynamicData.copy(data,
                                            0L, 0L, 0, (byte) 0,
                                            null, null, data.attachmentCount - attachmentsRemoved, 383));
                        }

                        Map<Long, Long> contentIdMap = oldArgs.messageContentIdMap;
                        if (contentIdMap != null) {
                            contentIdMap = new LinkedHashMap<>(contentIdMap);

                            updatedContentIdMap = contentIdMap;
                            // Points the message at the chain's latest content id.
                            updatedContentIdMap.put(mailingId, contentAttachments.contentId);
                        }

                        // With both maps absent nothing is rewritten for this id.
                        if (updatedDynamicDataMap != null || updatedContentIdMap != null) {
                            final MessageChangeFlagsUserRequest.Arguments newArgs =
                                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(
                                            oldArgs,
                                            0,
                                            0,
                                            null,
                                            updatedDynamicDataMap,
                                            updatedContentIdMap,
                                            null,
                                            39);

                            newRequest = MessageChangeFlagsUserRequest.copy(newRequest != null ? newRequest : request, null, newArgs, 7);
                        }
                    }
                }

                // Only a rewritten request replaces the holder, which keeps its status.
                if (newRequest != null) {
                    handled = true;

                    iterator.set(new RequestHolder(newRequest, holder.status));
                }

            } else if (userRequest instanceof MessageChangeIconUserRequest) {
                final MessageChangeIconUserRequest request = (MessageChangeIconUserRequest)userRequest;
                final List<Long> messageIds = request.arguments.messageIdList;
                MessageChangeIconUserRequest newRequest = null;

                // Same rewrite as the flag branch, applied to icon changes.
                for (Long mailingId : messageIds) {
                    if (mailingToContentAttachments.containsKey(mailingId)) {
                        final ContentAttachments contentAttachments = MapsKt.getValue(mailingToContentAttachments, mailingId);
                        final int attachmentsRemoved = contentAttachments.attachmentSet.size();

                        final MessageChangeIconUserRequest.Arguments oldArgs = newRequest != null ? newRequest.arguments : request.arguments;

                        Map<Long, MessageDynamicData> updatedDynamicDataMap = null;
                        Map<Long, Long> updatedContentIdMap = null;

                        Map<Long, MessageDynamicData> dynamicDataMap = oldArgs.messageDynamicDataMap;
                        if (dynamicDataMap != null) {
                            dynamicDataMap = new LinkedHashMap<>(dynamicDataMap);

                            final MessageDynamicData data = MapsKt.getValue(dynamicDataMap, mailingId);
                            updatedDynamicDataMap = dynamicDataMap;
                            updatedDynamicDataMap.put(mailingId,
                                    MessageDynamicData.copy(data,
                                            0L, 0L, 0, (byte) 0,
                                            null, null, data.attachmentCount - attachmentsRemoved, 383));
                        }

                        Map<Long, Long> contentIdMap = oldArgs.messageContentIdMap;
                        if (contentIdMap != null) {
                            contentIdMap = new LinkedHashMap<>(contentIdMap);

                            updatedContentIdMap = contentIdMap;
                            updatedContentIdMap.put(mailingId, contentAttachments.contentId);
                        }

                        if (updatedDynamicDataMap != null || updatedContentIdMap != null) {
                            final MessageChangeIconUserRequest.Arguments newArgs =
                                    MessageChangeIconUserRequest.Arguments.copyWithDefaults(
                                            oldArgs,
                                            null,
                                            updatedDynamicDataMap,
                                            updatedContentIdMap,
                                            null,
                                            19);

                            newRequest = MessageChangeIconUserRequest.copyWith(newRequest != null ? newRequest : request, newArgs, 7);
                        }
                    }
                }

                if (newRequest != null) {
                    handled = true;

                    iterator.set(new RequestHolder(newRequest, holder.status));
                }
            } else if (userRequest instanceof MessageRemoveUserRequest) {
                final MessageRemoveUserRequest request = (MessageRemoveUserRequest)userRequest;
                final List<Long> messageIds = request.arguments.messageIdList;
                MessageRemoveUserRequest newRequest = null;

                for (Long messageId : messageIds) {
                    if (mailingToContentAttachments.containsKey(messageId)) {
                        final ContentAttachments contentAttachments = MapsKt.getValue(mailingToContentAttachments, messageId);
                        // The dropped ids also filter the message's attachment category map below.
                        final Set<Long> attachmentIds = contentAttachments.attachmentSet;
                        final int attachmentsRemoved = attachmentIds.size();

                        final MessageRemoveUserRequest.Arguments oldArgs = newRequest != null ? newRequest.arguments : request.arguments;

                        Map<Long, MessageDynamicData> updatedDynamicDataMap = null;
                        Map<Long, Long> updatedContentIdMap = null;

                        Map<Long, MessageDynamicData> dynamicDataMap = oldArgs.messageDynamicDataMap;
                        if (dynamicDataMap != null) {
                            dynamicDataMap = new LinkedHashMap<>(dynamicDataMap);

                            final MessageDynamicData data = MapsKt.getValue(dynamicDataMap, messageId);
                            updatedDynamicDataMap = dynamicDataMap;
                            updatedDynamicDataMap.put(messageId,
                                    MessageDynamicData.copy(data,
                                            0L, 0L, 0, (byte) 0,
                                            null, null, data.attachmentCount - attachmentsRemoved, 383));
                        }

                        Map<Long, Long> contentIdMap = oldArgs.messageContentIdMap;
                        if (contentIdMap != null) {
                            contentIdMap = new LinkedHashMap<>(contentIdMap);

                            updatedContentIdMap = contentIdMap;
                            updatedContentIdMap.put(messageId, contentAttachments.contentId);
                        }

                        // The per-message category map is rebuilt without the entries whose key
                        // ForbiddenFallback.containsId matches against the dropped ids; a missing
                        // entry becomes an empty map.
                        Map<Long, Map<Long, FileCategory>> updatedThreadIdMessageCountMap = null;
                        final Map<Long, Map<Long, FileCategory>> oldThreadIdMessageCountMap = oldArgs.messageRegularAttachmentCategoryMap;
                        if (oldThreadIdMessageCountMap != null) {
                            updatedThreadIdMessageCountMap = new LinkedHashMap<>(oldThreadIdMessageCountMap);
                            Map<Long, FileCategory> threadIdMessageCountMap = updatedThreadIdMessageCountMap.get(messageId);
                            if (threadIdMessageCountMap == null) {
                                threadIdMessageCountMap = (Map) kotlin.collections.MapsKt.emptyMap();
                            }
                            Map<Long, FileCategory> updatedCountMap = new LinkedHashMap<>();
                            for (Map.Entry<Long, FileCategory> entry: threadIdMessageCountMap.entrySet()) {
                                if (!ForbiddenFallback.containsId(entry.getKey(), attachmentIds)) {
                                    updatedCountMap.put(entry.getKey(), entry.getValue());
                                }
                            }
                            updatedThreadIdMessageCountMap.put(messageId, updatedCountMap);
                        }

                        // The category map only goes along when one of the other two maps is
                        // present; on its own it does not rewrite the request.
                        if (updatedDynamicDataMap != null || updatedContentIdMap != null) {
                            final MessageRemoveUserRequest.Arguments newArgs =
                                    MessageRemoveUserRequest.Arguments.copyWithDefaults(
                                            oldArgs,
                                            null,
                                            updatedDynamicDataMap,
                                            updatedContentIdMap,
                                            updatedThreadIdMessageCountMap,
                                            null,
                                            17);

                            newRequest = MessageRemoveUserRequest.copyWith(newRequest != null ? newRequest : request, newArgs, 7);
                        }
                    }
                }

                if (newRequest != null) {
                    handled = true;

                    iterator.set(new RequestHolder(newRequest, holder.status));
                }
            }
        }

        // Completed and failed lists may be empty when only rewrites happened.
        if (handled) {
            return new OptimizationResult(reconciled, completedRequests, failedRequests);
        } else {
            return null;
        }
    }

    /**
     * Adds an expired attachment to a draft's entry and sets the entry's content id to the given
     * one, replacing any earlier id. The existing set is changed in place, so every
     * ContentAttachments sharing it sees the addition. Example: expired attachments 11 then 12 on
     * draft 5 give {11, 12} with the second request's content id.
     */
    public static void registerAttachment(HashMap<Long, ContentAttachments> map, long mailingId, long contentId, long atachmentId) {
        final ContentAttachments existingData = map.get(mailingId);
        final Set<Long> updatedAttachmentSet = existingData != null ? existingData.attachmentSet : new HashSet<Long>();

        updatedAttachmentSet.add(atachmentId);

        map.put(mailingId, new ContentAttachments(contentId, updatedAttachmentSet));
    }

    /**
     * Map value pairing a content id with the dropped attachment ids; equality and hash cover both
     * fields.
     */
    public static final class ContentAttachments {
        public final long contentId;
        /**
         * Mutable and shared: successive entries of one draft hold the same set instance.
         */
        public final Set<Long> attachmentSet;
        public ContentAttachments(long contentId, Set<Long> attachmentSet) {
            this.contentId = contentId;
            this.attachmentSet = attachmentSet;
        }

        @Override public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof ContentAttachments)) {
                return false;
            }

            final ContentAttachments other = (ContentAttachments)obj;

            return other.contentId == contentId && Intrinsics.areEqual(attachmentSet, other.attachmentSet);
        }

        @Override public int hashCode() {
            // Mixes the long the same way as Long.hashCode, then combines it with the set's hash
            // using the usual factor 31.
            return 31 * ((int) (contentId ^ (contentId >>> 32))) + attachmentSet.hashCode();
        }

        @Override public String toString() {
            return "RemoveAttachmentsData(" +
                    "contentId=" + contentId +
                    ", attachmentSet=" + attachmentSet +
                    ')';
        }
    }
}
