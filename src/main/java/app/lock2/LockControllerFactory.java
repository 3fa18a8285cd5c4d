/*
 * Builds a DataLockController on every get call from nine injected providers. Each provider is
 * read once per call, in the order of the controller's constructor parameters. The untyped
 * providers are cast to the exact types the controller takes, and the attempt count is unboxed to
 * a primitive int.
 */
package app.lock2;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;
import androidx.biometric.BiometricManager;
import app.concurrent.DispatcherSet;
import app.keychain.SystemKeyChain;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.providers.ScreenBinder;
import app.upgrade.UpgradeController;

public final class LockControllerFactory implements javax.inject.Provider {
    /**
     * Of the raw providers, contextProvider yields a DataAccountManagerApi and settingsProvider an
     * UpgradeController.
     */
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider prefsProvider;
    /**
     * Despite its name, storageProvider yields the DispatcherSet passed as the controller's third
     * argument.
     */
    public final javax.inject.Provider<DispatcherSet> storageProvider;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider<ScreenBinder> cipherProvider;
    public final javax.inject.Provider<SystemKeyChain> clockProvider;
    public final javax.inject.Provider<BiometricManager> policyProvider;
    /**
     * An Integer provider, unboxed in get, so it must never yield null.
     */
    public final javax.inject.Provider<Integer> attemptsProvider;
    /**
     * Yields the KeyValueStorageMapper passed as the controller's last argument.
     */
    public final javax.inject.Provider<KeyValueStorageMapper> dataProvider;

    /**
     * Field names do not match what the providers yield. prefsProvider gives a CoroutineScope,
     * cipherProvider a ScreenBinder, clockProvider a SystemKeyChain, and policyProvider a
     * BiometricManager.
     */
    public LockControllerFactory(javax.inject.Provider contextProvider,
                                 javax.inject.Provider prefsProvider,
                                 javax.inject.Provider storageProvider,
                                 javax.inject.Provider settingsProvider,
                                 javax.inject.Provider cipherProvider,
                                 javax.inject.Provider clockProvider,
                                 javax.inject.Provider policyProvider,
                                 javax.inject.Provider attemptsProvider,
                                 javax.inject.Provider dataProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.cipherProvider = cipherProvider;
        this.clockProvider = clockProvider;
        this.policyProvider = policyProvider;
        this.attemptsProvider = attemptsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // Casting the raw providers is unchecked; a provider yielding another type fails with
        // ClassCastException.
        DataAccountManagerApi context = (DataAccountManagerApi) contextProvider.get();
        CoroutineScope prefs = (CoroutineScope) prefsProvider.get();
        DispatcherSet dispatcherSet = storageProvider.get();
        UpgradeController settings = (UpgradeController) settingsProvider.get();
        ScreenBinder cipher = cipherProvider.get();
        SystemKeyChain clock = clockProvider.get();
        BiometricManager policy = policyProvider.get();
        // Unboxing throws NullPointerException if the provider yields null.
        int attempts = attemptsProvider.get().intValue();
        KeyValueStorageMapper data = dataProvider.get();
        // Arguments must keep this order; the locals named prefs, cipher, clock and policy fill
        // the CoroutineScope, ScreenBinder, SystemKeyChain and BiometricManager parameters.
        return new app.lock2.DataLockController(context, prefs, dispatcherSet, settings, cipher, clock, policy, attempts, data);
    }
}
