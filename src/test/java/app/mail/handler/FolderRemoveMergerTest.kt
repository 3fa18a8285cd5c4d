/*
 * Checks how the remove merger reconciles a server move of messages with a queued removal of
 * folder 12. When the move targets folder 12, the result re-adds the folder ahead of the move,
 * drops the queued removal and deletes 12 through the store's id source. A move into another
 * folder leaves both unchanged and deletes nothing. The id source proxy records delete arguments
 * and throws on any other method.
 */
package app.mail.handler

import app.data.revision.ListWrapper
import app.draft.MessagesMoved
import app.draft.conflict.AttachmentIdSource
import app.mail.folder.FolderVisibility
import app.store.IndexStore
import change.FolderAdded
import java.lang.reflect.Proxy
import java.util.LinkedList
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server moved messages into a folder whose removal is still queued here. */
class FolderRemoveMergerTest {

    /**
     * Filled by the proxy below with the id passed to each delete call.
     */
    private val deleted = mutableListOf<Long>()
    private val store = IndexStore(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttachmentIdSource::class.java)) { _, m, args ->
            if (m.name == "delete") deleted.add(args[0] as Long) else throw UnsupportedOperationException(m.name)
            // A proxy handler returns null for a method with no result.
            null
        } as AttachmentIdSource,
        HashMap<Any, Any>(), LinkedList<Any>(),
    )

    private val remove = FolderRemoveUserRequest("m", 5, true, FolderRemoveUserRequest.Arguments(12, "Work", FolderVisibility.VISIBLE, 3, null))

    @Test
    fun theFolderComesBackBeforeTheMoveAndItsRemovalIsDropped() {
        val moved = MessagesMoved(time = 9, marker = "srv", messageIdList = listOf(1L), folderId = 12)
        val result = FolderRemoveMerger().merge(moved, remove, store)
        // The re-added folder takes time 9 and marker "srv" from the move, and id, name,
        // visibility and the 3 from the removal.
        assertEquals(listOf(FolderAdded(9, "srv", false, 12, "Work", FolderVisibility.VISIBLE, 3, null), moved),
            (result.changes as ListWrapper.SuffixList<*>).list)
        assertTrue(result.userRequests is ListWrapper.EmptyList<*>)
        assertEquals(listOf(12L), deleted)
    }

    @Test
    fun aMoveIntoAnotherFolderKeepsBoth() {
        val moved = MessagesMoved(time = 9, marker = "srv", messageIdList = listOf(1L), folderId = 13)
        val result = FolderRemoveMerger().merge(moved, remove, store)
        // assertSame shows that both inputs pass through as the same instances.
        assertSame(moved, (result.changes as ListWrapper.SingletonList<*>).list.single())
        assertSame(remove, (result.userRequests as ListWrapper.SingletonList<*>).list.single())
        assertTrue(deleted.isEmpty())
    }
}
