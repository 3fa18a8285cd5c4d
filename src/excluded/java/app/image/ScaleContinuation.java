/*
 * Resizes a Bitmap to a square whose side is read from the ChangeMapper's size field, then
 * recycles the source unless Android returns it unchanged. p makes a fresh instance through r and
 * runs u with z_2.a.
 */
package app.image;

import android.graphics.Bitmap;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$avatarBitmap$1", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class ScaleContinuation extends j_2 implements p_2 {

    public final ChangeMapper plant;
    public final Bitmap bitmap;

    public ScaleContinuation(Bitmap bitmap, ChangeMapper plant, e_2<? super ScaleContinuation> continuation) {
        super(2, (e_2) continuation);
        this.bitmap = bitmap;
        this.plant = plant;
    }

    @Override
    public final Object p(Object coroutineScope, Object t) {
        return ((ScaleContinuation) r((e_2) t, (L_2) coroutineScope)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new ScaleContinuation(bitmap, plant, continuation);
    }

    @Override
    public final Object u(Object result) {
        Bitmap bitmap = this.bitmap;
        m_2.a(result);

        Bitmap scaled = null;
        try {
            int size = plant.size;
            // Both sides are set to size, so a non-square source is stretched: a 400x300 bitmap
            // with size 96 becomes 96x96. The true argument turns on filtering.
            scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
            return scaled;
        } finally {
            // the source may come back unchanged when it already has the target size
            if (scaled != bitmap) {
                bitmap.recycle();
            }
        }
    }
}
