package app.translation4

import app.async.Clock

/**
 * Removes the models that have not been used since [createdAt] seconds
 * before now.
 */
internal suspend fun DataTranslationModelManager.UnusedModelsRemoverJob() {
    // Example: now 10000 and createdAt 3600 give a cutoff of 6400.
    val olderThanSeconds = Clock.nowSeconds() - createdAt
    cleaner.removeUnusedModels(olderThanSeconds)
}
