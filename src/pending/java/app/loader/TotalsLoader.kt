package app.loader

import account.lookup.folderIdSet
import app.attachment4.AttachmentFilter
import app.attachment4.AttachmentFilterOptionCounters
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.AttachmentSumQuery
import app.database.FolderIdsQuery
import app.flow.cache.ValueRetriever
import app.message.db.GetMessageAddressesQuery
import core.database.QueryReceiver
import core.database.TransactionOperations

/**
 * Builds the counters for the attachment filter options. Any failed query throws instead of giving
 * partial counts.
 */
internal class TotalsLoader : ValueRetriever<AttachmentFilterOptionCounters> {
    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): AttachmentFilterOptionCounters {

        val sentCount = t.perform(
            AttachmentSumQuery(
                v = v,
                folderIdSet = AttachmentFilter.SentFilter.instance.folderIdSet()
            )
        ).getOrThrow()

        val receivedCount = t.perform(
            AttachmentSumQuery(
                v = v,
                folderIdSet = AttachmentFilter.ReceivedFilter.instance.folderIdSet()
            )
        ).getOrThrow()

        // The folder ids from AllFilter choose which messages the address map is built from.
        val totalFolderIdList = t.perform(
            FolderIdsQuery(
                v = v,
                folderIdSet = AttachmentFilter.AllFilter.instance.folderIdSet()
            )
        ).getOrThrow()

        val addressMap = l.perform(
            GetMessageAddressesQuery(
                folderIdList = totalFolderIdList,
                v = v
            )
        ).getOrThrow()

        // The total is sent plus received, so 3 sent and 5 received give 8. It is not counted from
        // the AllFilter folders, which only choose whose addresses are loaded.
        return AttachmentFilterOptionCounters(
            sentCount + receivedCount,
            receivedCount,
            sentCount,
            addressMap
        )
    }
}
