package app.coroutine

import D5.b_2
import kotlinx.coroutines.CancellableContinuationImpl
import D5.y_2
import I5.g_2
import I5.h_2
import app.account.facade.MailboxFacade
import app.identity.IdentityRepository
import app.mailbox2.SelectedMailboxEmailFlow
import app.mailbox2.SelectedMailboxSettingsFlow
import com.google.android.gms.internal.measurement.z5_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.firstOrNull
import app.analytics6.j0_2
import app.analytics6.m0_2
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.KClass

/**
 * StreamUtils provides utility functions for stream operations and coroutine helpers.
 */
class StreamUtils : j0_2 {

    companion object {
        /**
         * Closes [closeable], swallowing a failure whose class or any cause's class is in [ignoredExceptions].
         */
        fun closeQuietly(closeable: InputStream, vararg ignoredExceptions: KClass<out Throwable>) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                // Matching is by exact class, not subtype. The failure itself is checked first,
                // then each cause in turn.
                var ignored = e::class in ignoredExceptions
                var currentException: Throwable = e
                // The self-reference check stops the walk on a cause chain that points back to
                // itself.
                while (!ignored && currentException.cause != null && currentException.cause != currentException) {
                    currentException = currentException.cause
                        ?: throw IllegalArgumentException("Cause can't be null at this point")
                    ignored = currentException::class in ignoredExceptions
                }
                if (!ignored) throw e
            }
        }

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

        /**
         * Reads up to [count] bytes into [buffer], stopping early at the end of the stream.
         */
        @Throws(IOException::class)
        fun readFully(inputStream: InputStream, buffer: ByteArray, count: Int) {
            var bytesRead: Int
            var remaining = count
            if (count < 0) {
                val errorMessage = "Length must not be negative: $count"
                throw IllegalArgumentException(errorMessage)
            }
            // Each read writes at offset count - remaining. For count = 10 and a first read of 4
            // bytes, the next read asks for 6 bytes at offset 4. Hitting the end of the stream
            // leaves the rest of buffer untouched.
            while (remaining > 0 && inputStream.read(buffer, count - remaining, remaining).also { bytesRead = it } != -1) {
                remaining -= bytesRead
            }
        }

        /**
         * Returns the email of the selected mailbox, or null if no mailbox is selected or found.
         */
        suspend fun selectedMailboxEmail(facade: MailboxFacade): Any? {
            // Only the first emitted id is used, and it is looked up in the current mailbox list,
            // so an id not yet present there gives null.
            val id = SelectedMailboxEmailFlow(facade.selectedMailboxId()).firstOrNull() ?: return null
            val mailbox = facade.mailboxes().value.firstOrNull { it.id == id }
            return mailbox?.address?.email
        }

        /**
         * Loads the identity of the selected mailbox, or returns null if no mailbox is selected.
         */
        suspend fun selectedIdentity(facade: MailboxFacade): IdentityRepository? {
            // Only the first emitted id is used, and later selection changes are not followed.
            val id = SelectedMailboxSettingsFlow(facade.selectedMailboxId()).firstOrNull() ?: return null
            return facade.getIdentity(id)
        }
    }

    override fun a_6(): Any {
        val settings = m0_2.a
        return z5_2.X.get().f().toInt()
    }
}
