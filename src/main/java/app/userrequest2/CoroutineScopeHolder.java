/*
 * Implements RequestStep as a gate. run suspends on join until the parentless job created here
 * finishes, and clear completes that job, so runs waiting before clear resume and later runs
 * return at once.
 */
package app.userrequest2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CoroutineScopeHolder implements RequestStep {
    public final CompletableJob scope = JobKt.Job(null);

    @Override
    public final void clear() {
        this.scope.complete();
    }

    @Override
    public final Object run(Continuation<? super Unit> continuation) {
        Object objJoin = this.scope.join(continuation);
        return objJoin == CoroutineSingletons.COROUTINE_SUSPENDED ? objJoin : Unit.INSTANCE;
    }
}
