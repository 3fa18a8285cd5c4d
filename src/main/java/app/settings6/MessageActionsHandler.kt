package app.settings6

import app.continuations.MainEffectHandler
import actions.MessageActionType

/** Hands the current message actions to the handler. */
fun MainEffectHandler.setMessageActions(messageActions: Array<MessageActionType>) {
    invoke(messageActions)
}
