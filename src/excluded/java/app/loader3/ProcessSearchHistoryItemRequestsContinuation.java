/*
 * Keeps only the result, a flag word and the loader. u saves its argument, sets bit 31 of
 * suspendFlags and returns MessageLoaderActor.loadLabels called with null and this object.
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  318, 343
}, m = "processSearchHistoryItemRequestList")
public final class ProcessSearchHistoryItemRequestsContinuation extends i5.d_2 {
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public ProcessSearchHistoryItemRequestsContinuation(MessageLoaderActor loader, i5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        return MessageLoaderActor.loadLabels(this.loader, null, this);
    }
}
