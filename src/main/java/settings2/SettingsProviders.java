/*
 * Holds three injected providers for SettingsViewModelFactory. The first argument becomes
 * serviceProvider, the second clientProvider and the third contextProvider.
 */
package settings2;

public final class SettingsProviders {
    public final Object clientProvider;
    public final Object contextProvider;
    public final Object serviceProvider;

    public SettingsProviders(Object first, Object second, Object third) {
        this.serviceProvider = first;
        this.clientProvider = second;
        this.contextProvider = third;
    }
}
