package app.domain.folder

import app.mail.folder.Folder
import app.mail.folder.FolderType
import app.mail.folder3.MailSyncProcessor
import app.mailbox2.MailboxFlagCheck
import app.updatable.MappedUpdatable
import app.updatable.Updatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ContactListUseCase launches: the account's folder list, kept current while [scope]
 * lives. The facade's folder read (messageCacheClear, a MailSyncProcessor) groups the folders by
 * visibility; they come out as one list in that order, system, visible, then invisible, the order
 * the folder screens split into their sections; every screen ([query]) gets the whole list. The
 * last constructor argument is the continuation slot that Java callers fill with null.
 */
class ContactListTask(
    private val useCase: ContactListUseCase,
    private val scope: CoroutineScope,
    private val query: FolderType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Updatable<List<Folder>?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Updatable<List<Folder>?> {
        val mailboxState = useCase.contactsRepository.messageCacheClear(MailboxFlagCheck(scope))
            as Updatable<MailSyncProcessor.MailboxState?>
        return MappedUpdatable(mailboxState) { state: MailSyncProcessor.MailboxState? ->
            state?.snapshot?.let { folders -> folders.system + folders.visible + folders.invisible }
        }
    }
}
