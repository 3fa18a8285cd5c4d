package app.coroutine

import D5.W0_2
import D5.W_2
import D5.X0_2
import D5.f0_2
import D5.h0_2
import D5.y0_2
import J5.b_2
import com.google.android.gms.internal.measurement.z5_2
import kotlinx.coroutines.CoroutineScope
import app.analytics6.j0_2
import app.analytics6.m0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Utility for running suspending blocks under a coroutine timeout.
 */
class TimeoutHelper : j0_2 {

    companion object {
        /**
         * Arms the timeout of [coroutine], disposes it when the coroutine completes and
         * starts [block] in [coroutine] right away.
         *
         * @param coroutine The timeout coroutine to run the block in.
         * @param block The suspending block to execute.
         * @return The result of the block, or the suspension marker if it suspended.
         */
        fun <T> runWithTimeout(
            coroutine: X0_2<*, *>,
            block: suspend CoroutineScope.() -> T
        ): Any? {
            // Arming comes before the block is started, so the block never runs outside the time
            // limit.
            val handle: f0_2 = W_2.c(coroutine.Z.context).T(coroutine.E1, coroutine, coroutine.Y)
            y0_2.e(coroutine, true, h0_2(handle))
            // Returns either the block's result directly or the suspension marker, which
            // suspendCoroutineUninterceptedOrReturn passes on to the caller.
            return b_2.b(coroutine, false, coroutine, block)
        }

        /**
         * Executes the given block with a timeout of [timeMillis] milliseconds.
         *
         * @param timeMillis The time limit in milliseconds.
         * @param block The suspending block to execute.
         * @return The result of the block execution.
         * @throws W0_2 if the timeout is exceeded.
         */
        suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
            // A non-positive limit fails before the block is started, so withTimeout(0) { ... }
            // never runs the block.
            if (timeMillis <= 0L) {
                throw W0_2("Timed out immediately", null)
            }
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                runWithTimeout(X0_2(timeMillis, uCont), block)
            }
        }

        /**
         * Executes the given block with a timeout of [timeMillis] milliseconds, returning null if the timeout is exceeded.
         *
         * @param timeMillis The time limit in milliseconds.
         * @param block The suspending block to execute.
         * @return The result of the block execution, or null if the timeout is exceeded.
         */
        suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
            // This follows the same non-positive rule as withTimeout, but it reports null and the
            // block is not run.
            if (timeMillis <= 0L) {
                return null
            }

            var coroutine: X0_2<*, *>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = X0_2(timeMillis, uCont)
                    // The coroutine is recorded so the catch below can tell this call's timeout
                    // from one raised by a nested timeout, which keeps propagating.
                    coroutine = timeoutCoroutine
                    runWithTimeout(timeoutCoroutine, block)
                }
            } catch (e: W0_2) {
                // Only swallow the timeout raised by this call's own coroutine.
                if (e.s !== coroutine) {
                    throw e
                }
                return null
            }
        }
    }

    override fun a_6(): Any {
        val settings = m0_2.a
        return z5_2.X.get().D().toInt()
    }
}
