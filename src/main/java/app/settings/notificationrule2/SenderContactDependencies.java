/*
 * Bundle of the four sources SenderContactViewModelFactory draws from each time it builds a view
 * model: the router provider and three factories whose get() results the factory casts to the
 * config loader, the config updater and the contacts loader.
 */
package app.settings.notificationrule2;

import javax.inject.Provider;

import app.compose.nav.ComposeRouter;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

import contact.SwitchingFactory;

public final class SenderContactDependencies {

    public final Provider<ComposeRouter> routerProvider;
    public final ImnUseCaseFactory configLoaderProvider;
    public final ModelProvider configUpdaterProvider;
    public final SwitchingFactory contactsLoaderProvider;

    /**
     * The router provider arrives as a raw Provider, so the field's ComposeRouter type is not
     * checked here; a wrong element type surfaces only when the factory calls get().
     */
    public SenderContactDependencies(Provider routerProvider,
                                     ImnUseCaseFactory configLoaderProvider,
                                     ModelProvider configUpdaterProvider,
                                     SwitchingFactory contactsLoaderProvider) {
        this.routerProvider = routerProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.configUpdaterProvider = configUpdaterProvider;
        this.contactsLoaderProvider = contactsLoaderProvider;
    }
}
