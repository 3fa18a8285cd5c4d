package app.translation4

/**
 * Listens to account modifications and downloads the models for the
 * languages found in them.
 */
internal suspend fun DataTranslationModelManager.ModifiesListenerJob() {
    // Every modification goes to one collector bound to this manager.
    modifyManager.manager
        .collect(ModifiesCollector(this))
}
