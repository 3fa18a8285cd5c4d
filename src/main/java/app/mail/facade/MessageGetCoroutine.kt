package app.mail.facade

import app.async.ContextUtil
import app.async.dispatcherElement
import app.mail.Message2
import app.mail.MessageIndex
import app.updatable.CachingUpdatable
import app.updatable.Condition

/**
 * Loads a new source for [index] into [holder] and moves every listener of [holder] from its
 * old subscription to that source.
 */
suspend fun MailSyncRepository.messages(holder: CachingUpdatable<Message2>, index: MessageIndex, condition: Condition, messageId: Long) {
    val job = dispatcherElement()
    holder.source = MailSyncRepository.messageSourceGet(index, condition, this, messageId, job)

    for ((listener, subscriptions) in holder.listenerMap) {
        val iterator = subscriptions.listIterator()
        // Each old subscription is cancelled before its slot is replaced. A listener is never left
        // attached to the previous source, and list order and length are kept.
        while (iterator.hasNext()) {
            iterator.next().dispose()
            iterator.set(holder.source.observe(listener))
        }
    }
}
