package app.translation3;

import G4.g_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateUseCaseFactoryProvider implements g_2<TranslateUseCaseFactory> {

    public final g_2<TranslationRepository> delegate;

    public TranslateUseCaseFactoryProvider(@NonNull g_2<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call returns a new TranslateUseCaseFactory over the repository the delegate supplies
     * then.
     */
    @NonNull
    @Override
    public TranslateUseCaseFactory get() {
        TranslationRepository repository = delegate.get();
        return new TranslateUseCaseFactory(repository);
    }

}
