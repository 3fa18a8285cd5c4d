/*
 * Stores a dispatcher set and an AuthorizationApi for a TypedFunction.Type0. The class declares no
 * methods, only the two fields set in the constructor.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

import app.usecase.TypedFunction;

public final class SettingsUseCase extends TypedFunction.Type0 {


    public SettingsUseCase(DispatcherSet mailRepository, AuthorizationApi settings) {
        this.mailRepository = mailRepository;
        this.settings = settings;
    }


    public final DispatcherSet mailRepository;

    public final AuthorizationApi settings;
}
