/*
 * Exposes an Attachment's fileId as a one-argument Kotlin function shared through INSTANCE;
 * passing anything other than an Attachment throws ClassCastException.
 */
package app.attachments3;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentIdSelector implements kotlin.jvm.functions.Function1 {
    public static final AttachmentIdSelector INSTANCE = new AttachmentIdSelector();

    @Override
    public final Object invoke(Object attachment) {
        return ((Attachment) attachment).fileId;
    }
}
