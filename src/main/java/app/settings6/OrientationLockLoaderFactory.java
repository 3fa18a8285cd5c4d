/*
 * Supplies a new OrientationLockLoader on every get(), reading a DispatcherSet and a
 * GestureSettings from its two providers.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;

public final class OrientationLockLoaderFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DispatcherSet> accountProvider;
    public final javax.inject.Provider<GestureSettings> settingsProvider;

    public OrientationLockLoaderFactory(javax.inject.Provider<DispatcherSet> accountProvider, javax.inject.Provider<GestureSettings> settingsProvider) {
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        DispatcherSet accountProvider = this.accountProvider.get();
        GestureSettings settingsProvider = this.settingsProvider.get();
        // The argument order here matches the loader's constructor: dispatchers first, then
        // settings.
        return new OrientationLockLoader(accountProvider, settingsProvider);
    }
}
