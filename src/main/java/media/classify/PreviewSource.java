/*
 * Declares an interface that loads an Android Bitmap and releases it.
 */
package media.classify;

import android.graphics.Bitmap;

public interface PreviewSource {
    Bitmap loadBitmap();
    void release();
}
