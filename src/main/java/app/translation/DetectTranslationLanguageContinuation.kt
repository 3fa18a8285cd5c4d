package app.translation

import translation.model.Language

/**
 * Null comes straight from detect; callers must handle no detection.
 */
internal suspend fun detectTranslationLanguage(
  facade: TranslationRepositoryImpl,
  text: String,
): Language? =
  facade.settings.detect(text)
