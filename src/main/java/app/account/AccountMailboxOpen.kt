package app.account

import app.mailbox.AccountDatabases

/** The mailbox of the account, whose scope the account's work runs in. */
suspend fun DataAccountManagerApi.openAccount(accountId: Long): AccountDatabases = getAccountMailbox(accountId)
