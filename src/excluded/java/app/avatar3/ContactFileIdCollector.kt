/*
 * Emits file ids to a flow collector: first the one already held, with -1 turned into null, then,
 * if a deferred is given, the awaited id, but only if it differs from the first.
 */
package app.avatar3

import avatar3.AvatarData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

class ContactFileIdCollector(
    private val version: AvatarData?,
    private val versionChannel: Deferred<AvatarData?>?
) {

    suspend fun collect(collector: FlowCollector<FileId?>) {
        val version = version?.fileId?.preventDummyValues()
        collector.emit(version)

        val channel = versionChannel ?: return
        val data = channel.await() ?: return
        val item = data.fileId.preventDummyValues()
        if (version == item) return

        collector.emit(item)
    }

    /** Returns `null` if [this] is `-1` */
    private fun FileId.preventDummyValues() =
        if (this == -1L) null else this
}
