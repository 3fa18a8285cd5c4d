/*
 * Reads and writes a TranslationMode per Language through suspending calls; setting completes with
 * Unit and getting yields the mode for that language.
 */
package app.translation4;

import net.calrarex.mail.common.model.translation.TranslationMode;

import translation.model.Language;

public interface TranslationSettings2 {

    Object setTranslationMode(Language language, TranslationMode translationMode, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getTranslationMode(Language language, kotlin.coroutines.Continuation<? super TranslationMode> continuation);
}
