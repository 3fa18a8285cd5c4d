package app.lock;

import android.content.Context;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

import app.di4.LanguageManagerUpgrade;

import app.migration.Upgrade;

import app.migration.VersionUpgrade;

/**
 * The constructor used fixes kind. Two plain providers give 0, which builds LockKeyProvider. A
 * dagger.internal.InstanceFactory context gives 1, which builds a VersionUpgrade.
 */
public final class LockServiceProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider storeSource;
    public final javax.inject.Provider contextSource;

    public LockServiceProvider(javax.inject.Provider provider2, javax.inject.Provider provider22) {
        this.kind = 0;
        this.storeSource = provider2;
        this.contextSource = provider22;
    }

    @Override // javax.inject.Provider
    public Object get() {
        switch (this.kind) {
            case 0:
                DispatcherSet dispatcherSet = (DispatcherSet) this.storeSource.get();
                CryptoService cryptoService = (CryptoService) this.contextSource.get();
                return new LockKeyProvider(dispatcherSet, cryptoService);
            default:
                // Only kind 1 reaches here. Its constructor guarantees contextSource is a dagger.internal.InstanceFactory,
                // whose s field is read directly.
                Context context = (Context) ((dagger.internal.InstanceFactory) this.contextSource).get();
                DispatcherSet dispatcherSet2 = (DispatcherSet) this.storeSource.get();
                // The version number is fixed here. LockClientProvider pairs 1060007 with
                // LanguageManagerReset instead.
                return new VersionUpgrade(1040005, new Upgrade(new LanguageManagerUpgrade(context, dispatcherSet2)));
        }
    }

    /**
     * The argument order is reversed from the kind 0 constructor: context first, dispatcher
     * provider second.
     */
    public LockServiceProvider(dagger.internal.InstanceFactory contextSource, javax.inject.Provider provider2) {
        this.kind = 1;
        this.contextSource = contextSource;
        this.storeSource = provider2;
    }
}
