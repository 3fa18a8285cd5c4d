/*
 * Injection provider for TranslateModeFactory; every get() takes a repository from the delegate
 * and builds a new factory, so no factory is cached here.
 */
package app.translation3;

import javax.inject.Provider;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateModeFactoryProvider implements Provider<TranslateModeFactory> {

    public final Provider<TranslationRepository> delegate;

    public TranslateModeFactoryProvider(@NonNull Provider<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public TranslateModeFactory get() {
        TranslationRepository repository = delegate.get();
        return new TranslateModeFactory(repository);
    }

}
