package app.translation

import translation.model.Language

/**
 * Null means the cache had no suggestion for this language.
 */
internal suspend fun getTranslationSuggestion(
  facade: TranslationRepositoryImpl,
  request: Language,
): String? =
  facade.cache.provide(request = request)
