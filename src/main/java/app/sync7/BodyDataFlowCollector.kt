/*
 * Sends message body data to the synchronizer's data actor in batches, closing a batch once its
 * body text length or attachment count reaches a limit.
 */
package app.sync7

import app.sync8.SyncAction
import java.util.LinkedList
import mail.body.BodyData

/**
 * 按大小分批发送邮件正文数据
 */
class BodyDataFlowCollector(private val synchronizer: DataSynchronizer) {
    suspend operator fun invoke(list: List<BodyData>) {
        // An empty or one-item list is sent as a single action without batching.
        if (list.size <= 1) {
            synchronizer.dataActor.send(SyncAction.MessageBodyDataListAction(list))
        } else {
            var maxBodyLength = 0L
            var maxAttachmentCount = 0L
            var collector: MutableList<BodyData> = LinkedList()
            for (bodyData in list) {
                collector.add(bodyData)
                maxBodyLength += bodyData.htmlBody.length
                maxAttachmentCount += bodyData.attachmentFileIdMap.size
                // A batch closes once totals that include this item reach 51200 chars or 15
                // attachments: bodies of 30000, 25000 and 10000 chars send the first two together,
                // then the third at the end.
                if (maxBodyLength >= 50L * 1024 || maxAttachmentCount >= 15) {
                    synchronizer.dataActor.send(SyncAction.MessageBodyDataListAction(collector))
                    collector = LinkedList<BodyData>()
                    maxBodyLength = 0L
                    maxAttachmentCount = 0L
                }
            }
            // Sends the last batch, which stayed under both limits.
            if (collector.isNotEmpty()) {
                synchronizer.dataActor.send(SyncAction.MessageBodyDataListAction(collector))
            }
        }
    }
}
