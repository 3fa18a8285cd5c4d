/*
 * Pairs a bitmap with the BitmapRecycleCallback that returns it. loadBitmap gives the same bitmap
 * each time, and release passes it to the callback.
 */
package app.bitmap;

import android.graphics.Bitmap;

import media.classify.PreviewSource;

public final class ReleasableBitmap implements PreviewSource {
    public final Bitmap bitmap;
    public final BitmapRecycleCallback owner;

    public ReleasableBitmap(Bitmap bitmap, BitmapRecycleCallback owner) {
        this.bitmap = bitmap;
        this.owner = owner;
    }

    @Override
    public final void release() {
        // Each call to release invokes the callback again.
        this.owner.invoke(this.bitmap);
    }

    @Override
    public final Bitmap loadBitmap() {
        return this.bitmap;
    }
}
