/*
 * Passes the message update data to the state holder's message repository function.
 */
package app.state

import app.mail.MessageUpdateData

internal suspend fun ScheduleSaveContinuation(
    stateHolder: StateHolder,
    messageUpdateData: MessageUpdateData
) {
    stateHolder.messageRepository.invoke(messageUpdateData)
}
