/*
 * Keeps a tutorial status for each message action as one JSON map under a single storage key, and
 * rewrites the whole map each time a status is set.
 */
package app.tutorial2

import app.keyvaluestorage.KeyValueStorageMapper
import app.model.MessageAction
import com.squareup.moshi.Moshi
import net.calrarex.mail.common.model.tutorial.TutorialStatus
import net.calrarex.mail.data.model.TutorialStatusesData
import net.calrarex.mail.data.model.TutorialStatusesDataJsonAdapter

class TutorialStatusRepositoryImpl(
    private val storage: KeyValueStorageMapper,
    @JvmField val moshi: Moshi
) : TutorialStatusManager {
    private val statusesAdapter: TutorialStatusesDataJsonAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TutorialStatusesDataJsonAdapter(moshi)
    }

    override suspend fun setTutorialStatus(messageAction: MessageAction, status: TutorialStatus) {
        val stored = storage.getString("tutorial_status_manager.statuses", null)
        val data = stored?.let { statusesAdapter.fromJson(it) } ?: TutorialStatusesData(emptyMap())
        // The decoded map is copied into a mutable LinkedHashMap, which keeps entry order: a new
        // action goes last and an existing one is replaced in place.
        val statuses = LinkedHashMap(data.tutorialStatusMap)
        statuses[messageAction] = status
        statusesAdapter.toJson(TutorialStatusesData(statuses)).let {
            // join waits for the asynchronous write before the call returns.
            storage.putStringAsync("tutorial_status_manager.statuses", it).join()
        }
    }

    override suspend fun getTutorialStatus(messageAction: MessageAction): TutorialStatus {
        storage.getString("tutorial_status_manager.statuses", null)
            ?.let {
                statusesAdapter.fromJson(it)
            }
            ?.let { it.tutorialStatusMap[messageAction] }
            ?.let { return it }
        // This is reached when nothing is stored, the JSON decodes to null or the action has no
        // entry.
        return TutorialStatus.NotCompleted()
    }
}
