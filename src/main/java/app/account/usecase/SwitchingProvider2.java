/*
 * Picks one of three objects to build by kind, reading first and then second once per get. Kind 0
 * builds a ToggleFlagUseCase from a DispatcherSet and an AuthorizationApi. Kind 1 builds a
 * FolderRenameHandler2 from a TokenCodec and a NameResolver. Any other kind builds a
 * FilterConditionsUpdater from a DispatcherSet and a FilterFacade. The providers carry no types,
 * so they must match kind, or get throws ClassCastException.
 */
package app.account.usecase;

import app.auth2.AuthorizationApi;

import app.files.NameResolver;

import app.ids.TokenCodec;

import app.mail.handler.FolderRenameHandler2;

import app.concurrent.DispatcherSet;

import app.mail.facade.FilterFacade;

import app.filter2.FilterConditionsUpdater;

public final class SwitchingProvider2 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider2(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:

                TokenCodec tokenCodec = (TokenCodec) this.first.get();
                NameResolver nameResolver = (NameResolver) this.second.get();
                return new FolderRenameHandler2(tokenCodec, nameResolver);
            // The default label sits between the cases, but Java still matches 0 and 1 first. Only
            // kinds other than 0 and 1 reach this branch.
            default:

                DispatcherSet filterDispatchers = (DispatcherSet) this.first.get();
                FilterFacade filterFacade = (FilterFacade) this.second.get();
                return new FilterConditionsUpdater(filterDispatchers, filterFacade);
            case 0:
                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                AuthorizationApi authorizationApi = (AuthorizationApi) this.second.get();
                return new ToggleFlagUseCase(dispatchers, authorizationApi);
        }
    }

    public final int kind;
}
