package drafts

import kotlin.coroutines.Continuation

/** Saves every open draft; gives the count saved. */
class DraftSaveTask(
    private val saver: DraftSaver,
    completion: Continuation<*>?,
) : suspend () -> Int {
    override suspend fun invoke(): Int = saver.saveAll()
}
