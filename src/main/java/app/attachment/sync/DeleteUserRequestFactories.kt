/*
 * Both factories build a user request over a list of message ids, stamped with the current time in
 * seconds and marked as not yet applied.
 */
package app.attachment.sync

import app.async.Clock
import app.ids.TokenCodec
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Moves the given messages into the trash folder (10004).
 */
internal fun createMessageMoveToTrashUserRequest(serializer: TokenCodec, ids: List<Long>): UserRequest<*, *, *> {
    val arguments = MessageMoveUserRequest.Arguments(toFolder = 10004L, messageIdList = ids)
    // The marker is the codec's encoding of the same arguments object the request carries, so both
    // describe one set of ids.
    return MessageMoveUserRequest(
        marker = serializer.encode(arguments),
        time = Clock.nowSeconds(),
        wasApplied = false,
        arguments = arguments,
    )
}

/**
 * Removes the given messages for good.
 */
internal fun createMessageRemoveUserRequest(serializer: TokenCodec, ids: List<Long>): UserRequest<*, *, *> {
    // An empty ids list is passed through unchecked.
    val arguments = MessageRemoveUserRequest.Arguments(ids)
    return MessageRemoveUserRequest(
        marker = serializer.encode(arguments),
        time = Clock.nowSeconds(),
        wasApplied = false,
        arguments = arguments,
    )
}
