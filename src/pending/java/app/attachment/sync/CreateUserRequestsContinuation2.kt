package app.attachment.sync

import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

/**
 * Builds requests lazily. codec.encode runs during iteration, again on each new pass, and every
 * request shares requestTime.
 */
class CreateUserRequestsContinuation(
    private val codec: TokenCodec,
    private val draftArguments: DraftUpdateUserRequest.Arguments,
    private val requestTime: Long,
    private val attachmentArgs: List<AttachmentRemoveUserRequest.Arguments>,
) {
    // Yields the draft update request first, then one removal request per attachment.
    operator fun invoke(): Sequence<Any> = sequence {
        yield(
            DraftUpdateUserRequest(
                messageId = codec.encode(draftArguments),
                createdAt = requestTime,
                false,
                arguments = draftArguments,
            ),
        )
        // With an empty attachmentArgs, only the draft update is yielded.
        attachmentArgs.forEach { attachmentArg ->
            yield(
                AttachmentRemoveUserRequest(
                    messageId = codec.encode(attachmentArg),
                    createdAt = requestTime,
                    false,
                    arguments = attachmentArg,
                ),
            )
        }
    }
}
