/*
 * Tests how a DraftSaved change goes from needing a draft fetch to being ready to write. A change
 * built by saved has no static content, so it carries a DraftRequest and is not ready. It becomes
 * ready in one of three ways: through the user's own DraftUpdateUserRequest; through a fetched
 * DraftItem whose time is not newer than the save; or, when it already holds content and is
 * flagged extended, through a DraftTimeAlignedChange for the same draft.
 */
package app.draft

import app.async.Maybe
import app.change.ChangeSetOutcome
import app.change.SyncChange
import app.mail.data.MessageContent
import app.search3.SearchItem
import app.search3.SearchRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** When a reported draft save still needs the draft fetched, and when it can be written as it is. */
class DraftSavedTest {

    /**
     * Builds a change for draft 42 with the given mtime. The 42 and 32 reappear as the two
     * arguments of the DraftRequest the change asks for, and the remaining arguments are null,
     * false or Absent.
     */
    private fun saved(mtime: Long = 100, static: MessageContent? = null, extended: Boolean = false) =
        DraftSaved(1, null, false, 42, mtime, 32, static, null, Maybe.Absent(), Maybe.Absent(), extended, null, false)

    /**
     * Throws ClassCastException if the outcome is the unchanged singleton, so it is used only
     * where a change is expected.
     */
    private fun changeOf(outcome: ChangeSetOutcome) = (outcome as ChangeSetOutcome.ExtendedChangeSet).change as DraftSaved

    @Test
    fun theUsersOwnUpdateNamesTheContentSoNothingIsFetched() {
        val before = saved()
        assertEquals(SearchRequest.DraftRequest(42, 32), before.request)
        assertFalse(before.isReady)

        // The arguments carry draft 42 and 32, old content 7, new content 8 and mtime 100. Content
        // 7 is expected in oldContentId and content 8 in the static content reference.
        val after = changeOf(before.applyUserRequest(DraftUpdateUserRequest("m", 1, true, DraftUpdateUserRequest.Arguments(42, 32, 7, 8, 100, false))))
        assertTrue(after.isUserRequestResult)
        assertEquals(7L, after.oldContentId)
        assertEquals(8L, (after.messageStaticData as MessageContent.Reference2).contentId)
        // Once the content is named, no fetch request remains and the change is ready.
        assertNull(after.request)
        assertTrue(after.isReady)
    }

    @Test
    fun onlyAnAlignmentOfTheSameDraftAlignsIt() {
        val change = saved(static = MessageContent.Reference2(8), extended = true)
        assertFalse(change.isReady)
        // An alignment for draft 43 doesn't match the change's draft 42, so the unchanged
        // singleton comes back, checked by identity.
        assertSame(ChangeSetOutcome.UnchangedChangeSet.INSTANCE, change.applyRequestResult(SyncChange.DraftTimeAlignedChange(43)))
        assertTrue(changeOf(change.applyRequestResult(SyncChange.DraftTimeAlignedChange(42))).isReady)
    }

    @Test
    fun aFetchedDraftNotNewerThanTheSaveAlignsTheOtherChanges() {
        // The fetched time of 100 equals the save's default mtime of 100, so the fetch counts as
        // not newer.
        val fetchedSame = SearchItem.DraftItem(SearchRequest.DraftRequest(42, 32), 100, 5, MessageContent.Reference2(9))
        val aligned = saved().applyChangeEvent(fetchedSame) as ChangeSetOutcome.ExtendedChangeSet
        // The outcome emits one alignment event for draft 42, and the change takes the fetched
        // content 9 and becomes ready.
        assertEquals(listOf(SyncChange.DraftTimeAlignedChange(42)), aligned.events.toList())
        assertTrue((aligned.change as DraftSaved).isReady)
        assertEquals(9L, ((aligned.change as DraftSaved).messageStaticData as MessageContent.Reference2).contentId)

        // A time of 101 is newer than the save's 100, so no event is emitted and the change stays
        // unready.
        val fetchedNewer = SearchItem.DraftItem(SearchRequest.DraftRequest(42, 32), 101, 5, MessageContent.Reference2(9))
        val pending = saved().applyChangeEvent(fetchedNewer) as ChangeSetOutcome.ExtendedChangeSet
        assertTrue(pending.events.isEmpty())
        assertFalse((pending.change as DraftSaved).isReady)
    }
}
