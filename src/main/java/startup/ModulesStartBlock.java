package startup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.calrarex.mail.startup.ModulesInitializer;

/**
 * Started by ModulesInitializer in its scope after the modules it starts on the calling thread:
 * builds the notification helper, which sets up the message channel and starts observing cloud
 * events.
 */
public final class ModulesStartBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModulesInitializer initializer;

    public ModulesStartBlock(ModulesInitializer initializer, Continuation completion) {
        super(2, completion);
        this.initializer = initializer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModulesStartBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ModulesStartBlock(this.initializer, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The factory builds a new helper on every get(), so it is read once here.
        this.initializer.listenerFour.get();
        return Unit.INSTANCE;
    }
}
