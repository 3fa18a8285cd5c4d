/*
 * Looks up a bitmap of the requested width and height in a BitmapPool, preferring one stored under
 * the given key. p hands the pool to r, which copies the request and key into a fresh step and
 * keeps the pool in cacheSession. u then runs the lookup, so u depends on r having set
 * cacheSession first.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$acquire$3", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class AcquireCacheLookupStep extends i5.j_2 implements r5.p_2 {
    public Object cacheSession;
    public final long key;
    public final FileBitmapManager.BitmapSize request;

    public AcquireCacheLookupStep(FileBitmapManager.BitmapSize bitmapSize, long l, g5.e_2<? super AcquireCacheLookupStep> continuation) {
        this.request = bitmapSize;
        this.key = l;
        super(2, (g5.e_2) continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        BitmapPool bitmapPool = (BitmapPool)this.cacheSession;
        FileBitmapManager.BitmapSize bitmapSize = this.request;
        int width = bitmapSize.width;
        Long l2 = new Long(this.key);
        int height = bitmapSize.height;
        // A keyed hit returns the pair (bitmap, key). On a miss, any pooled bitmap of that size is
        // taken and the second slot is null, so the caller can tell whether the key matched.
        Bitmap bitmap = bitmapPool.getWithKey(width, height, l2);
        if (bitmap != null) {
            return new c5.k_2<>(bitmap, l2);
        }
        Bitmap pooled = bitmapPool.get(width, height);
        return new c5.k_2<>(pooled, null);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        AcquireCacheLookupStep acquireCacheLookupStep = new AcquireCacheLookupStep(this.request, this.key, continuation);
        acquireCacheLookupStep.cacheSession = object;
        return acquireCacheLookupStep;
    }

    @Override
    public final Object p(Object object, Object object2) {
        BitmapPool bitmapPool = (BitmapPool)object;
        return ((AcquireCacheLookupStep)this.r((g5.e_2)object2, bitmapPool)).u(c5.z_2.a);
    }
}
