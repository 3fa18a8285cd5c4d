/*
 * Loads message briefs for the stored scope, filter and options through the context's
 * messageBriefsLoad. It then wraps the loaded Updatable in a MappedUpdatable together with
 * MapAttachmentAction(1).
 */
package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlinx.coroutines.CoroutineScope
import app.message.db.MapAttachmentAction
import app.mailbox2.MailboxFlagCheck
import app.updatable.MappedUpdatable
import app.updatable.Updatable

class MessagesGetFolderIdsPerform(
    private val useCase: IdSetJob,
    private val conditions: CoroutineScope,
    private val filter: ItemFilter,
    private val options: MessageFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    /**
     * The cast to Updatable<Any?> lets the brief result fit MappedUpdatable's input, which is also
     * why invoke is typed Any?.
     */
    override suspend fun invoke(): Any? = MappedUpdatable(
        useCase.context.messageBriefsLoad(MailboxFlagCheck(conditions), filter, options) as Updatable<Any?>,
        MapAttachmentAction(1),
    )
}
