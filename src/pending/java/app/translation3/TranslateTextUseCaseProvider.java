package app.translation3;

import G4.g_2;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

public final class TranslateTextUseCaseProvider implements g_2<TranslationLanguagesDownloadedGetUseCase> {

    public final g_2<TranslationRepository> delegate;

    public TranslateTextUseCaseProvider(@NonNull g_2<TranslationRepository> delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call builds a new TranslationLanguagesDownloadedGetUseCase over the repository the
     * delegate returns at that moment.
     */
    @NonNull
    @Override
    public TranslationLanguagesDownloadedGetUseCase get() {
        TranslationRepository repository = delegate.get();
        return new TranslationLanguagesDownloadedGetUseCase(repository);
    }

}
