/*
 * Saves unblock data for an id through the cache of AttachmentLoaderFactory, imported here as
 * ModificationUnblockUseCase.
 */
package app.modification2

import app.async.UnblockData
import app.modification2.AttachmentLoaderFactory as ModificationUnblockUseCase

suspend fun ModificationUnblockUseCase.unblockModification(id: Long, unblockData: UnblockData) {
    cache.saveFile(id, unblockData)
}
