package app.di4;

import app.concurrent.DispatcherSet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import javax.inject.Provider;

import java.util.Set;

public final class ExceptionHandlerProvider implements Provider {
    public final Provider<DispatcherSet> configProvider;
    public final Provider handlersProvider;

    public ExceptionHandlerProvider(
            Provider configProvider,
            Provider handlersProvider
    ) {
        this.configProvider = configProvider;
        this.handlersProvider = handlersProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet config = configProvider.get();
        Set handlers = (Set) handlersProvider.get();
        // A fresh supervisor job and the compute dispatcher.
        // The reporter is added last, so it replaces any element already stored under the
        // exception-handler key.
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(config.computeDispatcher);
        return CoroutineScopeKt.CoroutineScope(context.plus(new ErrorReporter(handlers)));
    }
}
