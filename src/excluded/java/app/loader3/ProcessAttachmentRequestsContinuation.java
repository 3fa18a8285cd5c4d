package app.loader3;

import java.util.Collection;
import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  266, 272
}, m = "processAttachmentRequestList")
public final class ProcessAttachmentRequestsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object request;
    public Collection requests;
    public int suspendFlags;
    public Object result;
    public Iterator iterator;
    public final MessageLoaderActor loader;

    public ProcessAttachmentRequestsContinuation(MessageLoaderActor loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    // Only result and suspendFlags are set here. The iterator, request and requests fields are
    // left for loadBatchedEntries, which is re-entered with this object.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadBatchedEntries(this.loader, null, this);
    }
}
