package settings2;

/**
 * Holds the three providers SettingsViewModelFactory reads (router, sync runner, settings data).
 */
public final class SettingsProviders {
    public final Object clientProvider;
    public final Object contextProvider;
    public final Object serviceProvider;

    /**
     * The first argument must provide the router, the second must be a SettingsUseCaseFactory, and
     * the third a SettingsViewModelProvider.
     */
    public SettingsProviders(Object first, Object second, Object third) {
        this.serviceProvider = first;
        this.clientProvider = second;
        this.contextProvider = third;
    }
}
