/*
 * Shares one PreviewSource among several users with a reference count that starts at 1. When the
 * count drops to zero, the source is released and the SharedBitmapReadyCallback receives this
 * lease.
 */
package app.bitmap;

import android.graphics.Bitmap;

import media.classify.PreviewSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class SharedBitmapLease
implements PreviewSource {
    public final PreviewSource releasable;
    public final SharedBitmapReadyCallback owner;
    public final AtomicInteger refCount;
    public final Bitmap bitmap;

    public SharedBitmapLease(PreviewSource previewSource, SharedBitmapReadyCallback sharedBitmapReadyCallback) {
        this.releasable = previewSource;
        this.owner = sharedBitmapReadyCallback;
        this.refCount = new AtomicInteger(1);
        this.bitmap = previewSource.loadBitmap();
    }

    @Override
    public final void release() {
        // Only the exact step to 0 acts. With a count of 1, one release frees the source, and a
        // further release takes the count to -1 and does nothing.
        if (this.refCount.decrementAndGet() == 0) {
            this.releasable.release();
            this.owner.invoke(this);
        }
    }

    @Override
    public final Bitmap loadBitmap() {
        return this.bitmap;
    }
}
