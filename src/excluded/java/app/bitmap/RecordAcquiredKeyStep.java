package app.bitmap;

import java.util.Set;

/**
 * Adds the key to the set it receives as session and returns whether the key was new.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$acquire$4", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class RecordAcquiredKeyStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object keySet;
    public final long key;

    public RecordAcquiredKeyStep(long l, kotlin.coroutines.Continuation<? super RecordAcquiredKeyStep> continuation) {
        this.key = l;
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        // Set.add returns false for a key already present, so a duplicate key is stored only once.
        return ((Set)this.keySet).add(new Long(this.key));
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        RecordAcquiredKeyStep recordAcquiredKeyStep = new RecordAcquiredKeyStep(this.key, continuation);
        recordAcquiredKeyStep.keySet = object;
        return recordAcquiredKeyStep;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Set set = (Set)object;
        return ((RecordAcquiredKeyStep)create(set, (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
