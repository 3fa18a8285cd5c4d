package app.attachment5;

/**
 * One row of the account attachments list: either a message header row
 * (AttachmentMessageIndexItem) or an attachment row (ActionableAttachmentIndexItem). The adapter,
 * its diff callback and the view holders tell the kinds apart with instanceof.
 */
public interface AttachmentMessageIndex {
}
