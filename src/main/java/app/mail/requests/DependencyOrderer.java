/*
 * Reorders a batch of queued requests so that requests with no recorded conflict move ahead of
 * those that must wait, then re-merges draft requests when the order changed. reconcile walks the
 * input once. Pending message-remove, move, attachment and draft save or update requests go to the
 * tail and record the message and draft ids they touch in three sets. Other pending requests
 * always move forward, while non-pending ones are checked against those sets and either join a
 * growing front block or are appended behind. Per-draft mergers collected during that walk are
 * applied in a second pass, and containsEither is the two-set test the checks share.
 */
package app.mail.requests;

import app.mail.optimization.StaticOptimizerDelegate;

import app.request.model.RequestHolder;
import app.request.model.RequestStatus;

import ixviren.UserRequestMerger;

import ixviren.MergerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import account.lookup.DraftIdKt;

import requests.UserRequestTypes;

import userrequests.OptimizationResult;

/**
 * Holds no per-call state besides the injected factory; each reconcile call builds its own sets
 * and merger map.
 */
public final class DependencyOrderer implements RequestReconciler {
    /**
     * Creates one UserRequestMerger per draft id within a reconcile call, given the shared
     * optimizer data.
     */
    public final MergerFactory store;

    public DependencyOrderer(MergerFactory store) {
        this.store = store;
    }

