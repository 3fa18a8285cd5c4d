package settings2;

import storage.ContextHolder;
import storage.SettingsClient;
import storage.SettingsDataSource;
import storage.SettingsService;

import provision.ValueProvider;

/**
 * The part of settings2/SettingsProviders.java that is another provider R8 merged into it: its
 * get() (called by nothing; SettingsDataSource and its parts are not in the tree). get() builds a
 * new SettingsDataSource on each call.
 */
public final class SettingsProvidersMergedPart implements ValueProvider {
    public final Object clientProvider;
    public final Object contextProvider;
    public final Object serviceProvider;

    /**
     * The first argument must provide a SettingsService, the second a SettingsClient, and the
     * third must be a ContextHolder.
     */
    public SettingsProvidersMergedPart(Object first, Object second, Object third) {
        this.serviceProvider = first;
        this.clientProvider = second;
        this.contextProvider = third;
    }

    @Override // provision.ValueProvider
    public Object get() {
        return new SettingsDataSource((SettingsService) ((ValueProvider) this.serviceProvider).get(), (SettingsClient) ((ValueProvider) this.clientProvider).get(), ((ContextHolder) this.contextProvider).holder.context);
    }
}
