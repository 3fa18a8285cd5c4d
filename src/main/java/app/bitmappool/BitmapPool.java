/*
 * Declares a pool of bitmaps fetched by size, optionally tied to a key.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {

    void put(Bitmap bitmap, Object obj);

    Bitmap get(int i, int i2);

    Bitmap getWithKey(int i, int i2, Long l);

    void clear();

    boolean removeAllWithKey(Long l);
}
