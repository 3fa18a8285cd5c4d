package app.bitmap;

import android.graphics.Bitmap;

import app.bitmappool.BitmapPool;

/**
 * Looks in the pool for a bitmap of the requested width and height, and tries one stored under
 * this key first.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$acquire$3", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class AcquireCacheLookupStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object cacheSession;
    public final long key;
    public final FileBitmapManager.BitmapSize request;

    public AcquireCacheLookupStep(FileBitmapManager.BitmapSize bitmapSize, long l, kotlin.coroutines.Continuation<? super AcquireCacheLookupStep> continuation) {
        this.request = bitmapSize;
        this.key = l;
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        BitmapPool bitmapPool = (BitmapPool)this.cacheSession;
        FileBitmapManager.BitmapSize bitmapSize = this.request;
        int width = bitmapSize.width;
        Long l2 = new Long(this.key);
        int height = bitmapSize.height;
        Bitmap bitmap = bitmapPool.getWithKey(width, height, l2);
        // On a keyed hit the key comes back as the second element of the pair.
        if (bitmap != null) {
            return new kotlin.Pair<>(bitmap, l2);
        }
        // Otherwise it falls back to any pooled bitmap of that size, and the null second element
        // shows it is not tied to this key.
        Bitmap pooled = bitmapPool.get(width, height);
        return new kotlin.Pair<>(pooled, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        AcquireCacheLookupStep acquireCacheLookupStep = new AcquireCacheLookupStep(this.request, this.key, continuation);
        acquireCacheLookupStep.cacheSession = object;
        return acquireCacheLookupStep;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BitmapPool bitmapPool = (BitmapPool)object;
        return ((AcquireCacheLookupStep)create(bitmapPool, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
