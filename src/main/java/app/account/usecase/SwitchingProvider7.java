/*
 * Chooses one of three objects to build by kind, reading first and then second once per get. Kind
 * 0 builds a MarkFlaggedUseCase from a DispatcherSet and an AuthorizationApi. Kind 1 builds a
 * HelpUrlGetAction from a DispatcherSet and an EnvironmentUrlSource. Any other kind builds an
 * AttachmentSettingObserver from a DispatcherSet and a MessageDataSource. first is a DispatcherSet
 * in every branch.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.auth2.AuthorizationApi;

import app.environment.EnvironmentUrlSource;

import app.mail.facade.MessageDataSource;

import app.state.bind.HelpUrlGetAction;

import app.storage3.AttachmentSettingObserver;

public final class SwitchingProvider7 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider7(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                DispatcherSet storageDispatchers = (DispatcherSet) this.first.get();
                MessageDataSource messageDataSource = (MessageDataSource) this.second.get();
                return new AttachmentSettingObserver(storageDispatchers, messageDataSource);
            // Listing default first does not change matching: kinds 0 and 1 still select their own
            // cases, and only other values fall to default.
            case 1:

                DispatcherSet urlDispatchers = (DispatcherSet) this.first.get();
                EnvironmentUrlSource environmentUrlSource = (EnvironmentUrlSource) this.second.get();
                return new HelpUrlGetAction(urlDispatchers, environmentUrlSource);
            case 0:
                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                AuthorizationApi authorizationApi = (AuthorizationApi) this.second.get();
                return new MarkFlaggedUseCase(dispatchers, authorizationApi);
        }
    }

    public final int kind;
}
