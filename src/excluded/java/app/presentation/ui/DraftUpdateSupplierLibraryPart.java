package app.presentation.ui;

import app.language.LanguageDetector;
import checks.Preconditions;
import langid.LanguageIdentifierFactory;
import langid.LanguageIdentifierOptions;

import java.util.concurrent.Executor;

/**
 * The part of app/presentation/ui/DraftUpdateSupplier.java that is ML Kit's own code (the
 * language identifier made on a custom executor), merged into the supplier by the build.
 */
public final class DraftUpdateSupplierLibraryPart {
    public final Object interactor;

    public DraftUpdateSupplierLibraryPart(Object interactor) {
        this.interactor = interactor;
    }

    public final Object invoke() {
                Executor executor = ((LanguageDetector) interactor).context.executor;
                // The detector's context must carry an executor before an identifier can be
                // created.
                Preconditions.check("Custom executor should not be null", executor != null);
                return LanguageIdentifierFactory.create(new LanguageIdentifierOptions(null, executor));
    }
}
