/*
 * Runs AccountWebViewViewModel under Robolectric on the registration destination with an
 * AuthorizationApi whose every call throws. It checks that the failed address fetch shows the
 * no-connection state and that the button retries it. The actions get their dispatchers from the
 * pool rule, and awaitState polls stateLiveData while idling the main looper, since the view model
 * publishes its states asynchronously.
 */
package account.webview

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.account.facade.MailboxFacade
import app.account.usecase.AccountSetSelectedIdUseCase
import app.account.usecase.AccountSettingsSyncAction
import app.account.usecase.AccountSettingsUpdateAction
import app.auth2.AuthorizationApi
import app.compose.nav.ComposeRouter
import app.loginalert.AlertEvent
import app.loginalert.AuthHost
import app.settings6.ApplicationThemeGetter
import app.settings7.GestureSettings
import app.state.bind.RecoverUrlDataGetAction
import app.state.bind.RegistrationUrlDataGetAction
import app.support.PoolDispatchers
import app.support.standIn
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The account server's registration and recovery pages, whose address the app builds before loading them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class AccountWebViewViewModelTest {

    @get:Rule
    val pool = PoolDispatchers(Dispatchers.Main)

    /**
     * Every 20 ms it sleeps, then runs main-looper tasks due within 20 ms, until shown accepts the
     * state; after 10 seconds it fails with the last state; the !! assumes a state is already
     * published.
     */
    private fun AccountWebViewViewModel.awaitState(shown: (AccountWebViewViewState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!shown(stateLiveData.value!!)) {
            if (System.currentTimeMillis() > deadline) fail("the page shows ${stateLiveData.value}")
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun anAddressNotHadShowsNoConnectionWhoseButtonAsksAgain() {
        val asked = AtomicInteger()
        // With no network at the start the client has no id, so the registration address cannot be built.
        val api = standIn<AuthorizationApi> { name, _ ->
            if (name == "registrationUrlData") asked.incrementAndGet()
            // Every call throws, so each address fetch fails; only registrationUrlData calls are
            // counted.
            throw IllegalStateException("There is no valid CAI")
        }
        val dispatchers = pool.dispatchers
        // The other collaborators answer null, or a flow that never emits, for any call.
        val model = AccountWebViewViewModel(
            SavedStateHandle(), AccountDestination.RegistrationAction.instance, false, ComposeRouter(),
            standIn<AuthHost> { _, _ -> MutableSharedFlow<AlertEvent>() },
            RegistrationUrlDataGetAction(dispatchers, api), RecoverUrlDataGetAction(dispatchers, api),
            AccountSettingsSyncAction(dispatchers, api), AccountSettingsUpdateAction(dispatchers, api),
            AccountSetSelectedIdUseCase(standIn<MailboxFacade> { _, _ -> null }, dispatchers), ApplicationThemeGetter(standIn<GestureSettings> { _, _ -> null }),
        )

        model.awaitState { it.isNoInternetShown && !it.isLoadingShown }
        model.handleAction(ButtonClickedAction.instance)
        // Checked with no idling, so handleAction sets loading before the retried fetch fails.
        assertTrue(model.stateLiveData.value!!.isLoadingShown)
        model.awaitState { it.isNoInternetShown && !it.isLoadingShown }
        // One fetch on creation and one from the button.
        assertEquals(2, asked.get())
    }
}
