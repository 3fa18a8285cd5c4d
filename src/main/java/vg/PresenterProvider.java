/*
 * Holds the router provider that SubjectPresenterFactoryImpl reads each time it creates a
 * presenter.
 */
package vg;

import javax.inject.Provider;

import app.compose.nav.ComposeRouter;

public final class PresenterProvider {
    public final Provider<ComposeRouter> presenterProvider;

    public PresenterProvider(Provider<ComposeRouter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
