/*
 * Holds two saved references and the resume state for attachment loading. u records the incoming
 * value, sets bit 31 of savedState and calls the static MessageLoaderActor.loadAttachments with
 * the loader, null and this object.
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {451, 458, 463, 482, 488, 495}, m = "loadAttachmentChunk")
public final class LoadAttachmentChunkContinuation extends i5.d_2 {
    public Object savedRef1;
    public Object savedRef2;
    public Object savedInput;
    public int savedState;
    public Object savedResult;
    public final MessageLoaderActor loader;

    public LoadAttachmentChunkContinuation(MessageLoaderActor messageLoaderActor, i5.d_2 continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object u(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        // The loader is passed explicitly because the method is static.
        return MessageLoaderActor.loadAttachments(this.loader, null, this);
    }
}
