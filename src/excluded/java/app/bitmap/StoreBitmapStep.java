package app.bitmap;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

/**
 * Puts a bitmap back into the pool it receives as session.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$acquire$resultBitmap$1$1", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class StoreBitmapStep
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public Object session;

    public StoreBitmapStep(Bitmap bitmap, kotlin.coroutines.Continuation<? super StoreBitmapStep> continuation) {
        this.$bitmap = bitmap;
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        ((BitmapPool)this.session).put(this.$bitmap, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        StoreBitmapStep storeBitmapStep = new StoreBitmapStep(this.$bitmap, continuation);
        storeBitmapStep.session = object;
        return storeBitmapStep;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BitmapPool bitmapPool = (BitmapPool)object;
        return ((StoreBitmapStep)create(bitmapPool, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
