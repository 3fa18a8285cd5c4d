package app.loader3;

import java.util.List;

/**
 * Keeps the locals of a suspended call. Its u re-enters the static loadMessagesByIds with a null
 * first argument and 0.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {381, 389, 402}, m = "loadDraftChunk")
public final class LoadDraftChunkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedInput;
    public int savedState;
    public List savedList;
    public final MessageLoaderActor loader;

    public LoadDraftChunkContinuation(MessageLoaderActor messageLoaderActor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = messageLoaderActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        this.savedState |= Integer.MIN_VALUE;
        return MessageLoaderActor.loadMessagesByIds(this.loader, null, 0, this);
    }
}
