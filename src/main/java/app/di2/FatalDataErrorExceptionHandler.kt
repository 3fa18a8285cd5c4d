package app.di2

import analytics.AnalyticsReporter
import app.account.DataAccountException
import javax.inject.Provider
import app.async.ErrorHandler
import app.cache2.CacheClearer
import app.concurrent.DispatcherSet
import app.providers.SessionState
import app.keychain.KeyChainException
import app.keychain.SystemKeyUnavailableException
import app.providers.ScreenBinder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import lifecycle.Restartable
import lifecycle.Terminable

/**
 * [FatalDataErrorExceptionHandler] handles data errors that cannot be recovered from.
 *
 * When such an error occurs while the app is in the foreground, it is reported, the session data
 * is cleared and the app is restarted.
 *
 * When such an error occurs while the app is in the background, the app just terminates.
 */
class FatalDataErrorExceptionHandler(
    private val cleanup: Restartable,
    private val terminator: Terminable,
    private val sessionCloser: CacheClearer,
    private val dispatchers: DispatcherSet,
    private val foregroundStateProvider: Provider<ScreenBinder>,
    private val crashReporter: Provider<AnalyticsReporter>,
) : ErrorHandler {

    private val mutex = Mutex()

    override fun onError(error: Throwable) {
        // KeyChainException could be buried in some nested exception cause.
        val keyChainException = (error as? KeyChainException) ?: run {
            var cause = error.cause
            while (cause != null) {
                val keyChainException = cause as? KeyChainException
                if (keyChainException != null) return@run keyChainException
                cause = cause.cause
            }
            null
        }

        // A DataAccountException is recognized only when it is the error itself, not a nested
        // cause.
        val finalError = if (keyChainException != null) {
            keyChainException
        } else {
            // SystemKeyUnavailableException could be buried in some nested exception cause.
            val systemKeyUnavailableException = (error as? SystemKeyUnavailableException) ?: run {
                var cause = error.cause
                while (cause != null) {
                    val keyChainException = cause as? SystemKeyUnavailableException
                    if (keyChainException != null) return@run keyChainException
                    cause = cause.cause
                }
                null
            }

            if (systemKeyUnavailableException != null) {
                systemKeyUnavailableException
            } else {
                error
            }
        }

        // Do not handle unless it's a data error.
        if (finalError !is KeyChainException && finalError !is SystemKeyUnavailableException && finalError !is DataAccountException) return

        // Wait a limited time for the app to be in the foreground.
        val isInForeground = runBlocking(EmptyCoroutineContext) {
            // This blocks the calling thread for up to FOREGROUND_STATE_TIMEOUT. On timeout the
            // result is null and the app is treated as being in the background.
            val foregroundState = withTimeoutOrNull(FOREGROUND_STATE_TIMEOUT) {
                // This suspends until a Foreground state is emitted.
                foregroundStateProvider.get().presenter.first { it is SessionState.Started }
            }
            foregroundState != null
        }
        if (isInForeground) {
            GlobalScope.launch {
                // Only one report, clear and restart sequence runs at a time, and later errors
                // wait for it to finish.
                mutex.withLock {
                    crashReporter.get().reportError(
                        null,
                        when (finalError) {
                            is KeyChainException -> "keychain_unrecoverable"
                            is SystemKeyUnavailableException -> "keychain_systemkeyunavailable"
                            is DataAccountException -> "accountmanager_fatal"
                            else -> "data_unknown"
                        },
                        finalError,
                    )
                    // The session data is fully cleared before the restart begins.
                    sessionCloser.clearCache()
                    withContext(dispatchers.mainDispatcher) { cleanup.restart() }
                }
            }
        } else {
            GlobalScope.launch {
                mutex.withLock {
                    // In the background nothing is reported or cleared; the app only terminates.
                    withContext(dispatchers.mainDispatcher) { terminator.terminate() }
                }
            }
        }
    }

    private companion object {
        // In milliseconds.
        const val FOREGROUND_STATE_TIMEOUT = 5_000L
    }
}
