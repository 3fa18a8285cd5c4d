/*
 * Turns each argument object in list into its matching user request and yields it into the
 * enclosing sequence, so callers can build a lazy stream of attachment-add, attachment-clone and
 * draft-update requests. Every request is stamped with the same scope value as its time, starts
 * unapplied, and carries a marker produced by encoding its arguments with client.
 */
package app.attachment.sync

import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

internal suspend fun SequenceScope<Any>.MailWriteMessageAddAttachmentsCreate(
    list: List<Any>,
    client: TokenCodec,
    scope: Long,
) {
    // Items of any other type match no branch and are skipped without yielding anything.
    list.forEach { item ->

        when (item) {

            is AttachmentAddUserRequest.Arguments -> {
                yield(
                    AttachmentAddUserRequest(
                        marker = client.encode(item),
                        time = scope,
                        wasApplied = false,
                        arguments = item,
                    ),
                )
            }

            is AttachmentCloneUserRequest.Arguments -> {
                yield(
                    AttachmentCloneUserRequest(
                        marker = client.encode(item),
                        time = scope,
                        wasApplied = false,
                        arguments = item,
                    ),
                )
            }

            is DraftUpdateUserRequest.Arguments -> {
                yield(
                    DraftUpdateUserRequest(
                        marker = client.encode(item),
                        time = scope,
                        wasApplied = false,
                        arguments = item,
                    ),
                )
            }
        }
    }
}
