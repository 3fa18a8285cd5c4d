package app.bitmap;

import android.util.Size;

/**
 * Acquires a bitmap by key and requested size; onFailure drops what the pool holds.
 */
public interface SharedBitmapManager {
    Object acquire(long key, Size size, kotlin.coroutines.Continuation<? super ReleasableBitmap> continuation);

    Object onFailure(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
