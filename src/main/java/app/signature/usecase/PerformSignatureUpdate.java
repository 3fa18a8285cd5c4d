/*
 * A one-shot suspend block. invoke makes a fresh copy bound to the caller's continuation and
 * starts it. invokeSuspend runs label 0 to call imnEventDispatch, then label 1 to finish after a
 * resume.
 */
package app.signature.usecase;

import app.fetch4.ItemFetcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import signature.Signature2;

/**
 * The block SignatureViewModel launches to store an edited signature: hands it to the fetcher's
 * repository and completes with Unit.
 */
public final class PerformSignatureUpdate extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the first step, 1 once imnEventDispatch has been called; any other value throws.
     */
    public int label;
    public final ItemFetcher useCase;
    public final Signature2 signature;

    public PerformSignatureUpdate(ItemFetcher useCase, Signature2 signature, Continuation completion) {
        super(1, completion);
        this.useCase = useCase;
        this.signature = signature;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PerformSignatureUpdate(this.useCase, this.signature, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each invoke runs a new instance, so the label of the receiver is never advanced.
        return ((PerformSignatureUpdate) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that, if the call suspends, the resume lands
                // in case 1 instead of calling again.
                this.label = 1;
                if (this.useCase.folderStore.imnEventDispatch(this.signature, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // After a resume the call's outcome arrives as result, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
