/*
 * Builds the tracking state for an attachment-add request by passing its draft id, attachment id,
 * inline flag and source content id to a new ReplyTimer.
 */
package mail.userrequest.reduce;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import reply.timer.ReplyTimer;

public final class AttachmentAddStateFactory extends UserRequestReducer<AttachmentAddUserRequest> {

    @Override
    public final ReplyTimer createState(final UserRequest _userRequest) {
        // Any other request type fails here with ClassCastException.
        final AttachmentAddUserRequest.Arguments args = ((AttachmentAddUserRequest ) _userRequest).arguments;
        return new ReplyTimer(args.draftId, args.attachmentId, args.isInline, args.fromContentId);
    }
}
