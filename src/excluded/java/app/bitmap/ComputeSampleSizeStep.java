/*
 * Works out a bitmap sample size from the image bounds in a stream and a target Size, and returns
 * it boxed as an Integer. p and r only build a fresh step with the same stream and size.
 */
package app.bitmap;

import D5.L_2;

import android.graphics.BitmapFactory;
import android.util.Size;

import app.stream.InputStreamHandle;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$getSampleSize$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class ComputeSampleSizeStep extends i5.j_2 implements r5.p_2 {
    public final InputStreamHandle $stream;
    public final Size $targetSize;

    public ComputeSampleSizeStep(InputStreamHandle inputStreamHandle, Size size, g5.e_2 continuation) {
        this.$stream = inputStreamHandle;
        this.$targetSize = size;
        super(2, continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int n = 1;
        // Only the bounds are read into options, so no pixels are decoded here, and a null target
        // or bounds inside the target leave n at 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(this.$stream, null, options);
        Size targetSize = this.$targetSize;
        // Scale down only when the decoded bounds exceed the requested size
        if (targetSize != null && (options.outWidth > targetSize.getWidth() || options.outHeight > targetSize.getHeight())) {
            int n2 = options.outWidth * options.outHeight;
            int width = targetSize.getWidth();
            // Takes the square root of the area ratio, truncated. A 4000x3000 image with a
            // 1000x750 target gives sqrt(12000000/750000) = 4, while 2000x100 against 1000x1000
            // gives sqrt(0.2), truncated to 0.
            n = (int)Math.sqrt((double)n2 / (targetSize.getHeight() * width));
        }
        return new Integer(n);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        return new ComputeSampleSizeStep(this.$stream, this.$targetSize, continuation);
    }

    @Override
    public final Object p(Object object, Object object2) {
        L_2 coroutineScope = (L_2)object;
        return ((ComputeSampleSizeStep)this.r((g5.e_2)object2, coroutineScope)).u(c5.z_2.a);
    }
}
