package app.notify2

suspend fun BooleanCommand.perform() {
    // Suspends until the repository's request call returns; no result is kept.
    repository.requestCloudPermissionAsync()
}
