/*
 * Folds a series of draft user requests into one chain of content versions. track is fed the
 * requests in order: it records the latest index, keeps one DraftUpdateUserRequest whose
 * attributes build up by bitwise OR, and stores the first fromContentId seen as tempId. A
 * MessageRemoveUserRequest clears all of this. merge then handles later requests: a request that
 * starts at tempId just moves tempId to its toContentId. Any other request is rebased onto tempId
 * by copying content through the StaticOptimizerDelegate, moving content references and rewriting
 * the request around the copy. pendingState exposes the built-up update with its index.
 */
package ixviren;

import kotlin.Pair;

import java.util.Collections;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.mail.optimization.CreateContentCopyChangedCoroutine;
import app.mail.optimization.StaticOptimizerDelegate;

public final class DraftUpdateMerger implements UserRequestMerger {
    /**
     * Makes the content copies and adds or drops content references for merge.
     */
    public final StaticOptimizerDelegate repository;
    public final long accountId;

    /**
     * Position given to the last track call; a MessageRemoveUserRequest clears it.
     */
    public Integer index;
    /**
     * The tracked draft update, with its attributes OR-ed over every draft update since the last
     * message removal.
     */
    public DraftUpdateUserRequest draftRequest;
    /**
     * End of the content chain: track sets it from the first fromContentId it sees, and merge
     * moves it on to each request's resulting content id.
     */
    public Long tempId;

    public DraftUpdateMerger(StaticOptimizerDelegate repository, long accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public Pair<Integer, DraftUpdateUserRequest> pendingState() {
        Integer index = this.index;
        DraftUpdateUserRequest draftRequest = this.draftRequest;
        Pair<Integer, DraftUpdateUserRequest> pair;
        // A pair comes back only when a DraftUpdateUserRequest has been tracked since the last
        // MessageRemoveUserRequest; otherwise the result is null.
        if (index != null && draftRequest != null) {
            pair = new Pair<>(index, draftRequest);
        } else {
            pair = null;
        }
        return pair;
    }

    @Override
    public void track(UserRequest<?, ?, ?> userRequest, int index) {
        // index is stored before the type check, so an unsupported request still updates it before
        // the exception is thrown.
        this.index = index;
        if (userRequest instanceof MessageRemoveUserRequest) {
            draftRequest = null;
            this.index = null;
            tempId = null;
        } else if (userRequest instanceof DraftUpdateUserRequest) {
            DraftUpdateUserRequest request = (DraftUpdateUserRequest) userRequest;
            DraftUpdateUserRequest existedRequest = this.draftRequest;
            if (existedRequest != null) {
                // Example: earlier attributes 0b0011 and new attributes 0b0100 give 0b0111, so a
                // flag set by any tracked update survives.
                int attributes = request.arguments.attributes | existedRequest.arguments.attributes;
                request = DraftUpdateUserRequest.copy(request, 0L, DraftUpdateUserRequest.Arguments.copy(request.arguments, 0L, attributes, 0L, 0L, 0L, 61), 7);
            }
            this.draftRequest = request;
            // Only the first tracked request after a reset sets tempId, whichever of the four
            // types it is; later requests leave it alone.
            if (tempId == null) {
                tempId = request.arguments.fromContentId;
            }
        } else if (userRequest instanceof AttachmentAddUserRequest) {
            if (tempId == null) {
                AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
                tempId = request.arguments.fromContentId;
            }
        } else if (userRequest instanceof AttachmentCloneUserRequest) {
            if (tempId == null) {
                AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
                tempId = request.arguments.fromContentId;
            }
        } else if (userRequest instanceof AttachmentRemoveUserRequest) {
            if (tempId == null) {
                AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) userRequest;
                tempId = request.arguments.fromContentId;
            }
        } else {
            // Any other request type, including an unknown one, stops tracking with an
            // IllegalArgumentException.
            throw new IllegalArgumentException("Not supported userRequest type: " + userRequest.type);
        }
    }

