package app.image;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import Gi.G_2;
import Gi.H_2;
import Gi.M_2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$2", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class CompressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;
    public final M_2 sink;

    public CompressContinuation(M_2 sink, Bitmap bitmap, Continuation<? super CompressContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.sink = sink;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object t) {
        return ((CompressContinuation) create((CoroutineScope) coroutineScope, (Continuation) t)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressContinuation(sink, bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap = this.bitmap;
        ResultKt.throwOnFailure(result);

        try {
            H_2 sink = new H_2(this.sink);
            G_2 stream = new G_2(sink);
            // PNG is lossless, so the quality value 0 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            // Flush so buffered bytes reach the sink before returning.
            stream.flush();
            return Unit.INSTANCE;
        } finally {
            // Recycled even when compression throws, so the bitmap must not be used after this
            // step.
            bitmap.recycle();
        }
    }
}
