package app.notify2

suspend fun CountQuery.perform(collapseKey: Int) {
    // Only the event with this collapse key is dismissed; the key is not checked here.
    repository.dismissCloudEvent(collapseKey)
}

/**
 * perform as the block that Java launches: dismisses the cloud event of collapseKey. The last
 * constructor argument is the continuation slot that Java callers fill with null.
 */
class CloudCancelCoroutine(
    private val query: CountQuery,
    private val collapseKey: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = query.perform(collapseKey)
}
