/*
 * Moves or copies the filtered messages into folderId by handing the whole job to
 * getMessageMoveUserRequestDemand and wrapping its pair result. process simply forwards to
 * makeWrite, and isEnabled reports the step as always on.
 */
package app.attachment.sync

import kotlinx.coroutines.Job
import app.ids.TokenCodec
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.data.revision.getMessageMoveUserRequestDemand
import app.mail.usecase.MailWriteVoidStep
import app.mail.usecase.MailWrite
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import core.database.TransactionOperations
import core.database.WriteTransaction

class MailWriteMessagesMove(
    private val repository: ItemFilter,
    private val mailbox: MessageFilterOption,
    private val folderId: Long,
    private val copy: Boolean,
    private val scope: Job,
) : MailWriteVoidStep<Int>(scope) {

    override fun isEnabled() = true

    override suspend fun process(
        token: Unit,
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        return makeWrite(client, reader, executor)
    }

    suspend fun makeWrite(
        client: TokenCodec,
        reader: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
        executor: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    ): MailWrite.Result<Int> {
        // The copy flag is passed as prefersImmediateSync, client serves as the JSON mapper, and
        // reader and executor as query receiver and request builder; the pair's first element is
        // the request demand and its second becomes the Int value of the result.
        return getMessageMoveUserRequestDemand(
            filter = repository,
            filterOptions = mailbox,
            folderId = folderId,
            prefersImmediateSync = copy,
            jsonMapper = client,
            queryReceiver = reader,
            requestBuilder = executor,
            policies = scope,
        ).let {
            MailWrite.Result(
                userRequestsDemand = it.first,
                value = it.second
            )
        }
    }
}
