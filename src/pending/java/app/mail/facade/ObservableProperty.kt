package app.mail.facade

import app.account.DataAccountManagerApi
import app.account.data.loadAccountData
import app.async.MutexedInstance
import app.async.queue.TaskQueue
import app.async.request.RequestExecutor
import app.awayGadget.ListHolder
import app.collection.map.MapMapper
import app.compose.item.ComposeItem
import app.compose.nav.ComposeHost
import app.updatable.Updatable
import java.util.LinkedList
import kotlin.reflect.KProperty
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull

/**
 * value holds a different type per kind, and each method casts value to the type it needs, so
 * calling one on an instance of the wrong kind throws ClassCastException.
 */
public abstract class ObservableProperty(
    public val kind: Int,
    public var value: Any?,
) {
    // The wrapped value depends on the kind this instance was created for.
    public constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 2 backs invokeWithResult, kind 3 backs register, and every other kind gets a
            // ListHolder for replaceItems.
            2 -> MutexedInstance(TaskQueue())
            3 -> MapMapper<Any?, Any?>()
            else -> {
                val holder = ListHolder()
                holder.pending = LinkedList()
                holder
            }
        },
    )

    public abstract fun afterChange(oldValue: Any?, newValue: Any?)

    public suspend fun getMailbox(): Any? {
        val mailboxId = (collectFlow() as Number).toLong()
        val account = value as DataAccountManagerApi
        return account.lookupMailbox(mailboxId)
    }

    /**
     * value is replaced before afterChange runs, so the callback already sees the new value; it
     * fires even when old and new are equal.
     */
    public fun setValue(property: KProperty<*>, newValue: Any?) {
        val old: Any? = value
        value = newValue
        afterChange(old, newValue)
    }

    override fun toString(): String =
        when (kind) {
            // Only kind 4 includes the value in its text.
            4 -> "ObservableProperty(value=" + value + ")"
            else -> super.toString()
        }

    public fun register(updatable: Updatable) {
        (value as MapMapper<Any?, Any?>).register(updatable)
    }

    public suspend fun syncMailbox(): Any? {
        val mailboxId = (collectFlow() as Number).toLong()
        val account = value as DataAccountManagerApi
        return account.syncMailbox(mailboxId)
    }

    // Any failure while awaiting the submitted work yields null.
    public suspend fun invokeWithResult(request: RequestExecutor.Request): Any? {
        val deferred = (value as MutexedInstance<*>).submit { request.execute() } as Deferred<*>?
        if (deferred != null) {
            return try {
                deferred.await()
            } catch (e: Throwable) {
                null
            }
        }
        return null
    }

    public suspend fun loadCurrentAccountData(): Any? {
        val account = value as DataAccountManagerApi
        val accountId = (collectFlow() as Number).toLong()
        return loadAccountData(account, accountId)
    }

    public suspend fun collectFlow(): Any? {
        val idFlow = (value as DataAccountManagerApi).idFlow()
        // first() suspends until an id arrives and throws NoSuchElementException if the flow
        // completes empty.
        return idFlow.filterNotNull().first()
    }

    // Applies the items right away when a host is attached, otherwise queues them.
    public fun replaceItems(vararg items: ComposeItem) {
        val list = this.value as ListHolder
        val composeHost: ComposeHost? = list.host

        if (composeHost != null) {
            val fragmentManager = composeHost.fragmentManager
            // Pending transactions must run first, or the back stack count would miss committed
            // entries.
            fragmentManager.executePendingTransactions()
            // The names list is rebuilt on every call, bottom entry first.
            composeHost.names = LinkedList()
            val total = fragmentManager.backStackEntryCount

            var i = 0
            while (i < total) {
                composeHost.names.add(fragmentManager.getBackStackEntryAt(i).name)
                i++
            }

            for (item in items) {
                composeHost.addItem(item)
            }
            return
        }

        // The whole vararg array is queued as one entry.
        list.pending.add(items)
    }

}
