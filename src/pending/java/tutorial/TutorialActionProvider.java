package tutorial;

import app.tutorial.TutorialStatusRepository;

import G4.g_2;

public final class TutorialActionProvider implements g_2 {
    public final g_2<TutorialStatusRepository> repositoryProvider;

    public TutorialActionProvider(g_2<TutorialStatusRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Creates a new use case on each call, with a freshly provided repository.
        return new TutorialStatusGetUseCase(this.repositoryProvider.get());
    }
}
