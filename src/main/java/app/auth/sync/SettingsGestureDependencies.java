package app.auth.sync;

import app.attachment2.MailActionUseCaseFactory;
import app.gesture.settings.GestureSettingsProvider;

import javax.inject.Provider;

/**
 * What the gesture list's view model factory reads at create time: the router provider, the
 * settings state loader provider and the provider of the gesture settings use case (reset).
 */
public final class SettingsGestureDependencies {
    public final Provider routerProvider;
    public final GestureSettingsProvider loaderProvider;
    public final MailActionUseCaseFactory interactorProvider;

    public SettingsGestureDependencies(Provider routerProvider, GestureSettingsProvider loaderProvider, MailActionUseCaseFactory interactorProvider) {
        this.routerProvider = routerProvider;
        this.loaderProvider = loaderProvider;
        this.interactorProvider = interactorProvider;
    }
}
