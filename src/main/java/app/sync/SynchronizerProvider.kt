package app.sync

import app.account.DataAccountManagerApi

// Gives each account's synchronizer.
typealias SynchronizerProvider = DataAccountManagerApi
