package app.attachment4;

/**
 * A regular attachment of a message as the message list reads it: id, name, size, expiry, flags,
 * preview file and downloaded content file (null until downloaded).
 */
public abstract class MessageAttachment {
    public final long attachmentId;
    public final String name;
    public final long size;
    public final Long expiresAt;
    public final int flags;
    public final Long previewFileId;
    public final Long fileId;

    public MessageAttachment(long attachmentId, String name, long size, Long expiresAt, int flags, Long previewFileId, Long fileId) {
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
        this.expiresAt = expiresAt;
        this.flags = flags;
        this.previewFileId = previewFileId;
        this.fileId = fileId;
    }
}
