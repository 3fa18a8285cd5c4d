/*
 * Each call opens the owner's storage and returns the database handle it exposes.
 */
package app.mailbox

import core.database.QueryTransaction

class PersistentCacheLambda(
    private val owner: DataAccountMailbox
) : suspend () -> QueryTransaction<*, *> {
    override suspend fun invoke(): QueryTransaction<*, *> {
        return owner.openStorage().databaseHandle
    }
}
