package app.sync8

import account.lookup.toSendStatus
import adjuster.AdjusterFactory
import analytics.AnalyticsEventHelper
import androidx.collection.ArraySet
import app.account.AccountStore
import app.analytics2.OutboxStatus
import app.api.ApiClient
import app.attachment.counter.FileStorage
import app.cache.inline.MessageBodyFactory
import app.common.ValueHolder
import app.database.KeyValueUpdateById
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.draft.Change
import app.draft.record.ChangeRecorder
import app.factory3.MailApi
import app.ids.TokenCodec
import app.paging.PagedLoader
import app.request.origin.RequestOrigin
import app.support.ChannelHolder
import app.support.toStableMap
import chunk.ModifyChunk
import core.database.QueryReceiver
import core.database.QueryTransaction
import core.database.TransactionOperations
import core.database.WriteTransaction
import encoding.performQuery
import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate
import mail.helper.TermSource
import net.calrarex.mail.data.mail.userrequest.Effect
import net.calrarex.mail.data.mail.userrequest.UserRequest
import java.util.LinkedList

/**
 * Actor that applies incoming changes to local storage and processes pending user requests.
 */
class DataActor(
  val actorId: Long,
  private val store: AccountStore,
  val apiClient: ApiClient,
  val analytics: TokenCodec,
  val accountState: MailApi,
  val attachmentStore: MessageBodyFactory,
  private val settings: TermSource,
  private val cacheWriter: CacheWriter,
  private val changeFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
  private val fetchFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
  val database: FileStorage,
  val notifier: AnalyticsEventHelper,
  private val filterFactory: AdjusterFactory,
  internal val defaultMerger: PagedLoader
) : ChannelHolder<AttachmentState>() {
  private var currentRevision: Long = 0L
  private val changeListHolder: ValueHolder<UserRequestStore> = ValueHolder()
  private val errorListeners: ValueHolder<Long> = ValueHolder()
  private val clock: ValueHolder<Long> = ValueHolder()
  private val callbackHolder: ValueHolder<TransactionOperations<DatabaseQuery, DatabaseWrite>> = ValueHolder()

  suspend fun applyChanges(
    changes: Map<Long, List<Change>>,
    transaction: TransactionOperations<DatabaseQuery, DatabaseWrite>
  ): ApplyChangesResult {
    val recorder = ChangeRecorder()
    val changeList = linkedListOf<Change>()
    val markerSet = ArraySet<String>(0)
    for (group in changes.values) {
      for (change in group) {
        // Null markers are skipped, and repeated markers are kept once.
        change.marker?.let { markerSet.add(it) }
        val applied = change.applyTo(sender, transaction, recorder, database, apiClient)
        // A change may be replaced by the result of applying it
        changeList.add(applied ?: change)
      }
    }
    // Throws on an empty map, because max() needs at least one key. The newest sync time is the
    // largest key, whatever order the groups come in.
    lastSyncTime = changes.keys.max()
    // Persists the new sync time and fails the whole call if the write fails, so memory and
    // storage only stay apart on error.
    performQuery(KeyValueUpdateById(lastSyncTime), sender).getOrThrow()
    return ApplyChangesResult(changeList, markerSet)
  }

  suspend fun loadPage(
    first: QueryReceiver<DatabaseQuery, DatabaseWrite>,
    second: QueryReceiver<DatabaseQuery, DatabaseWrite>
  ) = defaultMerger.load(actorId, storage.observeRequests(), first, second).getOrNull()

  suspend fun pushVersion() {
    val version = storage.readVersion()
    val clientVersion = lastVersion
    // An unchanged version neither updates the stored value nor cancels a pending write.
    if (version == clientVersion) {
      return
    }
    // The new version is recorded before the write for it is cancelled.
    lastVersion = version
    cacheWriter.cancelWrite(version)
  }

  private suspend fun processRequests(
    now: Long,
    origin: RequestOrigin
  ) {
    val writeTransaction = fetchFlow.flowResults()
    val reList = linkedListOf<UserRequest>()
    val defaultUserRequestDiscardAdjuster = DatabaseUserRequestDiscardAdjusterDelegate(store, writeTransaction)
    val adjustmentSticky =
      filterFactory.createAdjuster(defaultUserRequestDiscardAdjuster)
    val filtered = storage.observeRequests().run {
      asSequence().map(AttachmentRewriteMapper(now, origin, adjustmentSticky, reList))
    }.toStableMap()
    // When no request was collected, the write transaction is committed and nothing else runs:
    // stored requests are not replaced, no statuses are reported and syncRequests is not called.
    if (reList.isEmpty()) {
      writeTransaction.writeAsync()
      return
    }
    val effects = LinkedList<Effect>()
    for (request in reList) {
      val effect = request.execute(writeTransaction, database)
      if (!effect.isEmpty()) {
        effects.add(effect)
      }
    }
    // Effects are executed and flushed before the stored requests are replaced.
    writeTransaction.flushAsync()
    storage.replaceAllRequests(filtered)
    sender.writeAsync()
    changeFlow.flowResults().also(::setListener)
    val statuses = LinkedList<Pair<Int, OutboxStatus>>()
    for ((request, status) in filtered.entries) {
      sendRequest(request, sender, fetchFlow, database)
      // Each status is keyed by the ordinal of the request kind.
      statuses.add(Pair(request.kind.ordinal, status.toSendStatus()))
    }
    // All non-empty effects go out as one chunk under a single new sequence number.
    if (effects.isNotEmpty()) {
      val builder = ModifyChunk.Builder()
      for (effect in effects) {
        builder.addAll(effect.apply(sender))
      }
      cacheWriter.applyServerChanges(lastSyncTime, nextSequence(), builder.build(), null)
    }
    if (statuses.isNotEmpty()) {
      notifier.reportStatuses(statuses)
    }
    syncRequests()
  }

  private suspend fun sendRequest(
    input: UserRequest,
    pending: TransactionOperations<DatabaseQuery, DatabaseWrite>,
    active: WriteTransaction<DatabaseQuery, DatabaseWrite>,
    commit: FileStorage
  ) {
    // A null result leaves the stored request unchanged.
    val output = input.advance(pending, active, commit)
    output?.let {
      storage.replaceRequest(input, it)
    }
  }

  private var lastSyncTime: Long
    get() = errorListeners.get(::lastSyncTime)
    set(value) {
      errorListeners.value = value
    }

  private var lastVersion: Long
    get() {
      return clock.get(::lastVersion)
    }
    set(value) {
      clock.value = value
    }

  // Wraps around to zero instead of going negative
  fun nextSequence(): Long {
    var next = currentRevision + 1L
    // Overflow turns Long.MAX_VALUE + 1 into Long.MIN_VALUE, so the call after MAX_VALUE returns
    // 0, then 1.
    if (next < 0L) {
      next = 0L
    }
    currentRevision = next
    return next
  }

  val storage: UserRequestStore
    get() {
      return changeListHolder.get(::storage)
    }

  val sender: TransactionOperations<DatabaseQuery, DatabaseWrite>
    get() {
      return callbackHolder.get(::sender)
    }

  data class ApplyChangesResult(
    val changeList: List<Change>,
    val markerSet: Set<String>
  )
}
