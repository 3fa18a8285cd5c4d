package app.notify2;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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

    /**
     * The settings screen's NotificationAvailability: when the permission dialog returns, records
     * in the app scope, on the io dispatcher, that the permission was requested, so the main
     * screen does not ask again.
     */
    public final void checkPermissions() {
        BuildersKt.launch(this.context, this.executor.io, CoroutineStart.DEFAULT, new SetPermissionRequestedCoroutine(this, null));
    }
}
