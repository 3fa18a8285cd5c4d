package app.mail.facade

import account.lookup.getAccountNameById
import app.account.DataAccountManagerApi
import app.account.data.loadAccountData
import app.collection.map.MapMapper
import app.mailbox.AccountDatabases
import app.sync7.DataSynchronizerOps
import app.updatable.Updatable
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import app.compose.nav.ComposeHost

/**
 * value holds a different type per kind, and each method casts value to the type it needs, so
 * calling one on an instance of the wrong kind throws ClassCastException.
 */
public abstract class ObservableProperty(
    public val kind: Int,
    @JvmField public var value: Any?,
) {
    // The wrapped value depends on the kind this instance was created for.
    public constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 3 backs register; the other kinds start empty.
            3 -> MapMapper<Any?, Any?>()
            else -> null
        },
    )

    public open fun afterChange(oldValue: Any?, newValue: Any?) {}

    // Java callers of the delegate read the current value with this.
    public fun getValue(): Any? = value

    public suspend fun getMailbox(): Any? {
        val mailboxId = (collectFlow() as Number).toLong()
        val account = value as DataAccountManagerApi
        return account.getAccountMailbox(mailboxId)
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

    public fun register(updatable: Updatable<*>) {
        (value as MapMapper<Any?, Any?>).register(updatable)
    }

    // The synchronizer of the selected account, which schedules the callers' requests.
    public suspend fun invokeAfterDelay(): DataSynchronizerOps =
        (value as DataAccountManagerApi).getSynchronizer((collectFlow() as Number).toLong())

    // The databases of the selected account.
    public suspend fun retryAfterDelay(): AccountDatabases =
        (value as DataAccountManagerApi).getAccountMailbox((collectFlow() as Number).toLong())

    // The selected account's id, and its address.
    public suspend fun accountId(): Long = (collectFlow() as Number).toLong()

    public suspend fun primaryEmail(): String = getAccountNameById(value as DataAccountManagerApi, accountId())

    public suspend fun syncMailbox(): Any? {
        val mailboxId = (collectFlow() as Number).toLong()
        val account = value as DataAccountManagerApi
        return account.syncMailbox(mailboxId)
    }

    public suspend fun loadCurrentAccountData(): Any? {
        val account = value as DataAccountManagerApi
        val accountId = (collectFlow() as Number).toLong()
        return loadAccountData(account, accountId)
    }

    public suspend fun collectFlow(): Any? {
        val idFlow = (value as DataAccountManagerApi).selectedAccountId
        // first() suspends until an id arrives and throws NoSuchElementException if the flow
        // completes empty.
        return idFlow.filterNotNull().first()
    }

}
