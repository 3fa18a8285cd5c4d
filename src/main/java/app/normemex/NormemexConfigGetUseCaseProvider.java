package app.normemex;

import app.mail.facade.ImnRepository;

import javax.inject.Provider;

/**
 * The repository is fetched on each get, so every call builds a new NormemexConfigGetUseCase.
 */
public final class NormemexConfigGetUseCaseProvider implements Provider {
    public final Provider<ImnRepository> repositoryProvider;

    public NormemexConfigGetUseCaseProvider(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ImnRepository repository = repositoryProvider.get();
        return new NormemexConfigGetUseCase(repository);
    }
}
