/*
 * A suspending block with a single step around readValue. invoke copies the block onto the
 * caller's completion and runs invokeSuspend. That call passes query and count to the handler's
 * store and returns the suggestion list as the block's result, either directly or, if the read
 * suspends, as the value resumed later. create keeps handler, count and query, so every launch
 * starts again from label 0.
 */
package app.wiring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block that IntStringEffectFactory launches: reads the suggestions for the query (history phrases, then stored and system contacts) through the handler's LocalStorage.readValue, at most count of them,
 * and completes with that list.
 */
public final class IntStringFactoryCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final IntStringEffectFactory handler;
    public final int count;
    public final String query;

    public IntStringFactoryCoroutine(IntStringEffectFactory handler, int count, String query, Continuation completion) {
        super(1, completion);
        this.handler = handler;
        this.count = count;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new IntStringFactoryCoroutine(this.handler, this.count, this.query, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((IntStringFactoryCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the read so that, if readValue suspends, the resumption
                // enters case 1 and the read does not run twice.
                this.label = 1;
                result = this.handler.store.readValue(this.query, this.count, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                // On resumption, result is the outcome of readValue. A failure is thrown on from
                // here; any other value is returned as the list.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
