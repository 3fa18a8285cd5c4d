package app.translation4

import app.translation4.DataTranslationModelManager.Companion.notifyModelsReady

/**
 * Downloads the models for the languages the source supplies at start.
 */
internal fun DataTranslationModelManager.ModelManagerStartJob() {
    // Reads the languages when the job runs, not when the manager is created.
    notifyModelsReady(quota.languages)
}
