package app.conflict

/**
 * The intention that DataSynchronizer.resolveConflicts runs: an IntentionExecutor.
 */
typealias ConflictSession = mail.intention.IntentionExecutor
