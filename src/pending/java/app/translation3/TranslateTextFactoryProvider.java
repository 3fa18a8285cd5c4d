package app.translation3;

import G4.g_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateTextFactoryProvider implements g_2<TranslateTextFactory> {

    public final g_2<TranslationRepository> delegate;

    public TranslateTextFactoryProvider(@NonNull g_2<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    /**
     * Fetches the repository on every call, so each get() returns a new TranslateTextFactory.
     */
    @NonNull
    @Override
    public TranslateTextFactory get() {
        TranslationRepository repository = delegate.get();
        return new TranslateTextFactory(repository);
    }

}
