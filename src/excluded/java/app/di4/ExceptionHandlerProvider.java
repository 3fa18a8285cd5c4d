package app.di4;

import app.concurrent.DispatcherSet;
import app.context.CoroutineContext;
import app.coroutine.CoroutineScopeFactory;
import app.coroutine.DefaultValueFactory;
import app.inject.Provider2;
import app.inject.SetProvider;

import java.util.Set;

public final class ExceptionHandlerProvider implements Provider2 {
    public final Provider2<DispatcherSet> configProvider;
    public final SetProvider handlersProvider;

    public ExceptionHandlerProvider(
            Provider2 configProvider,
            SetProvider handlersProvider
    ) {
        this.configProvider = configProvider;
        this.handlersProvider = handlersProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet config = configProvider.get();
        Set handlers = (Set) handlersProvider.get();
        // Uses the defaults, a fresh element from DefaultValueFactory and the compute dispatcher.
        // The reporter is added last, so it replaces any element already stored under the
        // exception-handler key.
        CoroutineContext context = CoroutineContext.Defaults.plus(DefaultValueFactory.create(), config.computeDispatcher);
        return CoroutineScopeFactory.create(context.plus(new ErrorReporter(handlers)));
    }
}
