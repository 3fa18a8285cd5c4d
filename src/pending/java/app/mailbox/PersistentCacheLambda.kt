package app.mailbox

/**
 * Calls openStorage on every invocation and returns only its database handle.
 */
class PersistentCacheLambda(
    private val owner: DataAccountMailbox
) : suspend () -> DatabaseHandle {
    override suspend fun invoke(): DatabaseHandle {
        return owner.openStorage().databaseHandle
    }
}
