package app.translation4

/**
 * Listens to network state changes and downloads the models for the
 * languages of the detected country.
 */
internal suspend fun DataTranslationModelManager.ConnectionStateListenerJob() {
    // Suspends for as long as the network state flow keeps emitting.
    dispatchers.networkState().collect(ConnectionStateCollector(this))
}
