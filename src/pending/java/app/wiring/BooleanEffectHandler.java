package app.wiring;

import D5.L_2;
import D5.P0_2;
import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.ImnRepository;
import app.usecase.TypedFunction;
import app.functions.l_2;

/**
 * Runs BooleanEffectCoroutine with a single flag argument on the compute dispatcher of the given
 * DispatcherSet.
 */
public final class BooleanEffectHandler extends TypedFunction.SuspendInvoker1<Boolean> {
    public final DispatcherSet source;
    public final ImnRepository config;

    public BooleanEffectHandler(DispatcherSet source, ImnRepository config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public P0_2 invoke(L_2 coroutineScope, Object obj, l_2 function1) {
        // Unboxing means a null argument throws NullPointerException before anything is launched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return TutorialMessageMapper.launchSyncTask(coroutineScope, this.source.computeDispatcher, function1, new BooleanEffectCoroutine(this, booleanValue, null));
    }
}
