package app.store;

import javax.inject.Provider;

import app.work.WorkScheduler;

/**
 * Builds a new UnsentCountStoreFactory on every get, over the work scheduler the provider yields.
 */
public final class UnsentCountStoreFactoryProvider implements Provider {
    public final Provider schedulerProvider;

    public UnsentCountStoreFactoryProvider(Provider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        WorkScheduler scheduler = (WorkScheduler) schedulerProvider.get();
        return new UnsentCountStoreFactory(scheduler);
    }
}
