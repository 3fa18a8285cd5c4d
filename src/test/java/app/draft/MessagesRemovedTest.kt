/*
 * Tests MessagesRemoved.applyUserRequest, which merges the per-message data in a
 * MessageRemoveUserRequest into a removal change for messages 1 and 2. Data the request brings
 * replaces the change's maps, and data it leaves out keeps what the change already held. A request
 * of another type yields the unchanged outcome singleton.
 */
package app.draft

import app.change.ChangeSetOutcome
import app.mail.data.MessageDynamicData
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest
import net.calrarex.mail.data.model.MessageCounterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a server report of removed messages takes the data of the user's own remove request. */
class MessagesRemovedTest {

    /**
     * Counters and content ids are the only maps the tests preset. The rest stay null.
     */
    private fun removed(counters: Map<Long, MessageCounterData>? = null, contentIds: Map<Long, Long>? = null) =
        MessagesRemoved(5, null, false, listOf(1L, 2L), counters, null, contentIds, null, null)

    /**
     * Every message shares 0x11 and 3, so the counter data derived from it differs only by folder.
     */
    private fun data(id: Long, folderId: Long, thread: Long?) =
        MessageDynamicData(id, folderId, 1_700_000_000L + id, 0x11, 3, null, thread, 0, 0)

    @Test
    fun aRemoveRequestFillsTheCountersWithEachMessagesFolder() {
        // Message 1 sits in folder 10000 with thread 7, and message 2 in folder 20 with thread 8.
        // The last map gives thread 7 a count of 4.
        val request = MessageRemoveUserRequest(
            "m", 5, true,
            MessageRemoveUserRequest.Arguments(
                listOf(1L, 2L),
                mapOf(1L to data(1, 10000, 7), 2L to data(2, 20, 8)),
                mapOf(1L to 101L, 2L to 102L),
                null,
                mapOf(7L to 4L),
            ),
        )
        val outcome = removed().applyUserRequest(request) as ChangeSetOutcome.ExtendedChangeSet
        val change = outcome.change as MessagesRemoved

        assertTrue(change.isUserRequestResult)
        // Each counter entry is built from the message's folder id plus its 0x11 and 3. For
        // example, message 1 gives MessageCounterData(10000, 0x11, 3).
        assertEquals(mapOf(1L to MessageCounterData(10000, 0x11, 3), 2L to MessageCounterData(20, 0x11, 3)), change.messageCounterDataMap)
        // Thread ids are taken from the dynamic data, 7 and 8, not from a map of their own.
        assertEquals(mapOf(1L to 7L, 2L to 8L), change.messageThreadIdMap)
        assertEquals(mapOf(1L to 101L, 2L to 102L), change.messageContentIdMap)
        assertEquals(mapOf(7L to 4L), change.threadIdMessageCountMap)
    }

    @Test
    fun aRequestWithoutDataKeepsWhatTheChangeHeld() {
        val counters = mapOf(1L to MessageCounterData(10000, 0, 0))
        // Arguments holding only the id list leave every optional map out.
        val request = MessageRemoveUserRequest("m", 5, true, MessageRemoveUserRequest.Arguments(listOf(1L)))
        val change = (removed(counters, mapOf(1L to 101L)).applyUserRequest(request) as ChangeSetOutcome.ExtendedChangeSet).change as MessagesRemoved
        // The preset counters and content ids survive because the request supplies none.
        assertEquals(counters, change.messageCounterDataMap)
        assertEquals(mapOf(1L to 101L), change.messageContentIdMap)
    }

    @Test
    fun otherRequestsLeaveTheChangeAlone() {
        val request = MessageChangeFlagsUserRequest("m", 5, true, MessageChangeFlagsUserRequest.Arguments(1, 1, listOf(1L)))
        // A flag-change request is not a removal, so the INSTANCE singleton comes back, checked by
        // identity.
        assertSame(ChangeSetOutcome.UnchangedChangeSet.INSTANCE, removed().applyUserRequest(request))
    }
}
