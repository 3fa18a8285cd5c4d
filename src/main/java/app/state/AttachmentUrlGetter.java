/*
 * Returns the isInline field of a StateHolder.DraftAttachment, so the shared INSTANCE can serve as
 * a one-argument function over attachments.
 */
package app.state;

public final class AttachmentUrlGetter implements kotlin.jvm.functions.Function1 {
    public static final AttachmentUrlGetter INSTANCE = new AttachmentUrlGetter();

    public AttachmentUrlGetter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((StateHolder.DraftAttachment) obj).isInline;
    }
}
