package app.loader3;

import java.util.Collection;
import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  253, 259
}, m = "processDraftModificationTimeRequestList")
public final class ProcessDraftModificationTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object request;
    public Collection requests;
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public ProcessDraftModificationTimeContinuation(MessageLoaderActor loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    // Stores the resumed value and sets the top bit of suspendFlags. It then re-enters
    // loadChunkedIds, leaving the loop fields to that method.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadChunkedIds(this.loader, null, this);
    }
}
