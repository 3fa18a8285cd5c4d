/*
 * Hands a bitmap back to FileBitmapManager when its holder is done with it. invoke starts an
 * AcquireBitmapLambda coroutine with the key, the bitmap, the shared released flag and the
 * manager, and ReleasableBitmap.release is one caller.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineStart;

public final class BitmapRecycleCallback implements kotlin.jvm.functions.Function1 {
    public final long key;
    public final FileBitmapManager manager;
    public final AtomicBoolean released;

    public BitmapRecycleCallback(FileBitmapManager manager, long key, AtomicBoolean released) {
        this.manager = manager;
        this.key = key;
        this.released = released;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Bitmap, or this cast fails before any coroutine is started.
        Bitmap bitmap = (Bitmap)p1;
        // This uses the manager scope with its nonCancellable dispatcher, and the callback always
        // returns kotlin.Unit.INSTANCE.
        kotlinx.coroutines.BuildersKt.launch(
                this.manager.scope,
                this.manager.dispatchers.nonCancellable,
                CoroutineStart.DEFAULT,
                new AcquireBitmapLambda(this.key, bitmap, this.released, this.manager, null));
        return kotlin.Unit.INSTANCE;
    }
}
