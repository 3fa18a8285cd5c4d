package vg;

import inject.Provider2;

import app.compose.nav.ComposeRouter;

/**
 * Holds the router provider that SubjectPresenterFactoryImpl reads from for every presenter it
 * creates.
 */
public final class PresenterProvider {
    public final Provider2<ComposeRouter> presenterProvider;

    public PresenterProvider(Provider2<ComposeRouter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
