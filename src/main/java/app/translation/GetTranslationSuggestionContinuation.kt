package app.translation

import translation.model.Language
import translation.model.TranslationSuggestion

/**
 * The cache composes the suggestion for this language.
 */
internal suspend fun getTranslationSuggestion(
  facade: TranslationRepositoryImpl,
  request: Language,
): TranslationSuggestion =
  facade.cache.provide(request)
