/*
 * Handles one page of a paged contact-group load, sharing a revision cursor, a loaded-group count
 * and a more-pages flag with the caller. A revision change resets the count and cursor, sets the
 * flag to restart, and deletes all stored groups. Otherwise the page's names are inserted and the
 * cursor, count and flag advance.
 */
package preload

import app.db.DeleteAllGroupsQuery
import app.db.InsertGroupsQuery
import kotlin.jvm.internal.Ref
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactGroupListEntity
import app.core.util.performQuery

class ContactGroupsLoader(
    private val cursorHolder: Ref.LongRef,
    private val actor: DataPreload,
    private val loadedGroups: Ref.LongRef,
    private val lastCursorHolder: Ref.BooleanRef
) {
    suspend operator fun invoke(it: ContactGroupListEntity): Any {
        val currentRevision = cursorHolder.element
        // A stored revision of 0 means no page has been seen, so the first page never triggers a
        // reset.
        if (currentRevision != 0L && it.revision != currentRevision) {
            loadedGroups.element = 0
            cursorHolder.element = 0
            lastCursorHolder.element = true
            return performQuery(DeleteAllGroupsQuery(null), actor.requestQueue)
        }
        if (it.groupList.isEmpty()) {
            loadedGroups.element += it.groupList.size
            cursorHolder.element = it.revision
            lastCursorHolder.element = it.more
            return Unit
        }
        val groups = ArrayList<String>(it.groupList.size).apply {
            it.groupList.forEach {
                add(it.name)
            }
        }
        performQuery(InsertGroupsQuery(groups), actor.requestQueue)
        loadedGroups.element += it.groupList.size
        cursorHolder.element = it.revision
        lastCursorHolder.element = it.more
        return Unit
    }
}
