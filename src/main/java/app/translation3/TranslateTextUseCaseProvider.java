/*
 * Provides TranslationLanguagesDownloadedGetUseCase instances; every get() takes a repository from
 * the delegate and builds a new use case, so no use case is cached between calls.
 */
package app.translation3;

import javax.inject.Provider;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateTextUseCaseProvider implements Provider<TranslationLanguagesDownloadedGetUseCase> {

    public final Provider<TranslationRepository> delegate;

    public TranslateTextUseCaseProvider(@NonNull Provider<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public TranslationLanguagesDownloadedGetUseCase get() {
        TranslationRepository repository = delegate.get();
        return new TranslationLanguagesDownloadedGetUseCase(repository);
    }

}
