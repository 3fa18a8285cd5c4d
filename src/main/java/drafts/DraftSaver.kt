package drafts

import app.concurrent.DispatcherSet

/**
 * The saves of the drafts open in compose screens, registered under their message id while the
 * screen is open; saveAll runs each one and gives the count saved.
 */
class DraftSaver(val dispatchers: DispatcherSet) {
    private val saves = LinkedHashMap<Long, suspend () -> Unit>()

    @Synchronized
    fun register(messageId: Long, save: suspend () -> Unit) {
        saves[messageId] = save
    }

    @Synchronized
    fun unregister(messageId: Long) {
        saves.remove(messageId)
    }

    suspend fun saveAll(): Int {
        val pending = synchronized(this) { saves.values.toList() }
        pending.forEach { it() }
        return pending.size
    }
}
