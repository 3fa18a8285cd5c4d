/*
 * Decodes an image stream into an existing bitmap at a given sample size and returns the decoded
 * Bitmap. p and r only create a new step carrying the same stream, target bitmap and sample size,
 * and u then does the decode.
 */
package app.bitmap;

import D5.L_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.stream.InputStreamHandle;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$fillBitmap$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class DecodeIntoBitmapStep extends i5.j_2 implements r5.p_2 {
    public final InputStreamHandle $stream;
    public final int sampleSize;
    public final Bitmap target;

    public DecodeIntoBitmapStep(InputStreamHandle inputStreamHandle, Bitmap bitmap, int n, g5.e_2 continuation) {
        this.$stream = inputStreamHandle;
        this.target = bitmap;
        this.sampleSize = n;
        super(2, continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Setting inBitmap makes BitmapFactory decode into the target's memory instead of
        // allocating a new bitmap, so the target has to be large enough for the sampled image.
        options.inBitmap = this.target;
        options.inSampleSize = this.sampleSize;
        Bitmap bitmap = BitmapFactory.decodeStream(this.$stream, null, options);
        if (bitmap != null) {
            return bitmap;
        }
        // A null decode result becomes an IllegalArgumentException instead of being returned, so
        // callers get either a bitmap or an exception.
        throw new IllegalArgumentException("Unable to decode stream into a given bitmap");
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        return new DecodeIntoBitmapStep(this.$stream, this.target, this.sampleSize, continuation);
    }

    @Override
    public final Object p(Object object, Object object2) {
        L_2 coroutineScope = (L_2)object;
        return ((DecodeIntoBitmapStep)this.r((g5.e_2)object2, coroutineScope)).u(c5.z_2.a);
    }
}
