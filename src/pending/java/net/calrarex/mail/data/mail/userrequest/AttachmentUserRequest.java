package net.calrarex.mail.data.mail.userrequest;

/**
 * Primary and Secondary add nothing but their type. Both only wrap the request passed in, so only
 * the subclass tells them apart.
 */
public abstract class AttachmentUserRequest {
    public final AttachmentAddUserRequest request;

    public static final class Primary extends AttachmentUserRequest {
        public Primary(AttachmentAddUserRequest attachmentAddUserRequest) {
            super(attachmentAddUserRequest);
        }
    }

    public static final class Secondary extends AttachmentUserRequest {
        public Secondary(AttachmentAddUserRequest attachmentAddUserRequest) {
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
