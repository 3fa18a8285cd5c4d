package app.bitmap;

import android.util.Size;

import app.normemex.factory.TrimCacheStep;

/**
 * Acquires a bitmap by key and requested size, and onFailure takes a TrimCacheStep.
 */
public interface SharedBitmapManager {
    Object acquire(long key, Size size, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object onFailure(TrimCacheStep trimCacheStep);
}
