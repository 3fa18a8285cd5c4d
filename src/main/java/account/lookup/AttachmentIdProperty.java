/*
 * Singleton property reference that reads attachmentId from a StaticAttachmentData.
 * InlineAttachmentValidator maps attachments through it to collect their ids.
 */
package account.lookup;

import app.mail.content.StaticAttachmentData;

public final class AttachmentIdProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * The name and signature strings only describe the property; get reads the field directly.
     */
    public static final AttachmentIdProperty INSTANCE = new AttachmentIdProperty(StaticAttachmentData.class, "attachmentId", "getAttachmentId()J");

    @Override
    public final Object get(Object obj) {
        return ((StaticAttachmentData) obj).attachmentId;
    }

    public AttachmentIdProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
