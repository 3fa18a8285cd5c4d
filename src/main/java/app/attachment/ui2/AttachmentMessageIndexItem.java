package app.attachment.ui2;

/**
 * A change payload for one row of the attachments list, handed to
 * AttachmentViewHolder.bindPayload: AttachmentMessageIndexItemPayload for a message row,
 * AttachmentBriefState for an attachment row.
 */
public interface AttachmentMessageIndexItem {
}
