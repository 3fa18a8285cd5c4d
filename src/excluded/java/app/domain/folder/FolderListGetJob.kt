/*
 * Wraps a repository source in a MappedUpdatable whose lambda looks up folders by the stored
 * filter, yielding Result<Folder?>.
 */
package app.domain.folder

import app.mail.folder.FolderFilter
import app.mailbox2.MailboxFlagCheck
import app.updatable.MappedUpdatable
import kotlinx.coroutines.CoroutineScope

class FolderListGetJob(
    private val owner: FolderListGetUseCase,
    private val observer: CoroutineScope,
    private val filter: FolderFilter,
) {

    suspend fun perform() : MappedUpdatable<Result<Folder?>> {
        // The use case itself serves as the mapping transform.
        return MappedUpdatable(owner.repository.messageCacheClear(MailboxFlagCheck(observer))) {
            it.foldersByFilterGet(
                filter = filter,
                mappingTransform = owner
            )
        }
    }
}
