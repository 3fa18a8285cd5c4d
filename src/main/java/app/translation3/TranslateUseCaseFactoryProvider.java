/*
 * Injection provider for TranslateUseCaseFactory; every get() takes a repository from the delegate
 * and builds a new factory, so no factory is cached here.
 */
package app.translation3;

import javax.inject.Provider;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateUseCaseFactoryProvider implements Provider<TranslateUseCaseFactory> {

    public final Provider<TranslationRepository> delegate;

    public TranslateUseCaseFactoryProvider(@NonNull Provider<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public TranslateUseCaseFactory get() {
        TranslationRepository repository = delegate.get();
        return new TranslateUseCaseFactory(repository);
    }

}
