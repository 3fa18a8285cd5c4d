package app.mail.handler

import app.data.revision.ListWrapper
import app.draft.FolderRenamed
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/** A queued message move meets a server report that a folder was renamed. */
class MessageMoveMergerTest {

    private val move = MessageMoveUserRequest("m", 5, true, MessageMoveUserRequest.Arguments(12, listOf(1L, 2L), "Work"))

    private fun single(list: ListWrapper<*>) = (list as ListWrapper.SingletonList<*>).list.single()

    @Test
    fun aMoveIntoTheRenamedFolderTakesItsNewName() {
        val rename = FolderRenamed(9, "srv", false, 12, "Job", "Work")
        val result = MessageMoveMerger().merge(rename, move, null)
        val merged = single(result.userRequests) as MessageMoveUserRequest
        assertEquals("Job", merged.arguments.toFolderName)
        assertEquals(12L, merged.arguments.toFolder)
        assertEquals(listOf(1L, 2L), merged.arguments.messageIdList)
        assertSame(rename, single(result.changes))
        assertFalse(result.initialUserRequestDiscarded)
    }

    @Test
    fun aRenameOfAnotherFolderLeavesTheMoveAlone() {
        val rename = FolderRenamed(9, "srv", false, 13, "Job", "Work")
        assertSame(move, single(MessageMoveMerger().merge(rename, move, null).userRequests))
    }
}
