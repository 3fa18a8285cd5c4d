/*
 * Holds a coroutine scope, a dispatcher set and an avatar facade under TypedFunction.Marker. It
 * declares no methods, only the three final fields set in the constructor.
 */
package app.account.usecase;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;

import app.usecase.TypedFunction;

import data.avatar.AvatarFacade;

public final class ComposeUseCase extends TypedFunction.Marker {


    public ComposeUseCase(CoroutineScope scope, DispatcherSet mailRepository, AvatarFacade settings) {
        this.scope = scope;
        this.mailRepository = mailRepository;
        this.settings = settings;
    }


    public final CoroutineScope scope;

    public final DispatcherSet mailRepository;

    public final AvatarFacade settings;
}
