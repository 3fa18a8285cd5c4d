/*
 * Invoking an instance runs the wrapped Transaction's execute() inside the caller's coroutine.
 */
package app.core.util

import app.coroutine.ExecutionScope
import core.database.Transaction

class CreateDaoRecoverableAction(
    private val dao: Transaction
) {

    suspend operator fun invoke(scope: ExecutionScope) {
        dao.execute()
    }
}
