/*
 * A suspending block with a single step. invoke copies it onto the caller's completion and runs
 * invokeSuspend. That call hands enabled to imnEnabledSet once and finishes with Unit, whether the
 * store returned at once or resumed later. label records how far the block has got, so a
 * resumption does not repeat the store call.
 */
package app.wiring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block that BooleanEffectHandler launches: stores the flag through the handler's
 * ImnRepository.imnEnabledSet and completes with Unit.
 */
public final class BooleanEffectCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the store call and 1 after it; any other value reaches the default branch and
     * throws.
     */
    public int label;
    public final BooleanEffectHandler handler;
    public final boolean enabled;

    public BooleanEffectCoroutine(BooleanEffectHandler handler, boolean enabled, Continuation completion) {
        super(1, completion);
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new BooleanEffectCoroutine(this.handler, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((BooleanEffectCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if imnEnabledSet suspends, the resumption
                // enters case 1 and does not store the flag a second time.
                this.label = 1;
                if (this.handler.config.imnEnabledSet(this.enabled, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, result holds the outcome of the store; a failure is rethrown here
                // instead of completing with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
