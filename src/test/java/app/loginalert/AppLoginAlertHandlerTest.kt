/*
 * Drives the login alert handler through dismiss and action callbacks and checks the ordered list
 * of events it emits. Each test builds a fresh handler and starts collecting its event flow on an
 * unconfined scope before making the calls, then compares what was collected. The bundle carries
 * the login error under the key "login_alert". The exact expected lists also prove that calls the
 * handler ignores emit nothing.
 */
package app.loginalert

import android.app.Application
import androidx.core.os.bundleOf
import app.support.PoolDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buttons and links of a sign-in alert, as the events the login screen acts on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class AppLoginAlertHandlerTest {

    @get:Rule
    val pool = PoolDispatchers()
    /**
     * Unconfined runs a launched block in the caller's thread up to its first suspension, so
     * collection is under way before the calls start.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // Cancels any collector still waiting on a flow once the test is done.
        collector.cancel()
    }

    /** Runs the calls on a handler whose events are emitted at once, and gives what was emitted. */
    private fun events(calls: AppLoginAlertHandler.() -> Unit): List<AlertEvent> {
        val handler = AppLoginAlertHandler(pool.dispatchers)
        val got = mutableListOf<AlertEvent>()
        // Collection starts before the calls so that their emissions reach the list.
        collector.launch { handler.getHandle().toList(got) }
        handler.calls()
        // The list is read right away, because the unconfined collector added each event during
        // the calls.
        return got
    }

    private fun alert(error: LoginError) = bundleOf("login_alert" to error)

    @Test
    fun theBlockedAlertsLinksOpenTheAgreementOrTheApplicationPage() {
        val blocked = LoginError.Blocked("https://id.example/blocked", "https://id.example/agreement")
        assertEquals(
            listOf(
                BlockedAgreementLinkClickedEvent("https://id.example/agreement"),
                BlockedApplyLinkClickedEvent("https://id.example/blocked"),
                BlockedApplyLinkClickedEvent("https://id.example/blocked"),
            ),
            events {
                // The agreement action gives the agreement link event. Apply, as an action or as a
                // dismissal, gives the apply link event, so this blocked alert yields three
                // events.
                onAlertAction("login", "agreement", alert(blocked))
                onAlertAction("login", "apply", alert(blocked))
                onAlertDismissed("login", "apply", alert(blocked))
                // The remaining calls must emit nothing: an unknown button, apply on an error
                // other than Blocked, a missing bundle, and apply dismissed on incorrect
                // credentials.
                onAlertAction("login", "other", alert(blocked))
                onAlertAction("login", "apply", alert(LoginError.Deleted.INSTANCE))
                onAlertAction("login", "apply", null)
                onAlertDismissed("login", "apply", alert(LoginError.IncorrectCredentials.INSTANCE))
            }
        )
    }

    @Test
    fun dismissingTellsWhichButtonClosedWhichAlert() {
        assertEquals(
            listOf(
                OkButtonClickedEvent(LoginError.IncorrectCredentials.INSTANCE),
                CancelButtonClickedEvent(LoginError.Deleted.INSTANCE),
                DeletedDismissedEvent,
                RestoreButtonClickedEvent.INSTANCE,
            ),
            events {
                // Ok and cancel carry the error shown in the alert. Restore gives the dismissal
                // event for Deleted and a restore click for BrivoVo.
                onAlertDismissed("login", "ok", alert(LoginError.IncorrectCredentials.INSTANCE))
                onAlertDismissed("login", "cancel", alert(LoginError.Deleted.INSTANCE))
                onAlertDismissed("login", "restore", alert(LoginError.Deleted.INSTANCE))
                onAlertDismissed("login", "restore", alert(LoginError.BrivoVo.INSTANCE))
                // Restore on NotAllowed, and ok with no bundle or an empty bundle, emit nothing.
                onAlertDismissed("login", "restore", alert(LoginError.NotAllowed.INSTANCE))
                onAlertDismissed("login", "ok", null)
                onAlertDismissed("login", "ok", bundleOf())
            }
        )
    }
}
