package app.translation

import translation.model.Language

/**
 * Returns the preferences' downloaded languages as a set; this function adds no filtering.
 */
internal suspend fun getDownloadedTranslationLanguages(
  facade: TranslationRepositoryImpl,
): Set<Language> =
  facade.preferences.getDownloadedLanguages().toSet()
