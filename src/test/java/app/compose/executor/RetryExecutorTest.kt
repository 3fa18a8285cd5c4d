/*
 * Checks RetryExecutor.execute with a subclass whose doExecute fails with queued exceptions and
 * then echoes its argument. Setting the inherited retrying flag during a failure makes execute
 * call doExecute again. Without the flag, the failure comes straight back after one call.
 */
package app.compose.executor

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryExecutorTest {

    /** Fails with the queued errors first, then succeeds; asks for a retry on the first failure when told to. */
    private class Counting(private val failures: MutableList<Exception>, private val retryOnFailure: Boolean) :
        RetryExecutor<String, String>(0L, 0L) {
        /**
         * Counts doExecute calls so the tests can see whether a retry happened.
         */
        var calls = 0
        override suspend fun doExecute(arguments: String): Result<String> {
            calls++
            if (failures.isEmpty()) return Result.success(arguments)
            // Each queued error is used once, so the retried call finds the queue empty and
            // succeeds: two calls for one queued error.
            if (retryOnFailure) retrying = true
            return Result.failure(failures.removeAt(0))
        }
    }

    @Test
    fun aRetryRequestRepeatsTheFailedOperation() = runBlocking {
        val executor = Counting(mutableListOf(IllegalStateException("down")), retryOnFailure = true)
        assertEquals("draft", executor.execute("draft").getOrNull())
        assertEquals(2, executor.calls)
    }

    @Test
    fun anOtherFailureWithoutRetryIsReturnedAtOnce() = runBlocking {
        val executor = Counting(mutableListOf(IllegalStateException("down")), retryOnFailure = false)
        assertTrue(executor.execute("draft").exceptionOrNull() is IllegalStateException)
        assertEquals(1, executor.calls)
    }
}
