package app.retry

import app.mail.data.RepeatControllerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The back-off of an account's revision polling while the server throttles it, fed as the pollers feed it. */
class ExponentialBackoffPolicyTest {

    @Test
    fun passesWithoutNewRevisionsDoubleTheDelayUpToACapAndNewRevisionsClearIt() {
        val policy = ExponentialBackoffPolicy(0)
        assertEquals(500L, policy.delay)
        // The pollers pass the number of new revisions and whether the pass failed.
        policy.onNewIteration(RepeatControllerData(0, false))
        assertEquals(1000L, policy.delay)
        policy.onNewIteration(RepeatControllerData(0, true))
        policy.onNewIteration(RepeatControllerData(0, false))
        assertEquals(4000L, policy.delay)
        repeat(3) { policy.onNewIteration(RepeatControllerData(0, false)) }
        assertEquals(8000L, policy.delay)
        // A pass that only reports its end counts neither way.
        policy.onNewIteration(RepeatControllerData(null, false))
        assertEquals(8000L, policy.delay)
        policy.onNewIteration(RepeatControllerData(3, false))
        assertEquals(500L, policy.delay)
        assertEquals(3, policy.total)
    }

    @Test
    fun afterAResetItNeverAllowsARetry() {
        val policy = ExponentialBackoffPolicy(0)
        policy.reset()
        assertFalse(policy.canRetry())
        assertEquals(0, policy.total)
    }
}
