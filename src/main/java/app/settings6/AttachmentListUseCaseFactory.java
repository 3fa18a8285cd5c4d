/*
 * Supplies a new AttachmentListUseCase on every get(), drawing a DispatcherSet and a
 * GestureSettings from its two injected providers.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class AttachmentListUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DispatcherSet> accountProvider;


    public final javax.inject.Provider<GestureSettings> settingsProvider;

    public AttachmentListUseCaseFactory(javax.inject.Provider<DispatcherSet> accountProvider, javax.inject.Provider<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;

        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountProvider.get();
        GestureSettings settingsProvider = this.settingsProvider.get();

        // Both providers are read on each call, so the values depend on each provider's own
        // scoping.
        return new AttachmentListUseCase(accountProvider, settingsProvider);
    }
}
