/*
 * Passes the cancel data for an id to the cache's attachFile.
 */
package app.modification2

import app.async.CancelData

suspend fun ItemLoaderFactory.cancelModification(id: Long, cancelData: CancelData) {
    cache.attachFile(id, cancelData)
}
