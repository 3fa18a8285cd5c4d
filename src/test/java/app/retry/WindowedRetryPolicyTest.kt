/*
 * Steps WindowedRetryPolicy through iterations. The delay starts at 15000 ms, one failure raises
 * it to 30000, and further failures stop at 60000. A success returns it to 15000 with streak 1,
 * and a reset ends retries and puts the delay back at 15000.
 */
package app.retry

import app.mail.data.RepeatControllerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The pause between revision polls of an account in error mode, and its end. */
class WindowedRetryPolicyTest {

    @Test
    fun failuresLengthenThePauseByStepsUpToAMinuteAndASuccessShortensItAgain() {
        val policy = WindowedRetryPolicy(0)
        assertEquals(15000L, policy.delay)
        policy.onNewIteration(RepeatControllerData(null, true))
        assertEquals(30000L, policy.delay)
        repeat(3) { policy.onNewIteration(RepeatControllerData(null, true)) }
        assertEquals(60000L, policy.delay)
        policy.onNewIteration(RepeatControllerData(2, false))
        assertEquals(15000L, policy.delay)
        assertEquals(1, policy.streak)
    }

    @Test
    fun afterAResetItNeverAllowsARetry() {
        val policy = WindowedRetryPolicy(0)
        policy.onNewIteration(RepeatControllerData(null, true))
        policy.reset()
        assertFalse(policy.canRetry())
        assertEquals(15000L, policy.delay)
    }
}
