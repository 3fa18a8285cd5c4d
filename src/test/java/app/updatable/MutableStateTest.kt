/*
 * Checks MutableState, which holds a value, a set of watched event types and a combiner. attempt
 * takes a chunk and returns an applier only when the chunk's types meet the watched set and the
 * combiner gives a value; the combiner runs at once, but the value and listeners change only when
 * apply runs. StarterImpl recomputes the value through a ComputationSource and gives an applier
 * only for a differing value. A listener gets the current value on subscribing and each applied
 * value until disposed.
 */
package app.updatable

import chunk.ChatEvent
import chunk.ChatEvent.ChatEventType
import chunk.ModifyChunk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A live state of the mailbox (folder list, message list) that the sync folds its change chunks into. */
class MutableStateTest {

    /** Hands back a Disposable that runs the listener's removal at once when disposed. */
    private val strategy = ApplyStrategy { _, remove -> Disposable { remove.invoke() } }

    /**
     * The state starts as [Inbox], watches FOLDER_ADDED and FOLDER_RENAMED, and passes the current
     * value and each chunk's events to combiner.
     */
    private fun folders(combiner: (List<String>, List<ChatEvent>) -> List<String>?) =
        MutableState<List<String>>(strategy, listOf("Inbox"), setOf(ChatEventType.FOLDER_ADDED, ChatEventType.FOLDER_RENAMED)) { value, events ->
            combiner(value, events)
        }

    @Test
    fun aChunkOfAWatchedTypeIsFoldedInAndListenersHearItOnApply() {
        val seen = ArrayList<List<ChatEvent>>()
        val state = folders { value, events -> seen.add(events); value + "Work" }
        val heard = ArrayList<List<String>>()
        // Subscribing delivers the current value at once.
        val subscription = state.observe { heard.add(it) }
        assertEquals(listOf(listOf("Inbox")), heard)

        val events = ArrayList<ChatEvent>()
        // FOLDER_RENAMED is the chunk's only watched type, and one is enough. The combiner runs
        // now and receives the chunk's own event list.
        val applier = state.attempt(ModifyChunk(events, linkedSetOf(ChatEventType.MESSAGE_ADDED, ChatEventType.FOLDER_RENAMED)))!!
        assertSame(events, seen.single())
        // Nothing changes before the applier runs.
        assertEquals(listOf("Inbox"), state.getValue())
        applier.apply()
        assertEquals(listOf("Inbox", "Work"), state.getValue())
        assertEquals(listOf(listOf("Inbox"), listOf("Inbox", "Work")), heard)

        // Disposing removes the listener at once, so the next apply changes the value but adds
        // nothing to heard. The combiner appends Work a second time.
        subscription.dispose()
        state.attempt(ModifyChunk(events, setOf(ChatEventType.FOLDER_ADDED)))!!.apply()
        assertEquals(2, heard.size)
        assertEquals(listOf("Inbox", "Work", "Work"), state.getValue())
    }

    @Test
    fun otherTypesEmptyChunksAndNoResultLeaveTheStateAlone() {
        var calls = 0
        val state = folders { value, _ -> calls++; value }
        // With no watched type in the chunk, or no types at all, attempt gives null and the
        // combiner is not called.
        assertNull(state.attempt(ModifyChunk(ArrayList(), setOf(ChatEventType.MESSAGE_ADDED, ChatEventType.FOLDER_REMOVED))))
        assertNull(state.attempt(ModifyChunk(ArrayList(), emptySet())))
        assertEquals(0, calls)
        // A watched type whose combiner returns null also gives null, leaving nothing to apply.
        assertNull(folders { _, _ -> null }.attempt(ModifyChunk(ArrayList(), setOf(ChatEventType.FOLDER_ADDED))))
    }

    @Test
    fun aRecomputedValueIsAppliedOnlyWhenItDiffers() {
        val state = folders { value, _ -> value }
        val same = state.StarterImpl<ComputationSource<List<String>>> { value -> ComputationSource { Result.success(value.toList()) } }
        // A recomputed list equal to the current one gives success with no applier, though toList
        // builds a new list.
        assertEquals(MutableState.UpdateResult.SuccessResult(null), same.start().computeResult())

        val changed = state.StarterImpl<ComputationSource<List<String>>> { value -> ComputationSource { Result.success(value + "Spam") } }
        val result = changed.start().computeResult() as MutableState.UpdateResult.SuccessResult
        // Applying the result sets the value to [Inbox, Spam].
        result.applier!!.apply()
        assertEquals(listOf("Inbox", "Spam"), state.getValue())

        val failed = state.StarterImpl<ComputationSource<List<String>>> { ComputationSource { Result.failure(IllegalStateException("offline")) } }
        // A failed computation gives the single FailureResult instance, checked by identity.
        assertTrue(failed.start().computeResult() === MutableState.UpdateResult.FailureResult.INSTANCE)
    }
}
