package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant$create$squareBitmap$1", f = "BitmapFactoryImagePlant.kt", l = {}, m = "invokeSuspend")
public final class CropContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;
    public final int cropX;
    public final int cropY;
    public final int size;
    public final Matrix matrix;

    public CropContinuation(Bitmap bitmap, int cropX, int cropY, int size, Matrix matrix, Continuation<? super CropContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
        this.cropX = cropX;
        this.cropY = cropY;
        this.size = size;
        this.matrix = matrix;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object t) {
        return ((CropContinuation) create((CoroutineScope) coroutineScope, (Continuation) t)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int size = this.size;
        Matrix matrix = this.matrix;
        return new CropContinuation(bitmap, cropX, cropY, size, matrix, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap = this.bitmap;
        ResultKt.throwOnFailure(result);

        Bitmap cropped = null;
        try {
            // Takes a size-by-size square from (cropX, cropY); the area must lie inside the source
            // or createBitmap throws. A 400x300 source with size 300, cropX 50, cropY 0 gives the
            // centred square. Filtering is on only when a matrix is given.
            cropped = Bitmap.createBitmap(this.bitmap, cropX, cropY, size, size, matrix, matrix != null);
            return cropped;
        } finally {
            // the source may come back unchanged when no crop or transform is needed
            if (cropped != bitmap) {
                // Also runs when createBitmap throws, since cropped is still null then.
                bitmap.recycle();
            }
        }
    }
}
