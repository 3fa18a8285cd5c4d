/*
 * Cuts a square whose side is size out of a Bitmap, transformed by a Matrix when one is given, and
 * recycles the source unless Android hands the same object back. p makes a fresh instance through
 * r with the captured values and runs u with z_2.a.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$squareBitmap$1", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class CropContinuation extends j_2 implements p_2 {

    public final Bitmap bitmap;
    public final int cropX;
    public final int cropY;
    public final int size;
    public final Matrix matrix;

    public CropContinuation(Bitmap bitmap, int cropX, int cropY, int size, Matrix matrix, e_2<? super CropContinuation> continuation) {
        super(2, (e_2) continuation);
        this.bitmap = bitmap;
        this.cropX = cropX;
        this.cropY = cropY;
        this.size = size;
        this.matrix = matrix;
    }

    @Override
    public final Object p(Object coroutineScope, Object t) {
        return ((CropContinuation) r((e_2) t, (L_2) coroutineScope)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        int size = this.size;
        Matrix matrix = this.matrix;
        return new CropContinuation(bitmap, cropX, cropY, size, matrix, continuation);
    }

    @Override
    public final Object u(Object result) {
        Bitmap bitmap = this.bitmap;
        m_2.a(result);

        Bitmap cropped = null;
        try {
            // Takes the region that starts at (cropX, cropY) with width and height size, so cropX
            // + size must fit the width and cropY + size the height, or Android throws. For
            // example, a 300x200 bitmap with cropX 50, cropY 0 and size 200 gives its middle
            // 200x200 square. Filtering is on only when a matrix is given.
            cropped = Bitmap.createBitmap(this.bitmap, cropX, cropY, size, size, matrix, matrix != null);
            return cropped;
        } finally {
            // the source may come back unchanged when no crop or transform is needed
            if (cropped != bitmap) {
                bitmap.recycle();
            }
        }
    }
}
