/*
 * Supplies an ApplicationUpdateStatusDelegate for injection. The constructor only stores the four
 * providers. get() reads each provider on every call and passes the scope, version code, property
 * store and update config property to the delegate's constructor in that order.
 */
package app.update3;

import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import kotlinx.coroutines.CoroutineScope;
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig;
import javax.inject.Provider;

/**
 * Builds a new ApplicationUpdateStatusDelegate on every get().
 */
public final class ApplicationUpdateStatusDelegateProvider implements Provider {
    public final Provider scopeProvider;
    public final Provider<Integer> versionCodeProvider;
    public final Provider<BasePropertyStore> storeProvider;
    public final Provider<ConfigProperty<ApplicationUpdateConfig>> configProvider;

    public ApplicationUpdateStatusDelegateProvider(Provider scopeProvider, Provider versionCodeProvider, Provider storeProvider, Provider configProvider) {
        this.scopeProvider = scopeProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The raw scope provider's value is cast to CoroutineScope. The version code is unboxed,
        // so a null Integer from its provider throws NullPointerException here.
        return new ApplicationUpdateStatusDelegate((CoroutineScope) this.scopeProvider.get(), this.versionCodeProvider.get().intValue(), this.storeProvider.get(), this.configProvider.get());
    }
}
