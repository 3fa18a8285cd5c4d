/*
 * Holds a coroutine scope, a dispatcher set and a NotifyCloudFacade for a TypedFunction.Marker1
 * whose result type is Integer.
 */
package app.notify2;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.usecase.TypedFunction;

import notify.facade.NotifyCloudFacade;

public final class CountQuery extends TypedFunction.Marker1<Integer> {

    public final CoroutineScope scope;

    public final DispatcherSet dispatchers;

    public final NotifyCloudFacade repository;

    /**
     * The parameter names differ from the fields: context is stored as scope and executor as
     * dispatchers.
     */
    public CountQuery(final CoroutineScope context, final DispatcherSet executor, final NotifyCloudFacade repository) {
        this.scope = context;
        this.dispatchers = executor;
        this.repository = repository;
    }

}
