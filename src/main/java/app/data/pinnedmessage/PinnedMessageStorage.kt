package app.data.pinnedmessage

import app.account.DataAccountManagerApi
import app.cache.PinnedMessageStore
import app.mailbox.AccountDatabases

/** The stores of the account [accountId], looked up again on each call. */
internal suspend fun DataAccountManagerApi.getDataSynchronizer(accountId: Long): AccountDatabases =
    getAccountMailbox(accountId)

/** The account's persistent cache, which keeps the pinned message ids. */
internal val AccountDatabases.pinnedMessageStorage: PinnedMessageStore get() = persistentCache
