/*
 * Holds five providers for SenderViewModelFactory, which calls get on each one once per view
 * model. The roles come from the factory's casts, not from the field names. repositoryProvider
 * yields the ComposeRouter, analyticsTracker the get use case, preferences the update use case,
 * settingsNavigator the ContactSession and resourceProvider the TelnoNorStore.
 */
package settings.notificationrulesender;

import javax.inject.Provider;

import app.normemex.ProviderFactory;
import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

import contact.SingleDependencyFactory;

public final class SenderDependencies {
    public final Provider<ComposeRouter> repositoryProvider;
    public final ImnUseCaseFactory analyticsTracker;
    public final ModelProvider preferences;
    public final SingleDependencyFactory settingsNavigator;
    public final ProviderFactory resourceProvider;

    public SenderDependencies(Provider composeNavigator, ImnUseCaseFactory telnoNorStoreProvider, ModelProvider telnoNorProvider, SingleDependencyFactory contactSessionProvider, ProviderFactory configStoreProvider) {
        this.repositoryProvider = composeNavigator;
        this.analyticsTracker = telnoNorStoreProvider;
        this.preferences = telnoNorProvider;
        this.settingsNavigator = contactSessionProvider;
        this.resourceProvider = configStoreProvider;
    }
}
