package tutorial;

import app.tutorial.TutorialStatusRepository;

import javax.inject.Provider;

public final class TutorialActionProvider implements Provider {
    public final Provider<TutorialStatusRepository> repositoryProvider;

    public TutorialActionProvider(Provider<TutorialStatusRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Creates a new use case on each call, with a freshly provided repository.
        return new TutorialStatusGetUseCase(this.repositoryProvider.get());
    }
}
