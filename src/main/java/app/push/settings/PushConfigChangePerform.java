/*
 * A one-argument suspend block that holds the three optional settings and the flow they apply to.
 * create copies them into a fresh instance with the given continuation, and invoke creates that
 * instance and runs it. invokeSuspend makes the single perform call, returning COROUTINE_SUSPENDED
 * if it suspends and Unit once done.
 */
package app.push.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The job PushSettingsFlow launches: applies the changed push settings through
 * PushSettingsFlow.perform. A null value leaves that setting as it is.
 */
public final class PushConfigChangePerform extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * 0 on the first run and 1 after perform was called; any other value throws.
     */
    public int label;
    public final PushSettingsFlow this$0;
    public final Boolean $enabled;
    public final Short $start;
    public final Short $end;

    public PushConfigChangePerform(PushSettingsFlow pushSettingsFlow, Boolean enabled, Short start, Short end, kotlin.coroutines.Continuation<? super PushConfigChangePerform> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = pushSettingsFlow;
        this.$enabled = enabled;
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new PushConfigChangePerform(this.this$0, this.$enabled, this.$start, this.$end, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PushConfigChangePerform) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // Set before calling perform, so a resume after suspension reaches the label 1 branch
            // instead of calling perform twice.
            this.label = 1;
            Object perform = PushConfigurationChangePerformKt.perform(this.this$0, this.$enabled, this.$start, this.$end, this);
            if (perform == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return perform;
            }
        } else if (i == 1) {
            // On resume, a failed perform is rethrown; a successful one ends the block with Unit,
            // and its own result is unused.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
