/*
 * Suspend contract that yields an ApplicationLanguage for a given text.
 */
package app.language;

import app.model2.ApplicationLanguage;
import kotlin.coroutines.Continuation;

public interface NameLookup {
    Object detect(final String text, final Continuation<? super ApplicationLanguage> continuation);
}
