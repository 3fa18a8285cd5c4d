/*
 * Checks FolderIdCorrector.correct when the server reports a folder added under id 12 while the
 * queue holds a pending add of folder 12. correct rewrites that add, and each later request aimed
 * at folder 12, to the id from the supplier, and it leaves earlier requests and other ids
 * untouched. It returns whether the list changed, together with a FolderAdded event rebuilt for
 * the new id. Without a queued add of that id, the supplier is not called and nothing changes.
 */
package app.correction

import app.mail.folder.FolderVisibility
import change.FolderAdded
import java.util.LinkedList
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How queued requests follow a folder the server reports under an id a queued add already uses. */
class FolderIdCorrectorTest {

    /**
     * The reported add for folder id 12; its second field "srv" and its null last field are both
     * replaced in the returned event.
     */
    private val added = FolderAdded(77, "srv", false, 12, "Work", FolderVisibility.VISIBLE, 3, null)

    /**
     * The last Arguments value is the folder id that the queued add uses.
     */
    private fun add(id: Long) = FolderAddUserRequest("m-add", 5, true, FolderAddUserRequest.Arguments("Work", FolderVisibility.VISIBLE, 3, null, id))
    private fun rename(id: Long) = FolderRenameUserRequest("m-rn$id", 6, true, FolderRenameUserRequest.Arguments(id, "Work", "Job"))
    private fun moveMessages(to: Long) = MessageMoveUserRequest("m-mv$to", 7, true, MessageMoveUserRequest.Arguments(to, listOf(1L)))

    @Test
    fun theQueuedAddAndEveryLaterRequestForItsFolderTakeTheNewId() {
        val queue = LinkedList<UserRequest<*, *, *>>(listOf(
            moveMessages(12),
            add(12),
            rename(12),
            rename(13),
            FolderMoveUserRequest("m-fm", 8, true, FolderMoveUserRequest.Arguments(12, FolderVisibility.VISIBLE, 3, FolderVisibility.VISIBLE, 0)),
            FolderRemoveUserRequest("m-fr", 9, true, FolderRemoveUserRequest.Arguments(12, "Job", FolderVisibility.VISIBLE, 0, null)),
            moveMessages(12),
        ))
        // The lambda supplies 40 as the new id.
        val correction = FolderIdCorrector().correct(added, queue, null, { 40L })

        // The message move queued before the add keeps 12: only requests after the add are
        // rewritten.
        assertEquals(12L, (queue[0] as MessageMoveUserRequest).arguments.toFolder)
        assertEquals(40L, (queue[1] as FolderAddUserRequest).arguments.id)
        assertEquals(40L, (queue[2] as FolderRenameUserRequest).arguments.id)
        // A request for folder 13 is not touched.
        assertEquals(13L, (queue[3] as FolderRenameUserRequest).arguments.id)
        assertEquals(40L, (queue[4] as FolderMoveUserRequest).arguments.id)
        assertEquals(40L, (queue[5] as FolderRemoveUserRequest).arguments.id)
        assertEquals(40L, (queue[6] as MessageMoveUserRequest).arguments.toFolder)

        assertTrue(correction.wasUserRequestListChanged)
        // The returned event keeps 77 and the name, takes the add request's key "m-add" and the
        // new id 40, and records the old id 12 in its last field.
        assertEquals(FolderAdded(77, "m-add", false, 40, "Work", FolderVisibility.VISIBLE, 3, 12), correction.idChange)
    }

    @Test
    fun withoutAQueuedAddOfThatIdNothingChanges() {
        val queue = LinkedList<UserRequest<*, *, *>>(listOf(add(13), rename(12)))
        // The supplier throws, so this also shows that no new id is asked for when no add of id 12
        // is queued.
        val correction = FolderIdCorrector().correct(added, queue, null, { throw AssertionError("no id is needed") })
        assertNull(correction.idChange)
        assertFalse(correction.wasUserRequestListChanged)
        assertEquals(12L, (queue[1] as FolderRenameUserRequest).arguments.id)
    }
}
