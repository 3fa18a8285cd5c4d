package app.lock2;

import D5.L_2;

import app.account.DataAccountManagerApi;
import app.biometric.BiometricController;
import app.concurrent.DispatcherSet;
import app.keychain.SystemKeyChain;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.providers.ScreenBinder;
import app.upgrade.UpgradeController;

/**
 * Builds a new DataLockController on every get call. Nothing is cached here, so each call reads
 * all nine providers again.
 */
public final class LockControllerFactory implements G4.g_2 {
    public final G4.b_2 contextProvider;
    public final G4.b_2 prefsProvider;
    public final G4.g_2<DispatcherSet> storageProvider;
    public final G4.b_2 settingsProvider;
    public final G4.g_2<ScreenBinder> cipherProvider;
    public final G4.g_2<SystemKeyChain> clockProvider;
    public final G4.g_2<BiometricController> policyProvider;
    public final G4.g_2<Integer> attemptsProvider;
    public final G4.g_2<KeyValueStorageMapper> dataProvider;

    /**
     * Field names do not match what the providers yield. prefsProvider gives an L_2,
     * cipherProvider a ScreenBinder, clockProvider a SystemKeyChain, and policyProvider a
     * BiometricController.
     */
    public LockControllerFactory(G4.b_2 contextProvider,
                                 G4.b_2 prefsProvider,
                                 G4.g_2 storageProvider,
                                 G4.b_2 settingsProvider,
                                 G4.g_2 cipherProvider,
                                 G4.g_2 clockProvider,
                                 G4.g_2 policyProvider,
                                 G4.g_2 attemptsProvider,
                                 G4.g_2 dataProvider) {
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
        DataAccountManagerApi context = (DataAccountManagerApi) contextProvider.get();
        L_2 prefs = (L_2) prefsProvider.get();
        DispatcherSet dispatcherSet = storageProvider.get();
        UpgradeController settings = (UpgradeController) settingsProvider.get();
        ScreenBinder cipher = cipherProvider.get();
        SystemKeyChain clock = clockProvider.get();
        BiometricController policy = policyProvider.get();
        // attemptsProvider must not yield null, or intValue throws NullPointerException.
        int attempts = attemptsProvider.get().intValue();
        KeyValueStorageMapper data = dataProvider.get();
        // Arguments follow the same order as this factory's constructor parameters.
        return new app.lock2.DataLockController(context, prefs, dispatcherSet, settings, cipher, clock, policy, attempts, data);
    }
}
