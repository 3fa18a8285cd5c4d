package app.imn;

import androidx.annotation.NonNull;

import app.mail.facade.ImnRepository;

import javax.inject.Provider;

/**
 * The repository is fetched on each get, so every call builds a new TelnoNorGetUseCase.
 */
public final class ImnUseCaseFactory implements Provider {
    @NonNull
    public final Provider<ImnRepository> provider;

    public ImnUseCaseFactory(@NonNull Provider<ImnRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ImnRepository repository = provider.get();
        return new TelnoNorGetUseCase(repository);
    }

}
