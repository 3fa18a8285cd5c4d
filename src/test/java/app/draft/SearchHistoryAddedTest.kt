/*
 * Tests how SearchHistoryAdded gets its tokenized phrases. A change built without them asks for a
 * SearchHistoryRequest holding its raw phrases and is not ready. A SearchHistoryItem answering
 * that request fills every tokenized field at once. Alternatively, a SearchHistoryAddUserRequest
 * can supply the tokens and a local item id. Tokens can be applied only once: an entry that
 * already holds them throws on a second set.
 */
package app.draft

import app.change.ChangeSetOutcome
import app.search3.SearchItem
import app.search3.SearchRequest
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a search-history entry gets the tokenized phrases it is stored and matched by. */
class SearchHistoryAddedTest {

    /**
     * One value sets all six tokenized fields alike, so null means untokenized and any string
     * means already tokenized.
     */
    private fun added(tokenized: String? = null) = SearchHistoryAdded(
        time = 1, marker = null, isUserRequestResult = false, itemId = "srv-1", lastUsedAt = 9,
        phrase = "Hello worlds", phraseBody = null, phraseSubject = "Re", phraseSender = null, phraseRecipient = null,
        phraseAttachmentName = null, withAttachments = null, withIcon = null, unread = true, timeSince = null,
        timeBefore = null, folderIdIncludeList = null, folderIdExcludeList = null,
        tokenizedPhrase = tokenized, tokenizedPhraseBody = tokenized, tokenizedPhraseSubject = tokenized,
        tokenizedPhraseSender = tokenized, tokenizedPhraseRecipient = tokenized, tokenizedPhraseAttachmentName = tokenized,
        oldItemId = null,
    )

    private fun changeOf(outcome: ChangeSetOutcome) = (outcome as ChangeSetOutcome.ExtendedChangeSet).change as SearchHistoryAdded

    @Test
    fun anUntokenizedEntryAsksForItsPhrasesAndTakesTheTokensJoined() {
        val change = added()
        assertFalse(change.isReady)
        // The request carries the entry's six raw phrase fields in order, with null where the
        // entry has none.
        assertEquals(SearchRequest.SearchHistoryRequest("Hello worlds", null, "Re", null, null, null), change.request)

        val item = SearchItem.SearchHistoryItem(change.request as SearchRequest.SearchHistoryRequest,
            linkedSetOf("hello", "world"), null, linkedSetOf("re"), null, null, null)
        val tokenized = changeOf(change.applyChangeEvent(item))
        // A set's tokens are joined with single spaces in set order, so hello and world give hello
        // world.
        assertEquals("hello world", tokenized.tokenizedPhrase)
        assertEquals("re", tokenized.tokenizedPhraseSubject)
        // A null token set becomes an empty string, not null, so every field counts as tokenized.
        assertEquals("", tokenized.tokenizedPhraseBody)
        assertTrue(tokenized.isReady)
        assertNull(tokenized.request)
    }

    @Test
    fun theUsersOwnRequestSuppliesTokensAndTheLocalId() {
        val request = SearchHistoryAddUserRequest("m", 1, true, SearchHistoryAddUserRequest.Arguments(
            "Hello worlds", null, "Re", null, null, null, null, null, true, null, null, null, null,
            "hello world", "", "re", "", "", "", "local-1"))
        val change = changeOf(added().applyUserRequest(request))
        assertTrue(change.isUserRequestResult)
        assertTrue(change.isReady)
        assertEquals("hello world", change.tokenizedPhrase)
        // The request's local-1 goes into oldItemId, while the server's srv-1 stays as itemId.
        assertEquals("local-1", change.oldItemId)
        assertEquals("srv-1", change.itemId)
    }

    /**
     * The entry already holds the token x, so applying an item, even one with no tokens, is
     * expected to throw IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun tokensAreAppliedOnlyOnce() {
        added("x").applyChangeEvent(SearchItem.SearchHistoryItem(SearchRequest.SearchHistoryRequest(null, null, null, null, null, null),
            null, null, null, null, null, null))
    }
}
