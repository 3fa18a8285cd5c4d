package app.bitmap;

import android.util.Size;

/**
 * Has the same acquire signature as SharedBitmapManager and is keyed by id and requested size.
 */
public interface SharedBitmapAcquirer {
    Object acquire(long key, Size size, kotlin.coroutines.Continuation<? super media.classify.PreviewSource> continuation);
}
