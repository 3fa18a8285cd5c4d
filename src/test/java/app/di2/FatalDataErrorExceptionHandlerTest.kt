/*
 * Checks FatalDataErrorExceptionHandler using fakes that each append a word to one blocking queue,
 * so the queue records which actions ran and in what order. The screen binder's presenter flow
 * holds the given SessionState. That state decides between report, clear and restart, or terminate
 * alone. The handler works on the rule's pool dispatchers, so results are awaited by polling the
 * queue.
 */
package app.di2

import analytics.AnalyticsReporter
import app.account.DataAccountException
import app.cache2.CacheClearer
import app.keychain.KeyChainException
import app.keychain.SystemKeyUnavailableException
import app.providers.ScreenBinder
import app.providers.SessionEvent
import app.providers.SessionState
import app.support.PoolDispatchers
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import lifecycle.Restartable
import lifecycle.Terminable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

/** What happens after an unrecoverable data error: report, clear and restart in the foreground, only quit in the background. */
class FatalDataErrorExceptionHandlerTest {

    private val events = LinkedBlockingQueue<String>()
    @get:Rule
    val pool = PoolDispatchers()

    private fun handler(session: SessionState): FatalDataErrorExceptionHandler {
        val screen = object : ScreenBinder {
            override fun bind(screenHost: SessionEvent?) = Unit
            override fun getPresenter(): MutableStateFlow<*> = MutableStateFlow(session)
            override fun getInteractor(): MutableSharedFlow<*> = MutableSharedFlow<Any>()
        }
        // The reporter records the second reportError argument as the error kind; any other
        // reporter method throws.
        val reporter = Proxy.newProxyInstance(AnalyticsReporter::class.java.classLoader, arrayOf(AnalyticsReporter::class.java)) { _, method, args ->
            if (method.name == "reportError") events.put("report ${args[1]}") else throw UnsupportedOperationException(method.name)
            null
        } as AnalyticsReporter
        return FatalDataErrorExceptionHandler(
            Restartable { events.put("restart") },
            Terminable { events.put("terminate") },
            CacheClearer { events.put("clear") },
            pool.dispatchers,
            { screen },
            { reporter },
        )
    }

    /**
     * Waits up to 20 seconds for work done on another thread, and returns null when nothing
     * arrives.
     */
    private fun next(): String? = events.poll(20, TimeUnit.SECONDS)

    @Test
    fun aDataErrorInTheForegroundIsReportedByKindThenClearedThenRestarted() {
        val handler = handler(SessionState.Started(null))
        // The kind comes from the error or its causes. A KeyChainException one level down gives
        // keychain_unrecoverable, and a SystemKeyUnavailableException two levels down gives
        // keychain_systemkeyunavailable. A DataAccountException as the error itself gives
        // accountmanager_fatal.
        for ((error, kind) in listOf(
            IOException("read", KeyChainException("key", null)) to "keychain_unrecoverable",
            IllegalStateException("outer", IOException("inner", SystemKeyUnavailableException())) to "keychain_systemkeyunavailable",
            DataAccountException("account", null) to "accountmanager_fatal",
            // A key chain failure under the system key one names the key chain.
            SystemKeyUnavailableException().apply { initCause(KeyChainException("key", null)) } to "keychain_unrecoverable",
        )) {
            handler.onError(error)
            // Each error yields report, clear and restart, in that order.
            assertEquals(listOf("report $kind", "clear", "restart"), listOf(next(), next(), next()))
        }
    }

    @Test
    fun otherErrorsAreLeftAlone() {
        val handler = handler(SessionState.Started(null))
        // An account failure counts only as the error itself, not as a cause.
        handler.onError(IOException("read", DataAccountException("account", null)))
        handler.onError(IllegalStateException("bug"))
        handler.onError(DataAccountException("account", null))
        assertEquals(listOf("report accountmanager_fatal", "clear", "restart"), listOf(next(), next(), next()))
        // The three events come from the third error alone, and the short poll shows nothing else
        // followed.
        assertNull(events.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun inTheBackgroundTheAppOnlyQuits() {
        // With an ended session, the key chain error is neither reported nor followed by clear or
        // restart.
        handler(SessionState.Ended(null)).onError(KeyChainException("key", null))
        assertEquals("terminate", next())
        assertNull(events.poll(200, TimeUnit.MILLISECONDS))
    }
}
