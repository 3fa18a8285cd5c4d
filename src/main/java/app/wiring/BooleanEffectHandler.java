/*
 * Launches a BooleanEffectCoroutine on the DispatcherSet's compute dispatcher through
 * TutorialMessageMapper.launchSyncTask, passing the caller's callback along, and returns the Job.
 */
package app.wiring;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.ImnRepository;
import app.usecase.TypedFunction;
import kotlin.jvm.functions.Function1;

public final class BooleanEffectHandler extends TypedFunction.SuspendInvoker1<Boolean> {
    public final DispatcherSet source;
    public final ImnRepository config;

    public BooleanEffectHandler(DispatcherSet source, ImnRepository config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, Boolean obj, Function1 function1) {
        // Unboxing a null argument throws NullPointerException before anything is launched.
        boolean booleanValue = obj.booleanValue();
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.source.computeDispatcher, function1, new BooleanEffectCoroutine(this, booleanValue, null));
    }
}
