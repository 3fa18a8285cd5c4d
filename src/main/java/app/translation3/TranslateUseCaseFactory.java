/*
 * Holds a TranslationRepository under the Marker1 type for Language and declares no methods of its
 * own.
 */
package app.translation3;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

import translation.model.Language;

public final class TranslateUseCaseFactory extends TypedFunction.Marker1<Language> {

    public final TranslationRepository repository;

    public TranslateUseCaseFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

}
