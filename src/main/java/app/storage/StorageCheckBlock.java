package app.storage;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The block StorageCheckUseCase runs on the blocking dispatcher: reads the app's storage
 * statistics through StorageStatisticsLambda and returns them.
 */
public final class StorageCheckBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final StorageCheckUseCase this$0;

    public StorageCheckBlock(StorageCheckUseCase storageCheckUseCase, kotlin.coroutines.Continuation<? super StorageCheckBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = storageCheckUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StorageCheckBlock(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StorageCheckBlock) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // A suspension marker goes straight up; on resume the statistics arrive as result.
            return new StorageStatisticsLambda(this.this$0).invoke(this);
        }
        if (i != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
