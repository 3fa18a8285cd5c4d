/*
 * Builds the requests for a draft update followed by attachment removals, each stamped with one
 * request time and marked as not yet applied.
 */
package app.attachment.sync

import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

class CreateUserRequestsContinuation(
    private val codec: TokenCodec,
    private val draftArguments: DraftUpdateUserRequest.Arguments,
    private val requestTime: Long,
    private val attachmentArgs: List<AttachmentRemoveUserRequest.Arguments>,
) {
    // Yields the draft update request first, then one removal request per attachment.
    operator fun invoke(): Sequence<UserRequest<*, *, *>> = sequence {
        // The draft update is always first. With an empty attachmentArgs, the sequence holds only
        // this request.
        yield(
            DraftUpdateUserRequest(
                marker = codec.encode(draftArguments),
                time = requestTime,
                wasApplied = false,
                arguments = draftArguments,
            ),
        )
        // The sequence is lazy, so codec.encode runs for each request only when iterated, and
        // again on every new iteration.
        attachmentArgs.forEach { attachmentArg ->
            yield(
                AttachmentRemoveUserRequest(
                    marker = codec.encode(attachmentArg),
                    time = requestTime,
                    wasApplied = false,
                    arguments = attachmentArg,
                ),
            )
        }
    }
}
