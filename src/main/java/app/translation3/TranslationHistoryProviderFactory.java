/*
 * Plain TypedFunction.Marker that only holds a TranslationRepository given at construction and
 * declares no methods of its own.
 */
package app.translation3;

import androidx.annotation.NonNull;

import app.translation.TranslationRepository;

import app.usecase.TypedFunction;

public final class TranslationHistoryProviderFactory extends TypedFunction.Marker {

    public final TranslationRepository repository;

    public TranslationHistoryProviderFactory(@NonNull TranslationRepository repository) {
        this.repository = repository;
    }

}
