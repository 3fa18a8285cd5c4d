package net.calrarex.mail.data.mail.userrequest;

/**
 * The outcome of UserRequest.validateRemotely: Accepted when the request can be sent, Postponed
 * when it has to wait. Both only wrap the copy that replaces the request (null keeps it as it is),
 * so only the subclass tells them apart.
 */
public abstract class AttachmentUserRequest {
    public final AttachmentAddUserRequest request;

    public static final class Accepted extends AttachmentUserRequest {
        public Accepted(AttachmentAddUserRequest attachmentAddUserRequest) {
            super(attachmentAddUserRequest);
        }
    }

    public static final class Postponed extends AttachmentUserRequest {
        public Postponed(AttachmentAddUserRequest attachmentAddUserRequest) {
            super(attachmentAddUserRequest);
        }
    }

    public AttachmentUserRequest(AttachmentAddUserRequest attachmentAddUserRequest) {
        this.request = attachmentAddUserRequest;
    }

    // Not meant to be called; always fails.
    public AttachmentUserRequest() {
        throw null;
    }
}
