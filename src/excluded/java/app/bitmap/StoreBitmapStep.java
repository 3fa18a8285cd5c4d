/*
 * Puts one bitmap back into a BitmapPool inside a coroutine step. p passes the pool to r, which
 * builds a new step with the same bitmap and stores the pool in session, and u then does the put.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$acquire$resultBitmap$1$1", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class StoreBitmapStep
extends i5.j_2
implements r5.p_2 {
    public final Bitmap $bitmap;
    public Object session;

    public StoreBitmapStep(Bitmap bitmap, g5.e_2<? super StoreBitmapStep> continuation) {
        this.$bitmap = bitmap;
        super(2, (g5.e_2) continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        ((BitmapPool)this.session).put(this.$bitmap, null);
        return c5.z_2.a;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        StoreBitmapStep storeBitmapStep = new StoreBitmapStep(this.$bitmap, continuation);
        storeBitmapStep.session = object;
        return storeBitmapStep;
    }

    @Override
    public final Object p(Object object, Object object2) {
        BitmapPool bitmapPool = (BitmapPool)object;
        return ((StoreBitmapStep)this.r((g5.e_2)object2, bitmapPool)).u(c5.z_2.a);
    }
}
