package app.bitmap;

import app.bitmappool.BitmapPool;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$clear$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object session;

    // This constructor always throws, so instances come only from the two-argument constructor.
    public ClearCacheStep() {
        if (true) {
            throw null;
        }
        super(0, null);
    }

    public ClearCacheStep(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        ((BitmapPool)this.session).clear();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        ClearCacheStep clearCacheStep = new ClearCacheStep(2, continuation);
        clearCacheStep.session = object;
        return clearCacheStep;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        BitmapPool bitmapPool = (BitmapPool)object;
        return ((ClearCacheStep)create(bitmapPool, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
