package app.renrafen

import app.account.DataAccountManagerApi
import app.contacts.model.Contact2
import app.cydevo.AccountTimestampCallback
import app.cydevo.CoordinatorFactory
import app.cydevo.RenraFenApi
import app.cydevo.RenraFenDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias RenraFenManager = DataRenraFenManager

/** The color flow of an address in an account that has no color source: no color, never changing. */
val NoRenraFenFlow: StateFlow<Contact2?> = MutableStateFlow<Contact2?>(null).asStateFlow()

/**
 * Keeps one color source per synchronized account, following the account list, and hands out the
 * color flow of an address in an account.
 */
class DataRenraFenManager(
    private val scope: CoroutineScope,
    private val accountManager: DataAccountManagerApi,
    private val sourceFactory: AccountTimestampCallback,
    private val coordinatorFactory: CoordinatorFactory,
) {
    private val mutex = Mutex()
    private val colors = HashMap<Long, RenraFenApi>()

    init {
        MappedColorFlow(accountManager.accounts.filterNotNull())
            .onEach { loadAccountColors(it) }
            .launchIn(scope)
    }

    suspend fun loadAccountColors(accountIds: Set<Long>) {
        mutex.withLock { handleAccounts(colors, accountIds) }
    }

    suspend fun getRenraFenFlow(accountId: Long, accountEmail: String): Any {
        val current = mutex.withLock { HashMap(colors) }
        return renraFenFlow(current, accountId, accountEmail)
    }

    /** The color source of the account, built by the factories for it. */
    suspend fun createRenraFenApi(accountId: Long): RenraFenApi {
        val source = sourceFactory.invokeWithTimestamp(accountId) as RenraFenDataSource
        return coordinatorFactory.create(scope, source)
    }
}
