package notification

import account.modify.ModifyManagerProvider
import analytics.AnalyticsReporter
import app.account.DataAccountManagerApi
import app.attachment.sync.MailWriteMessagesMakeSeen
import app.core.util.performQuery
import app.identity.IdentityRepository
import app.keyvaluestorage.KeyValueStorageMapper
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.data.AccountData
import app.notification.filter.DataSettingsFilter
import app.notification3.CountNotificationsQuery
import app.notification3.DeleteAllGroupsTransaction
import app.notification3.DeleteByAccountsTransaction
import app.notification3.DeleteOlderThanTransaction
import app.notification3.FindGroupIdTransaction
import app.notification3.InsertGroupTransaction
import app.notification3.InsertNotificationTransaction
import app.notify.NotifyAction
import app.notify.NotifyGroup
import app.notify.NotifyMessage
import app.providers.ScreenBinder
import app.upgrade.UpgradeController
import core.database.CoreDatabase
import core.database.CoreDao
import core.database.ReadQuery
import core.database.WriteQuery
import core.database.DatabaseFactory
import core.util.NotificationDatabase
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.common.model.notify.NotifyCloudEvent
import net.calrarex.mail.data.model.cloudmessaging.CloudMessage
import source.SourceProvider

/**
 * The notifications for new mail. A push for a message that is not handled yet becomes a
 * NotifyCloudEvent with its own notification id, in one group per account; the notification table
 * records every handled message, so a message is shown once however often it arrives. Ids to
 * cancel go out on the summary channel, with the group summaries that are left without a message.
 */
