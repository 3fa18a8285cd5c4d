/*
 * Takes a SharedBitmapLease, which SharedBitmapLease.release passes in when its count reaches
 * zero, and starts a coroutine in the manager's scope that runs PutSharedEntryLambda for the
 * stored key and that lease.
 */
package app.bitmap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SharedBitmapReadyCallback
implements kotlin.jvm.functions.Function1 {
    public final SharedFileBitmapManager $tmp0;
    public final long $key$inlined;

    public SharedBitmapReadyCallback(SharedFileBitmapManager sharedFileBitmapManager, long l) {
        this.$tmp0 = sharedFileBitmapManager;
        this.$key$inlined = l;
    }

    @Override
    public final Object invoke(Object object) {
        SharedBitmapLease lease = (SharedBitmapLease)object;
        SharedFileBitmapManager manager = this.$tmp0;
        // The launch returns at once, so release does not wait for the PutSharedEntryLambda block
        // to run.
        kotlinx.coroutines.BuildersKt.launch(
                manager.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PutSharedEntryLambda(manager, this.$key$inlined, lease).block());
        return kotlin.Unit.INSTANCE;
    }
}
