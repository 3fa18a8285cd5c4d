package settings2;

import storage.ContextHolder;
import storage.SettingsClient;
import storage.SettingsDataSource;
import storage.SettingsService;

import provision.ValueProvider;

/**
 * get() builds a new SettingsDataSource on each call.
 */
public final class SettingsProvidersLibraryPart implements ValueProvider {
    public final Object clientProvider;
    public final Object contextProvider;
    public final Object serviceProvider;

    public SettingsProvidersLibraryPart(Object serviceProvider, Object clientProvider, Object contextProvider) {
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The first argument must provide a SettingsService, the second a SettingsClient, and the
     * third must be a ContextHolder.
     */
    @Override // provision.ValueProvider
    public Object get() {
        return new SettingsDataSource((SettingsService) ((ValueProvider) this.serviceProvider).get(), (SettingsClient) ((ValueProvider) this.clientProvider).get(), ((ContextHolder) this.contextProvider).holder.context);
    }
}
