/*
 * Stores the given mode for a language through the facade's local source.
 */
package app.translation

import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language

internal suspend fun setTranslationMode(
  facade: TranslationRepositoryImpl,
  request: Language,
  mode: TranslationMode,
) {
  facade.localSource.setTranslationMode(request, mode)
}
