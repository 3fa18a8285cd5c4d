package app.update3;

import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import inject.ScopedProvider;

import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig;

/**
 * Each get builds a new delegate, reading every provider again on that call.
 */
public final class UpdateStatusDelegateFactory implements Provider<ApplicationUpdateStatusDelegate> {
    public final ScopedProvider context;
    public final Provider<Integer> retryLimit;
    public final Provider<BasePropertyStore> clock;
    public final Provider<ConfigProperty<ApplicationUpdateConfig>> configProvider;

    public UpdateStatusDelegateFactory(ScopedProvider factory, Provider<Integer> singleProvider, Provider<BasePropertyStore> delegate,
                                       Provider<ConfigProperty<ApplicationUpdateConfig>> provider3
    ) {
        this.context        = factory;
        this.retryLimit = singleProvider;
        this.clock          = delegate;
        this.configProvider = provider3;
    }

    @Override
    public ApplicationUpdateStatusDelegate get() {
        // The argument order must match the delegate constructor. A context value that is not a
        // CoroutineScope throws ClassCastException.
        return new ApplicationUpdateStatusDelegate((CoroutineScope) this.context.get(), this.retryLimit.get(), this.clock.get(), this.configProvider.get());
    }

}
