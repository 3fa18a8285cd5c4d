package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import translation.model.Language;

/**
 * Suspending calls seen from Java; each takes the caller's continuation last.
 */
public interface ModelStorage {
    Enum detect(String text, ContinuationImpl continuation);

    Object isPotentialLanguage(String text, Language language, ContinuationImpl continuation);
}
