/*
 * A suspending block with a single step that reads the flag through imnStateLoad. invoke copies
 * the block onto the caller's completion and runs invokeSuspend. That call returns the loaded
 * value at once, or, if the load suspends, returns the value the resumption brings in. label keeps
 * the step between those two entries.
 */
package app.wiring;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block that ScopedLauncher launches: completes with the flag read through the launcher's
 * ImnRepository.imnStateLoad.
 */
public final class ScopedLauncherCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final ScopedLauncher launcher;

    public ScopedLauncherCoroutine(ScopedLauncher launcher, Continuation completion) {
        super(1, completion);
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ScopedLauncherCoroutine(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ScopedLauncherCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before loading so that, if imnStateLoad suspends, the resumption
                // goes to case 1 instead of loading again.
                this.label = 1;
                Object loaded = this.launcher.config.imnStateLoad(this);
                if (loaded == suspended) {
                    return suspended;
                }
                return loaded;
            case 1:
                // After a suspension, result is the loaded flag; a failed load is rethrown rather
                // than returned.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