class DataNotificationCenter(
    internal val scope: CoroutineScope,
    private val activeNotifications: SourceProvider,
    private val upgradeController: UpgradeController,
    private val analytics: AnalyticsReporter,
    internal val mailboxLoader: DataAccountManagerApi,
    internal val settingsHolder: ScreenBinder,
    internal val pushTokenStore: ModifyManagerProvider,
    private val settingsFilter: DataSettingsFilter,
    databaseFactory: DatabaseFactory,
    private val keyValueStorage: KeyValueStorageMapper,
) : NotificationHandler {

    internal val context: CoreDao<ReadQuery<*>, WriteQuery<*>> by lazy { databaseFactory.create(scope, NotificationDatabase()).getDatabaseHandle() }

    // Held while a message is checked and recorded as handled, so a push and the mailbox's own
    // update of the same message cannot both show it.
    internal val sendMutex = Mutex()

    // Held while the id counter is read and advanced.
    private val idMutex = Mutex()

    internal val accountsFlow = MutableSharedFlow<NotifyMessage>(extraBufferCapacity = 64)

    internal val sendersFlow = MutableSharedFlow<NotifyCloudEvent>(extraBufferCapacity = 64)

    private val dismissedFlow = MutableSharedFlow<Iterable<Int>>(extraBufferCapacity = 64)

    // The synchronized accounts of the last update; null until the first one arrives.
    private var knownAccounts: Set<Long>? = null

    override fun getChannel(): SharedFlow<NotifyMessage> = accountsFlow

    override fun getGroupChannel(): SharedFlow<NotifyCloudEvent> = sendersFlow

    override fun getSummaryChannel(): SharedFlow<Iterable<Int>> = dismissedFlow

    init {
        scope.launch {
            upgradeController.runUpgrade()
            launch { ObserveAccountUpdateCoroutine(this@DataNotificationCenter).invoke() }
            launch { ObserveModifiesContinuation(this@DataNotificationCenter).invokeSuspend() }
            clearOldHandledMessages()
        }
    }

    override suspend fun handleCloudMessage(cloudMessage: CloudMessage) {
        upgradeController.runUpgrade()
        when (cloudMessage) {
            is CloudMessage.NewMessage -> handleNewMessage(cloudMessage)
            // The server asks for the account to be set up again.
            is CloudMessage.InternalReinitMessage ->
                findAccount(cloudMessage.email)?.let { mailboxLoader.refreshAccount(it.id) }
            // The server asks for a dump of the account's mailbox: its synchronizer builds it and reports it.
            is CloudMessage.InternalDumpMessage -> findAccount(cloudMessage.email)?.let {
                HandleCloudMessageDelayCoroutine(this, it.id).invoke()
                HandleCloudMessageFlushCoroutine(this, it.id).invoke()
            }
            else -> Unit
        }
    }

    private suspend fun handleNewMessage(message: CloudMessage.NewMessage) {
        // A push for an address that is not signed in here, or with an id that is no number, is
        // dropped.
        val account = findAccount(message.email) ?: return
        val messageId = message.id.toLongOrNull() ?: return
        val accountId = account.id
        val event = sendMutex.withLock {
            if (loadThreadCount(accountId, messageId)) {
                return@withLock null
            }
            // A message the account's settings keep quiet now is recorded all the same, so it does
            // not show up later.
            if (!(settingsFilter.filter(accountId, minuteOfDay()) as Boolean)) {
                postNotification(accountId, messageId, null, null)
                return@withLock null
            }
            val group = getNotifyGroup(account.email)
            val notificationId = getNotificationId()
            postNotification(accountId, messageId, notificationId, group.groupId)
            HandleCloudMessageCoroutine(
                this,
                message,
                mailboxLoader.getMailboxSettings(accountId) as IdentityRepository,
                notificationId,
                messageId,
                accountId,
                group,
            )
        }
        event?.invoke()
    }

    // Marks the message of a notification read, through the account's synchronizer.
    override suspend fun handleWorkData(action: NotifyAction.MarkAsRead) {
        val synchronizer = mailboxLoader.getSynchronizer(action.accountId)
        val write = MailWriteMessagesMakeSeen(
            ItemFilter.MessageIds(false, listOf(action.messageId)),
            MessageFilterOption.ALL,
            coroutineContext.job,
        )
        synchronizer.scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // Cancels the notifications with these ids, and each group summary that then has no message
    // left among the notifications shown.
    override suspend fun handleAccountUpdates(ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val dismissed = ids.toSet()
        val shown = activeNotifications.sources.toList()
        val groupsLeft = shown.filter { !it.isSummary && it.id !in dismissed }.mapNotNull { it.group }.toSet()
        val summaries = shown.filter { it.isSummary && it.group != null && it.group !in groupsLeft }.map { it.id }
        dismissedFlow.emit(ids + summaries)
    }

    // Called with the synchronized accounts each time they change: the notifications of an account
    // that has left go, and with no account left every notification and group goes.
    @Suppress("UNCHECKED_CAST")
    internal suspend fun dismissNotifications(accounts: List<AccountData>) {
        val current = accounts.map { it.id }.toSet()
        val ids = sendMutex.withLock {
            val previous = knownAccounts
            knownAccounts = current
            if (current.isEmpty()) {
                val notifications = performQuery(DeleteByAccountsTransaction(null), context).getOrThrow() as List<Int>
                val groups = performQuery(DeleteAllGroupsTransaction(null), context).getOrThrow() as List<Long>
                notifications + groups.map { it.toInt() }
            } else {
                val gone = previous.orEmpty() - current
                if (gone.isEmpty()) {
                    emptyList()
                } else {
                    performQuery(DeleteByAccountsTransaction(ArrayList(gone)), context).getOrThrow() as List<Int>
                }
            }
        }
        handleAccountUpdates(ids)
    }

    // Whether the message has been handled already, shown or not.
    internal suspend fun loadThreadCount(accountId: Long, messageId: Long): Boolean =
        (performQuery(CountNotificationsQuery(accountId, messageId), context).getOrThrow() as Number).toLong() > 0L

    // Records the message as handled now, with its notification and group when it was shown.
    internal suspend fun postNotification(accountId: Long, messageId: Long, notificationId: Int?, groupId: Int?) {
        performQuery(
            InsertNotificationTransaction(
                accountId,
                messageId,
                notificationId?.toLong(),
                System.currentTimeMillis(),
                groupId?.toLong(),
            ),
            context,
        ).getOrThrow()
    }

    // The group of a key, made with the next id the first time the key is seen.
    private suspend fun getNotifyGroup(key: String): NotifyGroup {
        val found = idMutex.withLock {
            performQuery(FindGroupIdTransaction(key), context).getOrThrow()
        }
        if (found != null) {
            return NotifyGroup(found, key)
        }
        val groupId = getNotificationId()
        performQuery(InsertGroupTransaction(groupId, key), context).getOrThrow()
        return NotifyGroup(groupId, key)
    }

    // Messages and group summaries take their ids from one counter, so no two share an id. The
    // ids stay below bit 25: the notification's actions add bits 25 and 26 to the id for their
    // own request codes.
    private suspend fun getNotificationId(): Int = idMutex.withLock {
        val last = keyValueStorage.getInt(LAST_NOTIFICATION_ID)
        val next = if (last == null || last < 1 || last >= MAX_NOTIFICATION_ID) 1 else last + 1
        keyValueStorage.putIntAsync(next, LAST_NOTIFICATION_ID).join()
        next
    }

    private suspend fun clearOldHandledMessages() {
        performQuery(
            DeleteOlderThanTransaction(System.currentTimeMillis() - HANDLED_MESSAGE_LIFETIME),
            context,
        ).getOrThrow()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun findAccount(email: String): AccountData? =
        (mailboxLoader.accounts as StateFlow<List<AccountData>?>).filterNotNull().first()
            .find { it.email.equals(email, ignoreCase = true) }

    // The filter's quiet hours are minutes of the day.
    private fun minuteOfDay(): Int {
        val now = Calendar.getInstance()
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
    }

    // The in-app events of one mailbox update, one per message: a later event of a message takes
    // the place of the earlier one, and a removal drops it.
    internal class NotificationQueue {
        private val entries = LinkedHashMap<Long, NotifyMessage>()

        val items: Collection<NotifyMessage>
            get() = entries.values

        fun addEntry(message: NotifyMessage) {
            val messageId = when (message) {
                is NotifyMessage.NewMessage -> message.messageId
                is NotifyMessage.MessageSent -> message.messageId
                is NotifyMessage.MessageSendCancelled -> message.messageId
                else -> throw IllegalArgumentException("Unknown message event: $message")
            }
            entries[messageId] = message
        }

        fun removeEntry(messageId: Long) {
            entries.remove(messageId)
        }
    }

    private companion object {
        const val LAST_NOTIFICATION_ID = "notification_center.last_notification_id"
        const val MAX_NOTIFICATION_ID = 0x1FFFFFF
        val HANDLED_MESSAGE_LIFETIME = TimeUnit.DAYS.toMillis(7)
    }
}
