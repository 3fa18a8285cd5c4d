package app.core.util

import core.database.QueryReceiver
import core.database.ReadQuery

/**
 * The read's value itself; a failed read throws.
 */
suspend fun <Q : ReadQuery<R>, R> Q.performOrThrow(receiver: QueryReceiver<*>): R =
    perform(receiver).getOrThrow()
