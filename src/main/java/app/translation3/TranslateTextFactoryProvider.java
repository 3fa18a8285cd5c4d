/*
 * Injection provider for TranslateTextFactory; every get() takes a repository from the delegate
 * and builds a new factory, so no factory is cached here.
 */
package app.translation3;

import javax.inject.Provider;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateTextFactoryProvider implements Provider<TranslateTextFactory> {

    public final Provider<TranslationRepository> delegate;

    public TranslateTextFactoryProvider(@NonNull Provider<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public TranslateTextFactory get() {
        TranslationRepository repository = delegate.get();
        return new TranslateTextFactory(repository);
    }

}
