package app.imn;

import androidx.annotation.NonNull;

import app.mail.facade.ImnRepository;

import G4.g_2;

/**
 * The repository is fetched on each get, so every call builds a new TelnoNorGetUseCase.
 */
public final class ImnUseCaseFactory implements g_2 {
    @NonNull
    public final g_2<ImnRepository> provider;

    public ImnUseCaseFactory(@NonNull g_2<ImnRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ImnRepository repository = provider.get();
        return new TelnoNorGetUseCase(repository);
    }

}