    /**
     * Returns the reordered list with empty completed and failed lists when at least one request
     * moved ahead of an earlier one, and null otherwise. The result is a stable partition: the
     * forward-moved requests in input order, then the held-back ones in input order. Example:
     * [pending remove of message 7, non-pending icon change on message 3, non-pending remove of
     * message 7] becomes [icon change, pending remove, non-pending remove]. The icon change finds
     * no overlap and jumps to index 0, and the second remove hits 7 in the remove set and is
     * appended.
     */
    @Override public OptimizationResult reconcile(List<RequestHolder> input, StaticOptimizerDelegate sharedData) {
        // Each branch below adds the current request exactly once, so this list ends up holding
        // every input request once.
        List<RequestHolder> reordered = new ArrayList<>(input.size());
        // Draft ids touched by pending attachment and draft requests, plus the drafts of held-back
        // clones; later requests on these drafts stay behind.
        HashSet<Long> addAttachmentTargetDrafts = new HashSet<>();
        // Filled only from pending move requests, with their message ids.
        HashSet<Long> addAttachmentSourceMessageIds = new HashSet<>();
        // Message ids of pending removes.
        HashSet<Long> removeMessageIds = new HashSet<>();
        // One merger per draft id, created on first use and fed each draft-typed request in input
        // order.
        HashMap<Long, UserRequestMerger> mergers = new HashMap<>();
        // Raised once any request is inserted ahead of an already placed one; it gates both the
        // merge pass and the non-null result.
        boolean hasReordered = false;
        // End of the front block: reordered[0, targetIdx) holds the requests moved forward, in
        // input order.
        int targetIdx = 0;
        for (RequestHolder request: input) {
            final UserRequest userRequest = request.userRequest;
            final RequestStatus status = request.status;
            if (status instanceof RequestStatus.Pending) {
                // Cases are keyed on the enum's declaration position, so each case number must
                // match the cast inside it. Pending requests of the listed kinds always go to the
                // tail and record the ids that later requests are checked against.
                switch(userRequest.type.ordinal()) {
                    case 4:
                        MessageRemoveUserRequest removeUserRequest = (MessageRemoveUserRequest) userRequest;
                        reordered.add(request);
                        removeMessageIds.addAll(removeUserRequest.arguments.messageIdList);
                        break;
                    case 5:
                        MessageMoveUserRequest moveUserRequest = (MessageMoveUserRequest) userRequest;
                        reordered.add(request);
                        addAttachmentSourceMessageIds.addAll(moveUserRequest.arguments.messageIdList);
                        break;
                    case 9:
                        AttachmentAddUserRequest addAttachmentUserRequest = (AttachmentAddUserRequest) userRequest;
                        reordered.add(request);
                        addAttachmentTargetDrafts.add(addAttachmentUserRequest.arguments.draftId);
                        break;
                    case 10:
                        AttachmentCloneUserRequest cloneUserRequest = (AttachmentCloneUserRequest) userRequest;
                        reordered.add(request);
                        addAttachmentTargetDrafts.add(cloneUserRequest.arguments.draftId);
                        break;
                    case 12:
                        DraftSaveUserRequest draftSaveUserRequest = (DraftSaveUserRequest) userRequest;
                        reordered.add(request);
                        // A pending save with a null draft id records nothing, so it never holds
                        // later requests back.
                        Number draftId = draftSaveUserRequest.arguments.draftId;
                        if (draftId != null) {
                            addAttachmentTargetDrafts.add(draftId.longValue());
                        }
                        break;
                    case 13:
                        DraftUpdateUserRequest draftUpdateUserRequest = (DraftUpdateUserRequest) userRequest;
                        reordered.add(request);
                        addAttachmentTargetDrafts.add(draftUpdateUserRequest.arguments.draftId);
                        break;
                    default:
                        // The flag rises only when the tail is non-empty, so the insert really
                        // jumps over something. Example: targetIdx 2 with size 2 inserts at the
                        // end and changes nothing.
                        if (targetIdx != reordered.size()) {
                            hasReordered = true;
                        }
                        reordered.add(targetIdx++, request);
                        break;
                }
            } else {
                // Non-pending requests move forward unless they touch an id recorded by an earlier
                // pending request; only the held-back clone adds to the sets here.
                switch(userRequest.type.ordinal()) {
                    case 4:
                        MessageRemoveUserRequest removeUserRequest = (MessageRemoveUserRequest) userRequest;
                        List<Long> messageIds = removeUserRequest.arguments.messageIdList;
                        boolean skip = true;
                        // An empty id list leaves skip true, so such a remove moves forward.
                        if (!messageIds.isEmpty()) {
                            for(Long id: messageIds) {
                                // Overlap with any of the three sets holds the remove back; the
                                // scan stops at the first match.
                                if (addAttachmentTargetDrafts.contains(id) || addAttachmentSourceMessageIds.contains(id) || removeMessageIds.contains(id)) {
                                    skip = false;
                                    break;
                                }
                            }
                        }
                        if (skip) {
                            // No intersection, OK to move
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        } else {
                            // Intersection found, can't move!
                            reordered.add(request);
                        }
                        break;
                    case 5:
                        MessageMoveUserRequest moveUserRequest = (MessageMoveUserRequest) userRequest;
                        List<Long> moveMessageIds = moveUserRequest.arguments.messageIdList;
                        boolean hasDependency = false;
                        if (!moveMessageIds.isEmpty()) {
                            for(Long id : moveMessageIds) {
                                // Moves are checked only against ids of pending moves, not against
                                // the draft or remove sets.
                                if (addAttachmentSourceMessageIds.contains(id)) {
                                    hasDependency = true;
                                    break;
                                }
                            }
                        }
                        if (!hasDependency) {
                            // No dependency, OK to move
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        } else {
                            // Dependency found, can't move!
                            reordered.add(request);
                        }
                        break;
                    case 9:
                        AttachmentAddUserRequest addAttachmentUserRequest = (AttachmentAddUserRequest) userRequest;
                        // Held back when the draft id is a recorded target draft or appears among
                        // pending remove ids.
                        if (containsEither(addAttachmentTargetDrafts, removeMessageIds, addAttachmentUserRequest.arguments.draftId)) {
                            reordered.add(request);
                        } else {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        }
                        break;
                    case 10:
                        AttachmentCloneUserRequest cloneUserRequest = (AttachmentCloneUserRequest) userRequest;
                        AttachmentCloneUserRequest.Arguments args = cloneUserRequest.arguments;
                        // Overlap on either the target draft or the source message holds the clone
                        // back.
                        if (containsEither(addAttachmentTargetDrafts, removeMessageIds, args.draftId) || containsEither(addAttachmentTargetDrafts, removeMessageIds, args.sourceMessageId)) {
                            reordered.add(request);
                            // Recording the draft keeps later non-pending requests on the same
                            // draft behind this clone as well.
                            addAttachmentTargetDrafts.add(args.draftId);
                        } else {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        }
                        break;
                    case 11:
                        AttachmentRemoveUserRequest removeAttachmentUserRequest = (AttachmentRemoveUserRequest) userRequest;
                        if (containsEither(addAttachmentTargetDrafts, removeMessageIds, removeAttachmentUserRequest.arguments.draftId)) {
                            reordered.add(request);
                        } else {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        }
                        break;
                    case 12:
                        DraftSaveUserRequest draftSaveUserRequest = (DraftSaveUserRequest) userRequest;
                        Long draftId = draftSaveUserRequest.arguments.draftId;
                        // A null draft id skips the check, so such a save always moves forward.
                        if (draftId != null && containsEither(addAttachmentTargetDrafts, removeMessageIds, draftId)) {
                            reordered.add(request);
                        } else {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        }
                        break;
                    case 13:
                        DraftUpdateUserRequest updateUserRequest = (DraftUpdateUserRequest) userRequest;
                        if (containsEither(addAttachmentTargetDrafts, removeMessageIds, updateUserRequest.arguments.draftId)) {
                            reordered.add(request);
                        } else {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        }
                        break;
                    case 14:
                        SytaBexUserRequest sytaBexUserRequest = (SytaBexUserRequest) userRequest;
                        if (containsEither(addAttachmentTargetDrafts, removeMessageIds, sytaBexUserRequest.arguments.draftId)) {
                            reordered.add(request);
                        } else {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        }
                        break;
                    case 8:
                        MessageChangeIconUserRequest iconUserRequest = (MessageChangeIconUserRequest) userRequest;
                        List<Long> messageIdList = iconUserRequest.arguments.messageIdList;
                        boolean canMove = true;
                        if (!messageIdList.isEmpty()) {
                            for (Long mailingId: messageIdList) {
                                // Icon changes are checked against target drafts and move ids, but
                                // not against remove ids.
                                if (addAttachmentTargetDrafts.contains(mailingId) || addAttachmentSourceMessageIds.contains(mailingId)) {
                                    canMove = false;
                                    break;
                                }
                            }
                        }
                        if (canMove) {
                            if (targetIdx != reordered.size()) {
                                hasReordered = true;
                            }
                            reordered.add(targetIdx++, request);
                        } else {
                            reordered.add(request);
                        }
                        break;
                    default:
                        // Kinds not listed always move forward.
                        if (targetIdx != reordered.size()) {
                            hasReordered = true;
                        }
                        reordered.add(targetIdx++, request);
                        break;
                }
            }
            // Merge
            if (UserRequestTypes.userRequestTypes.contains(userRequest.type)) {
                long draftId = DraftIdKt.requireDraftId(userRequest);
                final UserRequestMerger merger;
                // Get-or-create: the first request of a draft builds its merger from the factory
                // with the shared data.
                if (mergers.keySet().contains(draftId)) {
                    merger = MapsKt.getValue(mergers, draftId);
                } else {
                    merger = store.create(sharedData, draftId);
                    mergers.put(draftId, merger);
                }
                merger.track(userRequest, -1);
            }
        }
        // The merge pass runs only when some draft id was recorded and the order changed;
        // otherwise the tracked mergers are dropped unused.
        if (!addAttachmentTargetDrafts.isEmpty() && hasReordered) {
            // Walks the final order, so merged requests land in their new positions; set replaces
            // an element without shifting indices.
            ListIterator<RequestHolder> iterator = reordered.listIterator();
            while (iterator.hasNext()) {
                RequestHolder holder = iterator.next();
                UserRequest userRequest = holder.userRequest;
                UserRequest updatedRequest = null;
                if (UserRequestTypes.userRequestTypes.contains(userRequest.type)) {
                    long draftId = DraftIdKt.requireDraftId(userRequest);
                    if (mergers.keySet().contains(draftId)) {
                        UserRequestMerger merger = MapsKt.getValue(mergers, draftId);
                        // For a draft update, its reference to the target content is released
                        // before merge runs on it.
                        if (userRequest instanceof DraftUpdateUserRequest) {
                            DraftUpdateUserRequest updateUserRequest = (DraftUpdateUserRequest) userRequest;
                            DraftUpdateUserRequest.Arguments args = updateUserRequest.arguments;
                            sharedData.removeContentReference(args.toContentId);
                        }
                        // A null result from merge leaves the holder as it was.
                        updatedRequest = merger.merge(userRequest);
                    }
                }
                if (updatedRequest != null) {
                    // Rebuilds the holder around the merged request.
                    iterator.set(RequestHolder.withUserRequest(holder, updatedRequest));
                }
            }
        }
        // Completed and failed lists are always empty here; this reconciler only reorders and
        // merges.
        if (hasReordered) {
            return new OptimizationResult(reordered, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
        }
        return null;
    }

    /**
     * The long is boxed for both lookups. Example: id 9 with sets {9} and {} gives true.
     */
    public static boolean containsEither(HashSet<Long> set1, HashSet<Long> set2, long id) {
        return set1.contains(id) || set2.contains(id);
    }
}
