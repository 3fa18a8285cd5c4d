/*
 * u records its argument, sets bit 31 of suspendFlags and calls fetchIdMap on the loader with null
 * and this object. Unlike the other holders, it post-processes the returned value.
 */
package app.loader3;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  776, 784
}, m = "retrieveDraftModificationTimes-gIAlu-s")
public final class RetrieveDraftModificationTimesContinuation extends i5.d_2 {
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public RetrieveDraftModificationTimesContinuation(MessageLoaderActor loader, i5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object u(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        Object object2 = this.loader.fetchIdMap(null, this);
        // h5.a_2.COROUTINE_SUSPENDED is passed back unwrapped. Any other value from fetchIdMap is
        // wrapped in a new c5.l_2 before it is returned.
        if (object2 == h5.a_2.COROUTINE_SUSPENDED) {
            return object2;
        }
        return new c5.l_2<>(object2);
    }
}
