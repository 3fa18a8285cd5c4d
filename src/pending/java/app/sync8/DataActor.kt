package app.sync8

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import adjuster.AdjusterFactory
import analytics.AnalyticsEventHelper
import app.factory3.MailApi
import attachments.AttachmentResolver
import app.cache.inline.MessageBodyFactory
import app.draft.Change
import app.support.ChannelHolder
import app.ids.TokenCodec
import conflictresolution.ConflictResolver
import core.database.QueryTransaction
import holder.ValueHolder
import app.sync5.SyncInspector
import kotlin.jvm.internal.Ref.BooleanRef
import longmap.LongKeyMap
import userrequest.result.Modifier2
import net.calrarex.mail.core.database.Transaction
import net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder
import net.calrarex.mail.data.mail.userrequest.UserRequest
import userrequests.RequestOptimizer
import app.paging.PagedLoader
import query.QueryRequest
import query.QueryResponse
import app.attachment.counter.FileStorage
import mail.helper.TermSource
import java.util.TreeMap

class DataActor(
    val actorId: Long,
    val store: CoroutineScope,
    val apiClient: Moshi,
    val accountState: MailApi,
    val analytics: TokenCodec,
    val settings: TermSource,
    val attachmentStore: MessageBodyFactory,
    val cacheWriter: DataActorHandler,
    val changeFlow: QueryTransaction<QueryRequest, QueryResponse>,
    val fetchFlow: QueryTransaction<QueryRequest, QueryResponse>,
    val changeSource: QueryTransaction<QueryRequest, QueryResponse>,
    val database: FileStorage,
    val retryPolicy: SyncInspector,
    val notifier: AnalyticsEventHelper,
    val flowFactory: UserRequestStore.UserRequestStoreFactory,
    val matcher: RequestOptimizer,
    val modifier: Modifier2,
    val filterFactory: AdjusterFactory,
    val attachmentProcessor: ConflictResolver,
    val resolver: AttachmentResolver,
    val defaultMerger: PagedLoader
) : ChannelHolder<SyncAction>(
    store,
    "DataActor-$actorId",
    SyncActionComparator()
) {
    var completed = false
    var finished = false
    var busy = false
    val pendingRequests = LongKeyMap<UserRequest<*, *, *>>()
    var lastRevision: Long = -1L
    var userRequestHolder: DataActorUserRequestHolder by ValueHolder()
    var currentRevision: Long by ValueHolder()
    private var unsentUserRequestCount: Long by ValueHolder()
    var dynamicTransaction: Transaction by ValueHolder()
    /**
     * A TreeMap iterates in ascending key order, so the lowest Long key comes first.
     */
    private val pendingRequests2 = TreeMap<Long, UserRequest<*, *, *>>()

    data class ApplyChangesResult(
        val changeList: List<Change>, val markerSet: Set<String>
    )

    companion object {

        /**
         * Adds [request] to [target] unless it conflicts with one of [requests];
         * on a conflict [found] is cleared instead.
         */
        fun addRequest(
            requests: List<UserRequest<*, *, *>>,
            target: MutableList<UserRequest<*, *, *>>,
            found: BooleanRef,
            request: UserRequest<*, *, *>
        ) {
            // An empty list has nothing to conflict with, so the request is always added to
            // target.
            if (!requests.isEmpty()) {
                // Checks stop at the first conflicting element; later elements are not examined.
                for (element in requests) {
                    if (element.conflictsWith(request)) {
                        // found is only ever cleared here, never set to true, so the caller must
                        // set it to true beforehand and read it after each call. On a conflict the
                        // request is not added.
                        found.element = false
                        return
                    }
                }
            }
            target.add(request)
        }
    }

    init {
        // Every action taken from the channel goes through handle.
        setHandler { handle(it) }
    }
}
