package app.notify2

suspend fun BooleanCommand.perform() {
    // Suspends until the repository's request call returns; no result is kept.
    repository.requestCloudPermissionAsync()
}

/**
 * perform as the block that Java launches: records that the notification permission was
 * requested. The last constructor argument is the continuation slot that Java callers fill with
 * null.
 */
class SetPermissionRequestedCoroutine(
    private val command: BooleanCommand,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = command.perform()
}
