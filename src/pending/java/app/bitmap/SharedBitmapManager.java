package app.bitmap;

import android.util.Size;

import app.normemex.factory.TrimCacheStep;

/**
 * Acquires a bitmap by key and requested size, and onFailure takes a TrimCacheStep.
 */
public interface SharedBitmapManager {
    Object acquire(long key, Size size, i5.d_2 continuation);

    Object onFailure(TrimCacheStep trimCacheStep);
}
