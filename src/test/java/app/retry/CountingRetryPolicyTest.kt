/*
 * Feeds CountingRetryPolicy iterations and checks delay and canRetry. One failure sets 15000 ms,
 * four in a row reach 60000, and a fifth keeps 60000 but ends retries. A success or a reset brings
 * the delay back to 0 and allows retries again.
 */
package app.retry

import app.mail.data.RepeatControllerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pause between revision polls in regular mode: none while polls succeed, growing with failures. */
class CountingRetryPolicyTest {

    @Test
    fun failuresLengthenThePauseAndFiveInARowStopTheRetries() {
        val policy = CountingRetryPolicy()
        assertEquals(0L, policy.delay)
        // The second argument marks the iteration as failed when true, as the success case with
        // false shows.
        policy.onNewIteration(RepeatControllerData(1, true))
        assertEquals(15000L, policy.delay)
        repeat(3) { policy.onNewIteration(RepeatControllerData(1, true)) }
        assertEquals(60000L, policy.delay)
        assertTrue(policy.canRetry())
        policy.onNewIteration(RepeatControllerData(1, true))
        assertEquals(60000L, policy.delay)
        assertFalse(policy.canRetry())
    }

    @Test
    fun aSuccessOrAResetStartsOver() {
        val policy = CountingRetryPolicy()
        repeat(5) { policy.onNewIteration(RepeatControllerData(1, true)) }
        policy.onNewIteration(RepeatControllerData(1, false))
        assertEquals(0L, policy.delay)
        assertTrue(policy.canRetry())
        repeat(5) { policy.onNewIteration(RepeatControllerData(1, true)) }
        policy.reset()
        assertTrue(policy.canRetry())
        assertEquals(0L, policy.delay)
    }
}
