package app.translation3;

import G4.g_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateModeFactoryProvider implements g_2<TranslateModeFactory> {

    public final g_2<TranslationRepository> delegate;

    public TranslateModeFactoryProvider(@NonNull g_2<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call returns a new TranslateModeFactory over the repository the delegate supplies then.
     */
    @NonNull
    @Override
    public TranslateModeFactory get() {
        TranslationRepository repository = delegate.get();
        return new TranslateModeFactory(repository);
    }

}
