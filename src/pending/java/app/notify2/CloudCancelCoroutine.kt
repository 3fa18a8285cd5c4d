package app.notify2

suspend fun CountQuery.perform(collapseKey: Int) {
    // Only the event with this collapse key is dismissed; the key is not checked here.
    repository.dismissCloudEvent(collapseKey)
}
