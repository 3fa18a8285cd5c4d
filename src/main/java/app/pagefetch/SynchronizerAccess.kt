package app.pagefetch

import app.account.DataAccountManagerApi
import app.sync7.DataSynchronizerOps
import mail.read.MailReadUpdatableBase

internal suspend fun DataAccountManagerApi.synchronizerFor(accountId: Long): DataSynchronizerOps = getSynchronizer(accountId)

/** Queues the read with the account's data actor; its result comes through the read itself. */
internal suspend fun DataSynchronizerOps.schedule(request: MailReadUpdatableBase<*, *>) = scheduleGet(request)
