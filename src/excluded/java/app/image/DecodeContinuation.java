package app.image;

import android.graphics.BitmapFactory;

import kotlinx.coroutines.CoroutineScope;

import Gi.I_2;
import Gi.I_2$a;
import Gi.w_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$originalBitmap$1", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class DecodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final w_2 source;

    public DecodeContinuation(w_2 source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object t) {
        return ((DecodeContinuation) create((CoroutineScope) coroutineScope, (Continuation) t)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeContinuation(source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        I_2 byteSource = new I_2(this.source);
        I_2$a handle = new I_2$a(byteSource);
        // decodeStream returns null instead of throwing when the bytes cannot be decoded, so the
        // result may be null.
        return BitmapFactory.decodeStream(handle);
    }
}
