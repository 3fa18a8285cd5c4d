/*
 * Builds the tracking state for an attachment-clone request by passing its draft id, attachment
 * id, inline flag and source content id to a new ReplyTimer.
 */
package mail.userrequest.reduce;

import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import reply.timer.ReplyTimer;

public final class AttachmentCloneStateFactory extends UserRequestReducer<AttachmentCloneUserRequest> {

    @Override
    public final ReplyTimer createState(final UserRequest _userRequest) {
        // Passing any other request type throws ClassCastException.
        final AttachmentCloneUserRequest.Arguments args = ((AttachmentCloneUserRequest) _userRequest).arguments;
        return new ReplyTimer(args.draftId, args.attachmentId, args.isInline, args.fromContentId);
    }
}
