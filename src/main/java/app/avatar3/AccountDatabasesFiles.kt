package app.avatar3

import app.attachment.counter.FileStorage
import app.mailbox.AccountDatabases

/** The account's file storage, where new files of the account are written. */
internal fun AccountDatabases.obtain(): FileStorage = dataStorage
