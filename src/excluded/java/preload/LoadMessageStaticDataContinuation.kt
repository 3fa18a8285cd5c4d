/*
 * Fetches static data for every message that has no stored content yet, writes it to the content
 * database together with full-text-search rows for messages and attachments, and links the new
 * content ids back into the mail database. Message ids come from one query and are split into
 * request chunks. Each successful response is mapped to content records and written under one mail
 * and one content transaction. Once a group of chunks is stored, the preload throws
 * OutdatedMessagesException if any chunk's result is false, which is the case when a stored
 * response reports a different account id.
 */
package preload

import app.mail.content.AddressRole
import app.mail.content.MessageContentData
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticAttachmentFtsData
import app.mail.content.StaticMessageAddressData
import database.perform
import database.performQuery
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import account.lookup.StaticMessageMapper
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdBody
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity
import app.db.MessageContentIdUpdate
import app.db.MessagesWithoutContentQuery
import util.MessageIds
import app.message.db.AttachmentIndexWriter
import app.message.db.FtsMessageBatchInsert
import app.message.db.InsertMessagesTransaction

/**
 * accountId is only compared with the account id each response reports; the query and requests do
 * not receive it.
 */
internal suspend fun DataPreload.loadMessageStaticData(
    accountId: Long
) {
    coroutineScope {
        // getOrThrow makes a failed query end the preload before any request is sent.
        val messageIds = performQuery(MessagesWithoutContentQuery(null), mailDatabase).getOrThrow()
        if (messageIds.isEmpty()) {
            return@coroutineScope
        }

        // Requests of up to 1000 ids each, sent in groups of 12.
        for (chunkGroup in messageIds.chunked(1000).asSequence().chunked(12)) {
            val deferredResponses = chunkGroup.map { chunk ->
                coroutineScope {
                    async {
                        // Ids are sent as strings, and the set drops duplicates within a chunk.
                        val ids = chunk.asSequence().map { it.toString() }.toSet()
                        val body = MessageListByIdBody(ids, 4337600)
                        requestExecutor.execute(session, mailApi.messagesById(body))
                    }
                }
            }

            // Awaiting in list order keeps responses aligned with their chunks.
            val responses = deferredResponses.map { it.await() }

            val upToDate = responses.map { response ->
                response.ifSuccess { entity: MessageListByIdEntity ->
                    val messages = entity.messages.map { message ->
                        val addresses = buildList {
                            // Each address entry is indexed, with element 1 passed first and
                            // element 0 second; the role order here also fixes the order of the
                            // stored address list.
                            message.from?.forEach { add(StaticMessageAddressData(AddressRole.FROM, it[1], it[0])) }
                            message.to?.forEach { add(StaticMessageAddressData(AddressRole.TO, it[1], it[0])) }
                            message.cc?.forEach { add(StaticMessageAddressData(AddressRole.CC, it[1], it[0])) }
                            message.bcc?.forEach { add(StaticMessageAddressData(AddressRole.BCC, it[1], it[0])) }
                            message.replyTo?.forEach { add(StaticMessageAddressData(AddressRole.REPLY_TO, it[1], it[0])) }
                        }
                        // A message without an attachment list gets an empty list; the category is
                        // resolved from the file name alone.
                        val attachments = message.attachments?.map { attachment ->
                            StaticAttachmentData(
                                attachment.id,
                                attachment.fileName,
                                attachment.size,
                                attachment.kind,
                                fileCategoryResolver.resolve(attachment.fileName),
                                null,
                                null,
                                attachment.parentId,
                            )
                        } ?: emptyList()
                        // A null subject or snippet is stored as an empty string.
                        MessageContentData(
                            message.subject ?: "",
                            message.snippet ?: "",
                            message.headerMessageId,
                            message.receivedDate,
                            addresses,
                            attachments,
                        )
                    }

                    val mailTransaction = mailDatabase.beginTransaction()
                    val contentTransaction = contentDatabase.beginTransaction()
                    try {
                        // contentIds[index] is taken to belong to messages[index], and so to
                        // entity.messages[index], since messages was mapped from that list in
                        // order.
                        val contentIds = perform(InsertMessagesTransaction(messages), contentTransaction).getOrThrow()

                        val preloadDeferred = coroutineScope {
                            async {
                                // For example, the message with id "a" at index 0 is mapped to
                                // contentIds[0].
                                val contentIdsByMessage = entity.messages.asSequence()
                                    .mapIndexed { index, message -> message.id to contentIds[index] }
                                    .toMap()
                                perform(MessageContentIdUpdate(contentIdsByMessage), mailTransaction).getOrThrow()
                            }
                        }

                        val staticMessageDeferred = coroutineScope {
                            async {
                                val rows = messages.mapIndexed { index, message ->
                                    StaticMessageMapper.toMessageFtsData(message, accountKey, contentIds[index])
                                }
                                perform(FtsMessageBatchInsert(rows), contentTransaction).getOrThrow()
                            }
                        }

                        val staticAttachmentDeferred = coroutineScope {
                            async {
                                val rows = linkedListOf<StaticAttachmentFtsData>()
                                messages.forEachIndexed { index, message ->
                                    rows.addAll(
                                        StaticMessageMapper.toAttachmentFtsData(message, accountKey, contentIds[index])
                                    )
                                }
                                // No attachment write is issued when no message has attachments.
                                if (rows.isNotEmpty()) {
                                    perform(AttachmentIndexWriter(rows), contentTransaction).getOrThrow()
                                }
                            }
                        }

                        // All three writes must finish before either transaction commits.
                        awaitAll(preloadDeferred, staticMessageDeferred, staticAttachmentDeferred)

                        mailTransaction.commit()
                        contentTransaction.commit()
                    } catch (e: Throwable) {
                        mailTransaction.rollback()
                        contentTransaction.rollback()
                        throw e
                    }

                    // The result is true only when the response belongs to the given account.
                    if (entity.accountId == accountId) {
                        true
                    } else {
                        val receivedIds = entity.messages.map { MessageIds.parse(it.id) }
                        false
                    }
                }
            }

            // The check runs after this group's transactions committed, so stored data from this
            // and earlier groups is kept when the exception is thrown.
            if (!upToDate.all { it }) {
                throw DataPreload.OutdatedMessagesException()
            }
        }
    }
}
