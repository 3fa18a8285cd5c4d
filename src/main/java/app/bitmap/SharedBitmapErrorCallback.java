/*
 * Reacts to a failure for a shared bitmap by starting a PutPendingHolderLambda coroutine in the
 * SharedFileBitmapManager's scope, using the key and DeferredHolder entry it was built with.
 */
package app.bitmap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SharedBitmapErrorCallback
implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final SharedFileBitmapManager $tmp0;
    public final SharedFileBitmapManager.DeferredHolder $entry$inlined;
    public final long $key$inlined;

    public SharedBitmapErrorCallback(SharedFileBitmapManager sharedFileBitmapManager, long l, SharedFileBitmapManager.DeferredHolder deferredHolder) {
        this.$tmp0 = sharedFileBitmapManager;
        this.$key$inlined = l;
        this.$entry$inlined = deferredHolder;
    }

    @Override
    public final kotlin.Unit invoke(Throwable object) {
        // The Throwable itself is not passed on. Only the stored key and entry reach the
        // coroutine, and invoke returns without waiting for it to run.
        Throwable error = object;
        SharedFileBitmapManager manager = this.$tmp0;
        kotlinx.coroutines.BuildersKt.launch(
                manager.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PutPendingHolderLambda(manager, this.$key$inlined, this.$entry$inlined, null));
        return kotlin.Unit.INSTANCE;
    }
}
