/*
 * Dependency provider that builds a new ApplicationUpdateStatusDelegate on every get(). It reads
 * its four providers only at that moment, so each delegate gets whatever they supply then, and
 * nothing is cached here.
 */
package app.update3;

import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;

import app.coroutine.CoroutineScope;

import inject.Provider2;
import inject.ScopedProvider;

import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig;

public final class UpdateStatusDelegateFactory implements Provider2<ApplicationUpdateStatusDelegate> {
    public final ScopedProvider context;
    public final Provider2<Integer> retryLimit;
    public final Provider2<BasePropertyStore> clock;
    public final Provider2<ConfigProperty<ApplicationUpdateConfig>> configProvider;

    public UpdateStatusDelegateFactory(ScopedProvider factory, Provider2<Integer> singleProvider, Provider2<BasePropertyStore> delegate,
                                       Provider2<ConfigProperty<ApplicationUpdateConfig>> provider3
    ) {
        this.context        = factory;
        this.retryLimit = singleProvider;
        this.clock          = delegate;
        this.configProvider = provider3;
    }

    @Override
    public ApplicationUpdateStatusDelegate get() {
        // The scope provider is untyped, so its value is cast to CoroutineScope, and any other
        // type fails here with ClassCastException. Argument order must match the delegate
        // constructor: scope, the Integer, the BasePropertyStore, then the config property.
        return new ApplicationUpdateStatusDelegate((CoroutineScope) this.context.get(), this.retryLimit.get(), this.clock.get(), this.configProvider.get());
    }

}
