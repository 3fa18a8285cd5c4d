/*
 * Writes a Bitmap as PNG into an M_2 sink and then recycles it. p makes a new instance through r,
 * which copies the sink and bitmap and binds the given e_2, and runs u with z_2.a. u calls m_2.a
 * on its argument before doing any work.
 */
package app.image;

import android.graphics.Bitmap;

import D5.L_2;

import Gi.G_2;
import Gi.H_2;
import Gi.M_2;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$2", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class CompressContinuation extends j_2 implements p_2 {

    public final Bitmap bitmap;
    public final M_2 sink;

    public CompressContinuation(M_2 sink, Bitmap bitmap, e_2<? super CompressContinuation> continuation) {
        super(2, (e_2) continuation);
        this.sink = sink;
        this.bitmap = bitmap;
    }

    @Override
    public final Object p(Object coroutineScope, Object t) {
        return ((CompressContinuation) r((e_2) t, (L_2) coroutineScope)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new CompressContinuation(sink, bitmap, continuation);
    }

    @Override
    public final Object u(Object result) {
        Bitmap bitmap = this.bitmap;
        m_2.a(result);

        try {
            H_2 sink = new H_2(this.sink);
            G_2 stream = new G_2(sink);
            // PNG is lossless, so Android ignores the quality argument of 0, and the boolean that
            // compress returns is not checked.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            // The flush runs after compress so that any bytes still held in the stream reach the
            // sink before the step returns.
            stream.flush();
            return z_2.a;
        } finally {
            // Recycling also runs when compress throws, so no one may use the passed-in bitmap
            // once this step has run.
            bitmap.recycle();
        }
    }
}
