/*
 * Checks how queued message moves are merged with server changes. A rename of the target folder 12
 * rewrites the queued move's folder name and keeps the rename, while a rename of another folder
 * returns the move as it was. For icon and flags changes, data for message 1 flows both ways: the
 * move's copy takes the new icon or flags, and the change's copy takes the move's target 12. No
 * data is made up for message 2.
 */
package app.mail.handler

import app.data.revision.ListWrapper
import app.draft.FolderRenamed
import app.draft.MessagesFlagsChanged
import app.draft.MessagesIconChanged
import app.mail.data.MessageDynamicData
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/** A queued message move meets a server report: a folder renamed, icons or flags changed. */
class MessageMoveMergerTest {

    private val move = MessageMoveUserRequest("m", 5, true, MessageMoveUserRequest.Arguments(12, listOf(1L, 2L), "Work"))

    /**
     * Unwraps a result list that must hold exactly one element; the cast or single() fails the
     * test otherwise.
     */
    private fun single(list: ListWrapper<*>) = (list as ListWrapper.SingletonList<*>).list.single()

    @Test
    fun aMoveIntoTheRenamedFolderTakesItsNewName() {
        val rename = FolderRenamed(9, "srv", false, 12, "Job", "Work")
        // The store argument is null, so these merges run without one.
        val result = MessageMoveMerger().merge(rename, move, null)
        val merged = single(result.userRequests) as MessageMoveUserRequest
        assertEquals("Job", merged.arguments.toFolderName)
        assertEquals(12L, merged.arguments.toFolder)
        assertEquals(listOf(1L, 2L), merged.arguments.messageIdList)
        assertSame(rename, single(result.changes))
        // The queued move is rewritten, not discarded.
        assertFalse(result.initialUserRequestDiscarded)
    }

    @Test
    fun aRenameOfAnotherFolderLeavesTheMoveAlone() {
        val rename = FolderRenamed(9, "srv", false, 13, "Job", "Work")
        // The move is returned as the same instance, not a copy.
        assertSame(move, single(MessageMoveMerger().merge(rename, move, null).userRequests))
    }

    /**
     * Stored data with 4 in the second field and 0 in the fourth and fifth, the fields the merges
     * below overwrite.
     */
    private fun stored(id: Long) = MessageDynamicData(id, 4, 100, 0, 0, 200, null, 0, 0)

    /** Message 2 is not stored here: neither the server's change nor the resolved move holds data for it. */
    private val resolved = MessageMoveUserRequest("m", 5, true, MessageMoveUserRequest.Arguments(12, listOf(1L, 2L), "Work", mapOf(1L to stored(1))))

    @Test
    fun anIconChangeOnAMessageNotStoredHereLeavesItWithoutData() {
        val icons = MessagesIconChanged(9, "srv", false, listOf(1L, 2L), 3, mapOf(1L to stored(1)), null, null)
        // Icon 3 lands in the fifth field of the move's copy, and the change's copy gets 12 in its
        // second field in place of 4.
        val result = MessageMoveHandler2().merge(icons, resolved, null)
        val merged = single(result.userRequests) as MessageMoveUserRequest
        assertEquals(mapOf(1L to MessageDynamicData(1, 4, 100, 0, 3, 200, null, 0, 0)), merged.arguments.messageDynamicDataMap)
        assertEquals(mapOf(1L to MessageDynamicData(1, 12, 100, 0, 0, 200, null, 0, 0)), (single(result.changes) as MessagesIconChanged).messageDynamicDataMap)
    }

    @Test
    fun aFlagsChangeOnAMessageNotStoredHereLeavesItWithoutData() {
        val flags = MessagesFlagsChanged(9, "srv", false, listOf(1L, 2L), 1, 1, mapOf(1L to stored(1)), null, null)
        // Flags value 1 lands in the fourth field of the move's copy, and the change's copy again
        // takes 12 in its second field.
        val result = MessageMoveHandler4().merge(flags, resolved, null)
        val merged = single(result.userRequests) as MessageMoveUserRequest
        assertEquals(mapOf(1L to MessageDynamicData(1, 4, 100, 1, 0, 200, null, 0, 0)), merged.arguments.messageDynamicDataMap)
        assertEquals(mapOf(1L to MessageDynamicData(1, 12, 100, 0, 0, 200, null, 0, 0)), (single(result.changes) as MessagesFlagsChanged).messageDynamicDataMap)
    }
}
