package app.coroutine

import app.account.facade.MailboxFacade
import app.identity.IdentityRepository
import app.mailbox2.SelectedMailboxEmailFlow
import app.mailbox2.SelectedMailboxSettingsFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.firstOrNull
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.KClass

/**
 * StreamUtils provides utility functions for stream operations and coroutine helpers.
 */
class StreamUtils {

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
         * Reads up to [count] bytes into [buffer], stopping early at the end of the stream.
         */
        @Throws(IOException::class)
        fun readFully(inputStream: InputStream, buffer: ByteArray, count: Int) {
            var bytesRead = 0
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
            val id = SelectedMailboxEmailFlow(facade.observeAccountCount()).firstOrNull() ?: return null
            return facade.observeMailboxes().value.firstOrNull { it.id == id }?.info?.email
        }

        /**
         * Loads the identity of the selected mailbox, or returns null if no mailbox is selected.
         */
        suspend fun selectedIdentity(facade: MailboxFacade): IdentityRepository? {
            // Only the first emitted id is used, and later selection changes are not followed.
            val id = SelectedMailboxSettingsFlow(facade.observeAccountCount()).firstOrNull() ?: return null
            return facade.readAvatarData(id)
        }
    }
}
