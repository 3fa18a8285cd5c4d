package app.loader3;

import app.search3.SearchRequest;

/**
 * Keeps the locals of a suspended call. Its u re-enters the static loadSingleMessage with two null
 * leading arguments and this object.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {533, 540, 544, 546, 558, 578}, m = "loadInlineAttachment")
public final class LoadInlineAttachmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedRef;
    public Object savedInput;
    public int savedState;
    public SearchRequest.InlineAttachmentRequest savedAttachment;
    public final MessageLoaderActor loader;

    public LoadInlineAttachmentContinuation(MessageLoaderActor messageLoaderActor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        return MessageLoaderActor.loadSingleMessage(this.loader, null, null, this);
    }
}
