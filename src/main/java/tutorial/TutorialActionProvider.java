/*
 * Supplies a new TutorialStatusGetUseCase on each get, built from whatever TutorialStatusManager
 * the wrapped provider returns at that moment.
 */
package tutorial;

import app.tutorial2.TutorialStatusManager;

import javax.inject.Provider;

public final class TutorialActionProvider implements Provider {
    public final Provider<TutorialStatusManager> repositoryProvider;

    public TutorialActionProvider(Provider<TutorialStatusManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new TutorialStatusGetUseCase(this.repositoryProvider.get());
    }
}
