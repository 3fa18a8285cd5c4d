package app.loader3;

/**
 * Keeps the locals of a suspended call. Its u re-enters the static loadAttachments with a null
 * first argument and this object.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {451, 458, 463, 482, 488, 495}, m = "loadAttachmentChunk")
public final class LoadAttachmentChunkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedRef1;
    public Object savedRef2;
    public Object savedInput;
    public int savedState;
    public Object savedResult;
    public final MessageLoaderActor loader;

    public LoadAttachmentChunkContinuation(MessageLoaderActor messageLoaderActor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        return MessageLoaderActor.loadAttachments(this.loader, null, this);
    }
}
