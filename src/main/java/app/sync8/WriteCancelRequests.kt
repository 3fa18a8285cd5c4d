package app.sync8

import app.support.CompletableResult

/**
 * A write cancel runs the user request pass, then answers with the request store's version
 * (its unsent count) as it stands afterwards.
 */
suspend fun DataActor.syncRequests(writeCancel: CompletableResult<Long>) =
    writeCancel.produceResult(false) {
        syncRequests()
        storage.readVersion()
    }
