package app.translation4

import translation.model.Language

/**
 * Downloads one language model. Failures are ignored so that one model
 * does not stop the others.
 */
internal suspend fun DataTranslationModelManager.DownloadModelsJob(model: Language) {
        // The swallowed exception never reaches the shared scope or the other downloads.
        try { cleaner.downloadModel(model)
    } catch (e: Exception) {
    }
}