    @Override
    public UserRequest<?, ?, ?> merge(UserRequest<?, ?, ?> userRequest) {
        Long tempId = this.tempId;
        // When tempId is null, every request of any type is returned unchanged.
        if (tempId != null) {
            long tempId1 = tempId.longValue();
            if (userRequest instanceof DraftUpdateUserRequest) {
                DraftUpdateUserRequest request = (DraftUpdateUserRequest) userRequest;
                DraftUpdateUserRequest mergedRequest = this.draftRequest;
                // The checks use the tracked update's arguments when one exists and fall back to
                // the incoming request's arguments otherwise.
                if (mergedRequest == null) {
                    mergedRequest = request;
                }

                DraftUpdateUserRequest.Arguments arguments = mergedRequest.arguments;
                long fromContentId = arguments.fromContentId;
                long toContentId = arguments.toContentId;
                // The request continues the chain: the incoming request passes through unchanged
                // and its target becomes tempId.
                if (fromContentId == tempId1) {
                    this.tempId = toContentId;
                    request = (DraftUpdateUserRequest) userRequest;
                } else {
                    // Otherwise the tempId content is copied with the built-up attributes and
                    // toContentId. toContentId loses its reference only after it has been passed
                    // to the copy.
                    long newTempId = this.repository.createContentCopyChanged(tempId1, arguments.attributes, toContentId);
                    this.repository.removeContentReference(toContentId);
                    // The incoming request is rewritten with the tracked arguments rebuilt around
                    // tempId and the new copy, and that copy becomes tempId.
                    request = DraftUpdateUserRequest.copy((DraftUpdateUserRequest) userRequest, 0L, DraftUpdateUserRequest.Arguments.copy(arguments, 0L, 0, tempId1, newTempId, 0L, 51), 7);
                    this.tempId = newTempId;
                }
                // Both branches add a reference to the target content of the request that is
                // returned.
                repository.addContentReference(request.arguments.toContentId);
                return request;
            } else if (userRequest instanceof AttachmentAddUserRequest) {
                AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
                AttachmentAddUserRequest.Arguments arguments = request.arguments;
                long fromContentId = arguments.fromContentId;
                long toContentId = arguments.toContentId;
                // Example: with tempId 11 and a request from 20 to 21, content 21 loses its
                // reference. A copy of 11 carrying this attachment gets a new id, say 30, and a
                // reference; the request is rewritten around 11 and 30, and tempId becomes 30.
                if (fromContentId == tempId1) {
                    this.tempId = toContentId;
                } else {
                    repository.removeContentReference(toContentId);
                    Long fileId = arguments.fileId;
                    Long previewFileId = arguments.previewFileId;
                    Long expiresAt = arguments.expiresAt;
                    long attachmentId = arguments.attachmentId;
                    String name = arguments.name;
                    long size = arguments.size;
                    StaticOptimizerDelegate staticOptimizerDelegate = this.repository;
                    long newContentId = staticOptimizerDelegate.createContentCopy(arguments.flags, tempId1, attachmentId, size, arguments.category, previewFileId, fileId, expiresAt, name);
                    repository.addContentReference(newContentId);
                    AttachmentAddUserRequest.Arguments withNewContent = AttachmentAddUserRequest.Arguments.copy(arguments, 0L, 0L, tempId1, newContentId, 0L, null, null, null, null, null, null, null, 1048563);
                    AttachmentAddUserRequest request1 = AttachmentAddUserRequest.copy(request, 0L, withNewContent, 7);
                    this.tempId = newContentId;
                    return request1;
                }
                return request;
            } else if (userRequest instanceof AttachmentCloneUserRequest) {
                AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
                AttachmentCloneUserRequest.Arguments arguments = request.arguments;
                long fromContentId = arguments.fromContentId;
                // tempId is read again here; it cannot be null because the outer check passed.
                Long tempId2 = this.tempId;
                long toContentId = arguments.toContentId;
                // Rebased unless the request starts at tempId, which continues the chain.
                if (tempId2 == null || fromContentId != tempId2.longValue()) {
                    repository.removeContentReference(toContentId);

                    Long fileId = arguments.fileId;
                    Long expiresAt = arguments.expiresAt;
                    long attachmentId = arguments.attachmentId;
                    String name = arguments.name;
                    long size = arguments.size;
                    StaticOptimizerDelegate staticOptimizerDelegate = this.repository;
                    long newContentId = staticOptimizerDelegate.createContentCopy(arguments.flags, tempId1, attachmentId, size, arguments.category, arguments.previewFileId, fileId, expiresAt, name);
                    repository.addContentReference(newContentId);
                    AttachmentCloneUserRequest.Arguments withNewContent = AttachmentCloneUserRequest.Arguments.copy(arguments, 0L, 0L, tempId1, newContentId, 0L, 0L, 0L, null, null, null, null, null, 1048563);
                    AttachmentCloneUserRequest request1 = AttachmentCloneUserRequest.copy(request, 0L, withNewContent, 7);
                    this.tempId = newContentId;
                    return request1;
                }
                this.tempId = toContentId;
                return request;
            } else if (userRequest instanceof AttachmentRemoveUserRequest) {
                AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) userRequest;
                AttachmentRemoveUserRequest.Arguments arguments = request.arguments;
                long fromContentId = arguments.fromContentId;
                long toContentId = arguments.toContentId;
                if (fromContentId == tempId1) {
                    this.tempId = toContentId;
                } else {
                    repository.removeContentReference(toContentId);
                    // Removal rebases by copying the tempId content without just this one
                    // attachment.
                    long newContentId = repository.createContentCopyWithoutAttachments(tempId1, Collections.singletonList(arguments.attachmentId));
                    repository.addContentReference(newContentId);
                    AttachmentRemoveUserRequest request1 = AttachmentRemoveUserRequest.copy(request, AttachmentRemoveUserRequest.Arguments.copy(arguments, 0L, 0L, tempId1, newContentId, null, null, null, 16371), 7);
                    this.tempId = newContentId;
                    return request1;
                }
                return request;
            } else {
                // A MessageRemoveUserRequest is accepted by track but throws here while tempId is
                // set.
                throw new IllegalArgumentException("Not supported userRequest type: " + userRequest.type);
            }
        }
        return userRequest;
    }


}
