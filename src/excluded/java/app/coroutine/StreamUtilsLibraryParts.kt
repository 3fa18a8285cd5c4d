package app.coroutine

import D5.b_2
import kotlinx.coroutines.CancellableContinuationImpl
import D5.y_2
import I5.g_2
import I5.h_2
import com.google.android.gms.internal.measurement.z5_2
import app.analytics6.j0_2
import app.analytics6.m0_2
import kotlin.coroutines.Continuation

/**
 * The parts of app/coroutine/StreamUtils.kt that come from libraries: kotlinx.coroutines' own
 * continuation reuse and a Firebase measurement flag.
 */
object StreamUtilsLibraryParts : j0_2 {

    /**
     * Returns a continuation for [delegate], reusing the one it has already claimed when possible.
     */
    fun <T> reuseOrCreateContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
        // Only a g_2 delegate can hold a continuation to reuse; any other delegate always gets
        // a new one.
        if (delegate !is g_2<*>) {
            return CancellableContinuationImpl(1, delegate)
        }
        var claimed: CancellableContinuationImpl<T>?
        while (true) {
            val updater = g_2.H1
            val state = updater.get(delegate)
            val claimedMarker = h_2.b
            // No continuation is stored yet, so the delegate is marked as claimed and a new
            // one is created below.
            if (state == null) {
                updater.set(delegate, claimedMarker)
                claimed = null
                break
            }
            if (state is CancellableContinuationImpl<*>) {
                // The compare-and-set fails if another thread changed the state in between,
                // and the loop then rereads it.
                if (updater.compareAndSet(delegate, state, claimedMarker)) {
                    @Suppress("UNCHECKED_CAST")
                    claimed = state as CancellableContinuationImpl<T>
                    break
                }
                continue
            }
            // The claimed marker or a stored Throwable keeps the loop spinning until the state
            // changes. Any other value is an error.
            if (state !== claimedMarker && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
        }
        if (claimed != null) {
            val stateUpdater = CancellableContinuationImpl.G1
            val state = stateUpdater.get(claimed)
            var reusable: CancellableContinuationImpl<T>? = null
            // A claimed continuation is reset and reused unless its state forbids it.
            if (state is y_2 && state.d != null) {
                // p() is called on it and a new continuation is created instead.
                claimed.p()
            } else {
                CancellableContinuationImpl.F1.set(claimed, 536870911)
                stateUpdater.set(claimed, b_2.s)
                reusable = claimed
            }
            if (reusable != null) {
                return reusable
            }
        }
        return CancellableContinuationImpl(2, delegate)
    }

    override fun a_6(): Any {
        val settings = m0_2.a
        return z5_2.X.get().f().toInt()
    }
}
