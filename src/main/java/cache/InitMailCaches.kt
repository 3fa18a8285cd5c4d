package cache

import core.database.QueryReceiver

/**
 * Loading of an account's mail caches, which the data actor starts once its stores are ready.
 */
object InitMailCaches {

    /**
     * Loads every mail cache through [receiver]; the data actor hands in its own sender.
     */
    fun interface Ref {
        suspend fun handle(receiver: QueryReceiver<*>)
    }
}
