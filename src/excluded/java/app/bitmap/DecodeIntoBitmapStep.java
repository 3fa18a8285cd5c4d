package app.bitmap;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.stream.InputStreamHandle;

/**
 * Decodes the stream into the given target bitmap at the given sample size, so the target's memory
 * is reused.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$fillBitmap$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class DecodeIntoBitmapStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InputStreamHandle $stream;
    public final int sampleSize;
    public final Bitmap target;

    public DecodeIntoBitmapStep(InputStreamHandle inputStreamHandle, Bitmap bitmap, int n, kotlin.coroutines.Continuation continuation) {
        this.$stream = inputStreamHandle;
        this.target = bitmap;
        this.sampleSize = n;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The target must be mutable and large enough for the sampled image, or the decode fails.
        options.inBitmap = this.target;
        options.inSampleSize = this.sampleSize;
        Bitmap bitmap = BitmapFactory.decodeStream(this.$stream, null, options);
        // A null result becomes an IllegalArgumentException, so the caller never gets null.
        if (bitmap != null) {
            return bitmap;
        }
        throw new IllegalArgumentException("Unable to decode stream into a given bitmap");
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored, and the copy keeps the same stream, target and sample
        // size.
        return new DecodeIntoBitmapStep(this.$stream, this.target, this.sampleSize, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((DecodeIntoBitmapStep)create(coroutineScope, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
