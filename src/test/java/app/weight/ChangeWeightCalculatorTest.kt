/*
 * ChangeWeightCalculator is checked for the weight it gives each kind of draft change, compared as
 * SimpleChangeWeight values. A change carrying a list of ids or emails, or a score map, weighs one
 * per entry. A change without such a collection weighs one.
 */
package app.weight

import app.draft.ContactsRemoved
import app.draft.ContactsRemovedFromGroup
import app.draft.ContactsScoreUpdated
import app.draft.FolderRemoved
import app.draft.IdentitiesRemoved
import app.draft.MessagesFlagsChanged
import app.draft.MessagesIconChanged
import app.draft.MessagesMoved
import app.draft.MessagesRemoved
import change.ContactsAddedToGroup
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weights by which revision sync throttles how many changes it applies at once. */
class ChangeWeightCalculatorTest {

    private val calculator = ChangeWeightCalculator()

    @Test
    fun changesCarryingListsWeighOnePerEntry() {
        val ids = listOf(1L, 2L, 3L)
        val emails = listOf("a@x.org", "b@x.org")
        // The other arguments are zero, null or false, so each weight tracks only the collection's
        // size: three ids give 3, two emails give 2.
        assertEquals(SimpleChangeWeight(3), calculator.calculate(MessagesRemoved(0, null, false, ids, null, null, null, null, null)))
        assertEquals(SimpleChangeWeight(3), calculator.calculate(MessagesMoved(time = 0, marker = null, messageIdList = ids, folderId = 4)))
        assertEquals(SimpleChangeWeight(3), calculator.calculate(MessagesFlagsChanged(0, null, false, ids, 1, 1, null, null, null)))
        assertEquals(SimpleChangeWeight(3), calculator.calculate(MessagesIconChanged(0, null, false, ids, 2, null, null, null)))
        // The map holds one entry, so the weight is 1 whatever the score value.
        assertEquals(SimpleChangeWeight(1), calculator.calculate(ContactsScoreUpdated(0, null, false, mapOf("a@x.org" to 0.5f), null)))
        assertEquals(SimpleChangeWeight(2), calculator.calculate(ContactsRemoved(0, null, false, emails, null)))
        assertEquals(SimpleChangeWeight(2), calculator.calculate(ContactsAddedToGroup(0, null, false, "g", emails, null, null)))
        assertEquals(SimpleChangeWeight(2), calculator.calculate(ContactsRemovedFromGroup(0, null, false, "g", emails, null)))
        // An empty list weighs 0, below the 1 that a change without a list gets.
        assertEquals(SimpleChangeWeight(0), calculator.calculate(IdentitiesRemoved(0, null, false, emptyList())))
    }

    @Test
    fun changesWithoutAListWeighOne() {
        // FolderRemoved names a single folder id and carries no list.
        assertEquals(SimpleChangeWeight(1), calculator.calculate(FolderRemoved(0, null, false, 7, null, null)))
    }
}
