package app.folder

/**
 * The retrieve request that DataSynchronizer.syncFolder hands to the data actor.
 */
typealias FolderSyncRequest = app.telteno.TelteNo
