package app.bitmap;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.BitmapFactory;
import android.util.Size;

import app.stream.InputStreamHandle;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$getSampleSize$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class ComputeSampleSizeStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InputStreamHandle $stream;
    public final Size $targetSize;

    public ComputeSampleSizeStep(InputStreamHandle inputStreamHandle, Size size, kotlin.coroutines.Continuation continuation) {
        this.$stream = inputStreamHandle;
        this.$targetSize = size;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The value 1 means no downscaling, and it stays 1 when targetSize is null, when the image
        // already fits, or when the bounds come back as -1.
        int n = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(this.$stream, null, options);
        Size targetSize = this.$targetSize;
        // Scale down only when the decoded bounds exceed the requested size
        if (targetSize != null && (options.outWidth > targetSize.getWidth() || options.outHeight > targetSize.getHeight())) {
            int n2 = options.outWidth * options.outHeight;
            int width = targetSize.getWidth();
            // Takes the square root of the area ratio and truncates it, so 4000x3000 into 1000x750
            // gives sqrt(12000000/750000) = 4.
            n = (int)Math.sqrt((double)n2 / (targetSize.getHeight() * width));
        }
        return new Integer(n);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new ComputeSampleSizeStep(this.$stream, this.$targetSize, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((ComputeSampleSizeStep)create(coroutineScope, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
