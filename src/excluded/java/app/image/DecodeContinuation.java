/*
 * Decodes a Bitmap from a w_2 source with BitmapFactory. p makes a new instance through r, which
 * keeps the source and binds the given e_2, and runs u with z_2.a. u returns the bitmap to its
 * caller without recycling it.
 */
package app.image;

import android.graphics.BitmapFactory;

import D5.L_2;

import Gi.I_2;
import Gi.I_2$a;
import Gi.w_2;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$originalBitmap$1", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class DecodeContinuation extends j_2 implements p_2 {

    public final w_2 source;

    public DecodeContinuation(w_2 source, e_2 continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object p(Object coroutineScope, Object t) {
        return ((DecodeContinuation) r((e_2) t, (L_2) coroutineScope)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new DecodeContinuation(source, continuation);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        I_2 byteSource = new I_2(this.source);
        I_2$a handle = new I_2$a(byteSource);
        // decodeStream returns null when the bytes are not a decodable image, so the caller gets
        // null instead of an exception in that case.
        return BitmapFactory.decodeStream(handle);
    }
}
