package app.image;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$avatarBitmap$1", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class ScaleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChangeMapper plant;
    public final Bitmap bitmap;

    public ScaleContinuation(Bitmap bitmap, ChangeMapper plant, Continuation<? super ScaleContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
        this.plant = plant;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object t) {
        return ((ScaleContinuation) create((CoroutineScope) coroutineScope, (Continuation) t)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScaleContinuation(bitmap, plant, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap = this.bitmap;
        ResultKt.throwOnFailure(result);

        Bitmap scaled = null;
        try {
            int size = plant.size;
            // Both sides become plant.size, so aspect ratio is not kept: a 400x300 bitmap with
            // size 96 becomes 96x96. Filtering is on.
            scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
            return scaled;
        } finally {
            // the source may come back unchanged when it already has the target size
            if (scaled != bitmap) {
                // Also runs when scaling throws, since scaled is still null then.
                bitmap.recycle();
            }
        }
    }
}
