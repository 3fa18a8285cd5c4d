package app.sync3

import app.flow.cache.TransformingFlow
import app.flow.cache.ValueRetriever
import app.loaders.ThreadListLoader
import app.mail.MessageConditionCounters
import app.mail.MessageFilterOption
import app.mail.data.MessageConditionCountersFetchData
import app.sync8.DataActorReadJob
import app.updatable.Condition
import chunk.ChatEvent
import kotlinx.coroutines.Job
import mail.read.ModifyListMailRead

/**
 * The condition counters of the messages in a folder, a thread or a search, kept while [condition]
 * holds. No event changes them in place: a full retrieve reads them again.
 */
internal class MailReadUpdatableMessageCounters(
    private val folderId: Long?,
    private val threadId: Long?,
    private val query: String?,
    condition: Condition,
    requestContext: Job,
) : ModifyListMailRead<MessageConditionCountersFetchData, MessageConditionCounters>(condition, requestContext) {

    override fun createUpdatable(): ValueRetriever<MessageConditionCountersFetchData> =
        ThreadListLoader(folderId, threadId, query, MessageFilterOption.ALL)

    override fun createDataSource(r: MessageConditionCounters): ValueRetriever<MessageConditionCounters> =
        TransformingFlow(createUpdatable()) { it.counters }

    override suspend fun prepare(o: MessageConditionCountersFetchData, y: DataActorReadJob): MessageConditionCounters =
        o.counters

    override fun getSupportedModes(): Set<ChatEvent.ChatEventType> = emptySet()

    override fun applyModifyList(r: MessageConditionCounters, list: List<ChatEvent>): MessageConditionCounters = r
}
