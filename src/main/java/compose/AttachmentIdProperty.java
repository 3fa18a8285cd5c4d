/*
 * A property reference that reads attachmentId from a StaticAttachmentData and is shared as the
 * single ATTACHMENT_ID_PROPERTY. Its signature string describes a long-returning getter, and get
 * casts its argument, so any other type throws ClassCastException.
 */
package compose;

import app.mail.content.StaticAttachmentData;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AttachmentIdProperty extends PropertyReference1Impl {
    public static final AttachmentIdProperty ATTACHMENT_ID_PROPERTY = new AttachmentIdProperty(StaticAttachmentData.class, "attachmentId", "getAttachmentId()J");

    @Override
    public final Object get(Object _this) {
        return ((StaticAttachmentData) _this).attachmentId;
    }

    public AttachmentIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
