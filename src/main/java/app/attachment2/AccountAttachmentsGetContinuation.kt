/*
 * Fetches one page of an account's attachments: the extension function wraps the given scope in a
 * MailboxFlagCheck and passes it to attachmentRepository.messageListFilteredGet along with the
 * account, filter, offset, folder name and sort. The continuation class stores the same arguments
 * and replays them when invoked, so Java callers can run the suspend call as a plain block.
 */
package app.attachment2

import app.async.RangeRuleSet
import app.attachment4.AttachmentFilter
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import app.attachment2.AttachmentSendUseCase as AccountAttachmentsGetUseCase
import kotlin.coroutines.Continuation

/**
 * Returns whatever messageListFilteredGet returns, with the type inferred from that call.
 */
suspend fun AccountAttachmentsGetUseCase.getAccountAttachments(
    scope: CoroutineScope,
    accountId: Long,
    filter: AttachmentFilter,
    offset: Int,
    folderName: String?,
    sort: RangeRuleSet
) =
    attachmentRepository.messageListFilteredGet(
        MailboxFlagCheck(scope),
        accountId,
        filter,
        offset,
        folderName,
        sort
    )

/**
 * The block AttachmentSendUseCase runs: one page of the account's attachments.
 */
class AccountAttachmentsGetContinuation(
    private val useCase: AccountAttachmentsGetUseCase,
    private val scope: CoroutineScope,
    private val accountId: Long,
    private val filter: AttachmentFilter,
    private val offset: Int,
    private val folderName: String?,
    private val sort: RangeRuleSet,
) : suspend () -> Any? {

    // The result is widened to Any? to fit the declared block type, so callers must cast it back.
    override suspend operator fun invoke(): Any? = useCase.getAccountAttachments(scope, accountId, filter, offset, folderName, sort)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(
        useCase: AccountAttachmentsGetUseCase,
        scope: CoroutineScope,
        accountId: Long,
        filter: AttachmentFilter,
        offset: Int,
        folderName: String?,
        sort: RangeRuleSet,
        continuation: Continuation<*>?,
    ) : this(useCase, scope, accountId, filter, offset, folderName, sort)
}
