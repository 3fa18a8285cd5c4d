package app.loader3;

import app.common.ResultBoxingKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor", f = "LoaderActor.kt", l = {
  776, 784
}, m = "retrieveDraftModificationTimes-gIAlu-s")
public final class RetrieveDraftModificationTimesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final MessageLoaderActor loader;

    public RetrieveDraftModificationTimesContinuation(MessageLoaderActor loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    // Re-enters fetchIdMap. A COROUTINE_SUSPENDED marker is returned as is. Any other value is
    // wrapped in a new kotlin.Result.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendFlags |= 0x80000000;
        Object object2 = this.loader.fetchIdMap(null, this);
        if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object2;
        }
        return ResultBoxingKt.boxResult(object2);
    }
}
