/*
 * Asks the facade's preferences to download the given language's model.
 */
package app.translation

import translation.model.Language

internal suspend fun downloadModel(
  facade: TranslationRepositoryImpl,
  request: Language,
) {
  facade.preferences.downloadModel(request)
}
