/*
 * Collects alert events from the auth host and turns button clicks into navigation on the
 * two-factor view model's navigator. invoke suspends for as long as the handle flow runs, so
 * TwoFaViewModel launches it in viewModelScope.
 */
package twofa

import app.loginalert.AlertEvent
import app.loginalert.AuthHost
import app.loginalert.CancelButtonClickedEvent
import app.loginalert.LoginError
import app.loginalert.OkButtonClickedEvent
import app.loginalert.RestoreButtonClickedEvent
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import kotlinx.coroutines.flow.FlowCollector

internal class TwoFaInitJob(
    private val authHost: AuthHost,
    private val viewModel: TwoFaViewModel,
) {

    suspend operator fun invoke() {
        authHost.handle.collect(TwoFaStateCollector(viewModel))
    }

    private class TwoFaStateCollector(
        private val viewModel: TwoFaViewModel,
    ) : FlowCollector<AlertEvent> {

        override suspend fun emit(value: AlertEvent) {
            with(viewModel) {
                when (value) {
                    is CancelButtonClickedEvent -> {
                        // Cancel resets navigation only for a BrivoVo alert. Cancel on any
                        // other alert does nothing.
                        if (value.alert is LoginError.BrivoVo) {
                            navigator.resetTo(null)
                        }
                    }
                    is RestoreButtonClickedEvent -> {
                        // Restore opens recovery for any alert, passing the view model's canResend
                        // flag.
                        navigator.display(MainScreenAction.Recovery(canResend))
                    }
                    is OkButtonClickedEvent -> {
                        // OK calls resetTo(null) only for TwoFaDisabled. OK on other alerts, and
                        // every other event type, changes nothing.
                        if (value.alert is LoginError.TwoFaDisabled) {
                            navigator.resetTo(null)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
