package app.notify2;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.usecase.TypedFunction;

import notify.facade.NotifyCloudFacade;

/**
 * Keeps the scope, the dispatchers and the facade, all final and set only by the constructor.
 */
public final class BooleanCommand extends TypedFunction.Marker1<Boolean> {

    public final CoroutineScope context;

    public final DispatcherSet executor;

    public final NotifyCloudFacade repository;

    public BooleanCommand(final CoroutineScope context, final DispatcherSet executor, final NotifyCloudFacade repository) {
        this.context = context;
        this.executor = executor;
        this.repository = repository;
    }

}
