package app.loader3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  292, 308
}, m = "processContactRequestList")
public final class ProcessContactRequestsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public ProcessContactRequestsContinuation(MessageLoaderActor loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    // Stores the resumed value and sets the top bit of suspendFlags. It then re-enters
    // loadUnknownIds with a null argument and this object.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadUnknownIds(this.loader, null, this);
    }
}
