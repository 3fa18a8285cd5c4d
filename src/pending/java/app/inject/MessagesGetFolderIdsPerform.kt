package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mailbox2.Conditions
import app.message.db.MapAttachmentAction
import app.mailbox2.MailboxFlagCheck
import app.updatable.MappedUpdatable

class MessagesGetFolderIdsPerform(
    private val useCase: MessagesGetFolderIdsUseCase,
    private val conditions: Conditions,
    private val filter: ItemFilter,
    private val options: MessageFilterOption,
) {
    /**
     * Loads through the facade rather than the dao, then wraps the result in MappedUpdatable with
     * MapAttachmentAction(1).
     */
    suspend operator fun invoke() = MappedUpdatable(
        useCase.facade.messageBriefsLoad(MailboxFlagCheck(conditions), filter, options),
        MapAttachmentAction(1),
    )
}
