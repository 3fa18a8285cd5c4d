/*
 * Keeps only a result, a flag word and the loader. u records its argument, ORs 0x80000000 into
 * suspendFlags and returns whatever MessageLoaderActor.loadUnknownIds gives back for null and this
 * object.
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  292, 308
}, m = "processContactRequestList")
public final class ProcessContactRequestsContinuation extends i5.d_2 {
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public ProcessContactRequestsContinuation(MessageLoaderActor loader, i5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadUnknownIds(this.loader, null, this);
    }
}
