package app.attachment4;

/**
 * A message attachment as the attachment rows bind it: downloadedFileId is the downloaded content
 * file and expirationTime the expiry, under the names those rows read.
 */
public abstract class AttachmentBrief extends MessageAttachment {
    public final Long downloadedFileId;
    public final Long expirationTime;

    public AttachmentBrief(long attachmentId, String name, long size, Long expiresAt, int flags, Long previewFileId, Long fileId) {
        super(attachmentId, name, size, expiresAt, flags, previewFileId, fileId);
        this.downloadedFileId = fileId;
        this.expirationTime = expiresAt;
    }
}
