/*
 * Builds, by kind, an UpdateDraftUseCase for kind 0 or an AccountProfileBinding for any other
 * kind. first is always cast to a DispatcherSet, and second to the facade the chosen branch needs.
 * Every get makes a new instance.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import data.avatar.AvatarFacade;

import app.facade.ApplicationFacade;

import app.di.binding.AccountProfileBinding;

public final class SwitchingProvider4 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider4(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                DispatcherSet profileDispatchers = (DispatcherSet) this.first.get();
                ApplicationFacade applicationFacade = (ApplicationFacade) this.second.get();
                return new AccountProfileBinding(profileDispatchers, applicationFacade);
            case 0:

                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                AvatarFacade avatarFacade = (AvatarFacade) this.second.get();
                // This branch passes the dispatcher set first and the AvatarFacade second,
                // matching the order in which they are read.
                return new UpdateDraftUseCase(dispatchers, avatarFacade);
        }
    }

    public final int kind;
}
