/*
 * Exposes measurement calls as b_2 results instead of suspend functions. Api33Impl wraps each of
 * its working calls in an async coroutine on Dispatchers.Default. That coroutine invokes the
 * matching delegate method, and the resulting Deferred goes to c_2.a, whose result is returned.
 */
package app.measurement

import B0.a_2
import B0.m_2
import B0.n_2
import B0.o_2
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import s3.b_2
import z0.c_2

abstract class MeasurementFutures {

    abstract fun registerTrigger(uri: Uri): b_2<Unit>

    abstract fun getMeasurementApiStatus(): b_2<Int>

    class Api33Impl(val delegate: B0.b_2) : MeasurementFutures() {

        override fun registerTrigger(uri: Uri): b_2<Unit> {
            // A new CoroutineScope is built on every call, so the delegate call runs on the
            // default dispatcher without suspending the caller and is bound to no outer job.
            return c_2.a(CoroutineScope(Dispatchers.Default).async(block = { delegate.v0(uri) }))
        }

        fun registerWebSource(request: m_2): b_2<Unit> {
            return c_2.a(CoroutineScope(Dispatchers.Default).async(block = {
                delegate.t0(request)
            }))
        }

        fun registerSource(uri: Uri, event: InputEvent?): b_2<Unit> {
            return c_2.a(CoroutineScope(Dispatchers.Default).async(block = {
                delegate.u0(uri, event)
            }))
        }

        fun registerAppSource(request: a_2): b_2<Unit> {
            throw NullPointerException()
        }

        fun registerWebTrigger(request: n_2): b_2<Unit> {
            throw NullPointerException()
        }

        fun registerAppTrigger(request: o_2): b_2<Unit> {
            throw NullPointerException()
        }

        override fun getMeasurementApiStatus(): b_2<Int> {
            return c_2.a(CoroutineScope(Dispatchers.Default).async(block = {
                delegate.W()
            }))
        }
    }
}
