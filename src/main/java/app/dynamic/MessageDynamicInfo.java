package app.dynamic;

/**
 * Content id and regular attachment count of one message row.
 */
public final class MessageDynamicInfo {
    public final long contentId;
    public final long regularAttachmentCount;

    public MessageDynamicInfo(long contentId, long regularAttachmentCount) {
        this.contentId = contentId;
        this.regularAttachmentCount = regularAttachmentCount;
    }
}
