package app.di

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/**
 * High-level utility for executing suspending blocks with standard retry logic.
 *
 * It provides a simpler API over more generic retry-with-delay helpers.
 */
class RetryHelper : ComponentFactory<Any> {

    companion object {
        /**
         * Executes the given suspending [block], retrying it up to [retryCount] times and
         * waiting [delayMillis] between attempts.
         *
         * @param T The return type of the suspending block.
         * @param exceptions The set of exception classes that should trigger a retry. If empty, all exceptions trigger a retry.
         * @param block The suspending function to execute.
         * @return The result of the suspending [block] if successful.
         * @throws Exception if the block fails after all retries are exhausted, or if a non-retryable exception occurs.
         */
        suspend fun <T> retryWithDelay(
            retryCount: Int,
            delayMillis: Long,
            exceptions: Set<KClass<out Exception>>,
            block: suspend () -> T
        ): T {
            // retries counts failed attempts after the first, so retryCount = 5 allows up to six
            // calls of block in total.
            var retries = 0
            while (true) {
                try {
                    return block()
                } catch (e: Exception) {
                    // The match is on the exact class, so a subclass of a listed exception is
                    // rethrown at once, before any retry budget or delay is spent.
                    if (exceptions.isNotEmpty() && e::class !in exceptions) {
                        throw e
                    }
                    if (retries >= retryCount) {
                        throw e
                    }
                    // Waiting happens only after a retryable failure that still has budget left.
                    // With retry(), six failures mean five waits, 1500 ms in all. A zero or
                    // negative delay retries immediately.
                    if (delayMillis > 0) delay(delayMillis)
                    retries++
                }
            }
        }

        /**
         * Executes the given suspending [block], retrying it up to five times with 300 ms between attempts.
         *
         * @param T The return type of the suspending block.
         * @param exceptions The set of exception classes that should trigger a retry. If empty, all exceptions trigger a retry.
         * @param block The suspending function to execute.
         * @return The result of the suspending [block] if successful.
         * @throws Exception if the block fails after all retries are exhausted, or if a non-retryable exception occurs.
         */
        suspend fun <T> retry(
            exceptions: Set<KClass<out Exception>>,
            block: suspend () -> T
        ): T {
            return retryWithDelay(
                retryCount = 5,
                delayMillis = 300L,
                exceptions = exceptions,
                block = block
            )
        }
    }

    override fun create(c: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(c)
    }
}
