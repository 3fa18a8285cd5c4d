package app.bitmap;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.BitmapFactory;

import app.stream.InputStreamHandle;

/**
 * Reads only the image bounds and returns them in a BitmapSize together with the sample size.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$getBitmapSize$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class ReadBitmapSizeStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InputStreamHandle $stream;
    public final int $sampleSize$inlined;

    public ReadBitmapSizeStep(InputStreamHandle inputStreamHandle, int n, kotlin.coroutines.Continuation continuation) {
        this.$stream = inputStreamHandle;
        this.$sampleSize$inlined = n;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode allocates no pixels, and outWidth and outHeight give the unscaled
        // source size, or -1 when decoding fails.
        options.inJustDecodeBounds = true;
        int n = options.inSampleSize = this.$sampleSize$inlined;
        BitmapFactory.decodeStream(this.$stream, null, options);
        return new FileBitmapManager.BitmapSize(options.outWidth, options.outHeight, n);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new ReadBitmapSizeStep(this.$stream, this.$sampleSize$inlined, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((ReadBitmapSizeStep)create(coroutineScope, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
