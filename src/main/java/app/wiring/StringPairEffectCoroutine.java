/*
 * A suspending block with a single step that writes value under key through putValue. invoke
 * copies the block onto the caller's completion and runs invokeSuspend. That call ends with Unit,
 * whether the write returned immediately or resumed later. Whatever putValue returns is checked
 * only against the suspension marker and is otherwise dropped.
 */
package app.wiring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block that StringPairEffectHandler launches: puts the value under the key through the
 * handler's LocalStorage.putValue and completes with Unit.
 */
public final class StringPairEffectCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final StringPairEffectHandler handler;
    public final String key;
    public final String value;

    public StringPairEffectCoroutine(StringPairEffectHandler handler, String key, String value, Continuation completion) {
        super(1, completion);
        this.handler = handler;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new StringPairEffectCoroutine(this.handler, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((StringPairEffectCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the write so that, if putValue suspends, the resumption
                // enters case 1 and the pair is not written a second time.
                this.label = 1;
                if (this.handler.source.putValue(this.key, this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, result is the outcome of the write; a failure is rethrown instead
                // of completing normally.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
