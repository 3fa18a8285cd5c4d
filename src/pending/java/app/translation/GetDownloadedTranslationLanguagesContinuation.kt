package app.translation

import translation.model.Language

/**
 * Returns the preferences snapshot unchanged; this function adds no filtering.
 */
internal suspend fun getDownloadedTranslationLanguages(
  facade: TranslationRepositoryImpl,
): Set<Language> =
  facade.preferences.readSnapshot()
