package app.normemex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import normemex.config.NormemexConfig;

/**
 * The block NormemexViewModel launches to save the edited config: stores it through the use
 * case's repository and completes with Unit.
 */
public final class SaveConfigTask extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final UserRequestHandler useCase;
    public final NormemexConfig config;

    public SaveConfigTask(UserRequestHandler useCase, NormemexConfig config, Continuation completion) {
        super(1, completion);
        this.useCase = useCase;
        this.config = config;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SaveConfigTask(this.useCase, this.config, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SaveConfigTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.useCase.store.imnEventSave(this.config, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
