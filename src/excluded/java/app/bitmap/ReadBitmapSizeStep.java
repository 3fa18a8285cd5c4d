/*
 * Reads an image's bounds from a stream with a given sample size and returns them as a
 * FileBitmapManager.BitmapSize of width, height and that sample size. p and r just build a fresh
 * step with the same stream and sample size before u runs.
 */
package app.bitmap;

import D5.L_2;

import android.graphics.BitmapFactory;

import app.stream.InputStreamHandle;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$getBitmapSize$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class ReadBitmapSizeStep extends i5.j_2 implements r5.p_2 {
    public final InputStreamHandle $stream;
    public final int $sampleSize$inlined;

    public ReadBitmapSizeStep(InputStreamHandle inputStreamHandle, int n, g5.e_2 continuation) {
        this.$stream = inputStreamHandle;
        this.$sampleSize$inlined = n;
        super(2, continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The chained assignment sets inSampleSize and keeps the same value in n, so the returned
        // BitmapSize records the sample size the bounds were read with. inJustDecodeBounds keeps
        // pixels from being decoded.
        int n = options.inSampleSize = this.$sampleSize$inlined;
        BitmapFactory.decodeStream(this.$stream, null, options);
        return new FileBitmapManager.BitmapSize(options.outWidth, options.outHeight, n);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        return new ReadBitmapSizeStep(this.$stream, this.$sampleSize$inlined, continuation);
    }

    @Override
    public final Object p(Object object, Object object2) {
        L_2 coroutineScope = (L_2)object;
        return ((ReadBitmapSizeStep)this.r((g5.e_2)object2, coroutineScope)).u(c5.z_2.a);
    }
}
