/*
 * Drains a mutable id set into a MessageIds filter, or returns null when the set was empty.
 */
package app.messagelist

import app.mail.ItemFilter.MessageIds

class MessageConditionFilter : suspend (MutableSet<Long>) -> MessageIds? {
    override suspend operator fun invoke(value: MutableSet<Long>): MessageIds? = value
        .toList()
        .also {
            // The ids are copied before clearing, so each id is handed out once.
            value.clear()
        }
        .let {
            if (it.isNotEmpty()) {
                MessageIds(false, it)
            } else {
                null
            }
        }
}
