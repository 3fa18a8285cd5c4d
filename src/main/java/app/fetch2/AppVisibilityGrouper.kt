/*
 * Loads folder summaries in one query, sorts them with FolderComparator, and splits them into
 * system, visible and invisible lists that become a Folders value. A folder whose id is in
 * FolderIdSets.allIds counts as system whatever its visibility flag. Otherwise only an isVisible
 * of exactly true makes it visible, so null or false sends it to the invisible list.
 */
package app.fetch2

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.FolderSummaryQuery
import app.flow.cache.ValueRetriever
import app.mail.folder.Folder
import app.mail.folder.FolderIdSets
import app.mail.folder.FolderVisibility
import app.mail.folder.Folders
import core.database.QueryReceiver
import core.database.TransactionOperations
import java.util.LinkedList

/**
 * [ValueRetriever] implementation which sorts folders and groups them by visibility.
 */
class AppVisibilityGrouper : ValueRetriever<Folders> {
  override suspend fun fetch(
    transaction: TransactionOperations<*, *>,
    receiver: QueryReceiver<*>,
    logoutContext: Job
  ): Folders {
    // getOrThrow rethrows a failed query, so fetch returns no partial Folders; sorting comes
    // first, so each of the three lists keeps the comparator's order.
    val folderList = transaction.perform(FolderSummaryQuery(logoutContext))
      .getOrThrow()
      .sortedWith(FolderComparator())

    val systemList = LinkedList<Folder>()
    val visibleList = LinkedList<Folder>()
    val invisibleList = LinkedList<Folder>()

    folderList.forEach {
      val visibility =
        if (FolderIdSets.allIds.contains(it.id)) FolderVisibility.SYSTEM
        else if (it.isVisible == true) FolderVisibility.VISIBLE
        else FolderVisibility.INVISIBLE
      val folder = Folder(
        it.id,
        it.name,
        visibility,
        it.unread,
        it.unseen,
        it.total
      )
      when (visibility) {
        FolderVisibility.SYSTEM -> systemList.add(folder)
        FolderVisibility.VISIBLE -> visibleList.add(folder)
        FolderVisibility.INVISIBLE -> invisibleList.add(folder)
      }
    }

    return Folders(
      systemList,
      visibleList,
      invisibleList
    )
  }
}
