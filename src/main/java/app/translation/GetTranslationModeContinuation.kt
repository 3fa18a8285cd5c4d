/*
 * Reads one language's translation mode from the facade's local source, unchanged.
 */
package app.translation

import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language

internal suspend fun getTranslationMode(
  facade: TranslationRepositoryImpl,
  request: Language,
): TranslationMode =
  facade.localSource.getTranslationMode(request)
