package app.settings6

import app.continuations.MainEffectHandler
import app.filetype.MessageAction

/** Hands the current message actions to the handler. */
fun MainEffectHandler.setMessageActions(messageActions: Array<MessageAction>) {
    invoke(messageActions)
}
