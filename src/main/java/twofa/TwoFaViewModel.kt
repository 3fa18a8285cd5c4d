/*
 * Drives the two-factor code screen: it rebuilds view state from the SavedStateHandle, times out
 * the session, reacts to auth-host alerts and submits the entered code. The code text, input focus
 * and error resource live in saved state so they survive recreation, and each real edit clears the
 * error. Construction launches two coroutines in viewModelScope, one that leaves the screen at
 * expiry and one that collects alert events. Alert callbacks go back to the same AuthHost, and
 * submission failures return through handleError.
 */
package twofa

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.async.Clock
import app.format2.FormattedText
import app.loginalert.AuthHost
import app.account.usecase.AccountSetSelectedIdUseCase
import app.account.usecase.FinalizeLoginTwoFaContinuation
import app.account.usecase.SaveDraftUseCase
import app.compose.nav.ComposeRouter
import app.alert.AlertCallback
import net.calrarex.mail.R
import ui.base.ViewModelFactory
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TwoFaViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField
    internal val canResend: Boolean,
    private val login: String,
    private val password: String,
    private val phone: String,
    expirationSeconds: Long,
    @JvmField
    internal val navigator: ComposeRouter,
    private val authHost: AuthHost,
    private val saveDraftUseCase: SaveDraftUseCase,
    @JvmField
    internal val onboardingAccountsCleaner: AccountSetSelectedIdUseCase,
) : BaseViewModel<TwoFaViewState, TwoFaEvent, TwoFaAction>(savedStateHandle),
    AlertCallback {

    /**
     * Kept so an ACCOUNT_ILLEGAL_STATE error can stop the timeout before it navigates back a
     * second time.
     */
    private var expirationJob: Job? = null
    /**
     * Internal so TwoFaExpirationJob can cancel a submission still in flight when the session
     * expires.
     */
    internal var submitCodeJob: Job? = null

    init {
        val errorTextResource = savedStateHandle.get<Int>(ERROR_TEXT_KEY)
        // On restore the Enter flag is true only when the saved code is non-empty and no error was
        // saved. The cancel button and the loading indicator start off.
        stateLiveData.setValue(
            TwoFaViewState(
                FormattedText.PlainText(login),
                errorTextResource?.let(FormattedText::ResourceIdText),
                false,
                savedStateHandle.get<CharSequence>(CODE_KEY)
                    ?.isNotEmpty() == true && errorTextResource == null,
                false,
            )
        )

        // Focus is requested when no value was saved, as on first creation, or when the last saved
        // value was true.
        if (savedStateHandle.get<Boolean>(IS_INPUT_FOCUSED_KEY) ?: true) {
            eventLiveData.post(TwoFaEvent.RequestFocus)
        }

        Clock.nowSeconds()
        // expirationSeconds is compared with the clock in seconds, so the job gets only the time
        // left: 1000 minus a current 940 gives a 60-second delay.
        val secondsBeforeExpiration = expirationSeconds - Clock.nowSeconds()
        // Already expired at zero or less: the screen leaves at once and no timer starts.
        if (secondsBeforeExpiration <= 0) {
            eventLiveData.post(TwoFaEvent.GoBack)
            navigator.goBack()
        } else {
            expirationJob?.cancel()
            expirationJob = viewModelScope.launch {
                TwoFaExpirationJob(
                    expirationSeconds = secondsBeforeExpiration,
                    viewModel = this@TwoFaViewModel,
                )(scope = this)
            }
        }

        viewModelScope.launch {
            TwoFaInitJob(authHost, this@TwoFaViewModel)()
        }
    }

    override fun handleAction(action: TwoFaAction) {
        when (action) {
            is TwoFaAction.BackClicked -> navigator.goBack()
            TwoFaAction.ResendClicked -> eventLiveData.post(TwoFaEvent.ShowResend)
            is TwoFaAction.Resend -> eventLiveData.post(TwoFaEvent.Resend)
            is InputFocusChangedAction -> {
                savedStateHandle.set(IS_INPUT_FOCUSED_KEY, action.isFocused)
            }

            is InputChangedAction -> {
                val oldCode = savedStateHandle.get<String>(CODE_KEY)
                val newCode = action.code
                // Only a real change rewrites the code and clears the error, so a repeat callback
                // with the same text keeps a shown error.
                if (newCode != oldCode) {
                    savedStateHandle.set(CODE_KEY, newCode)
                    savedStateHandle.set<Int>(ERROR_TEXT_KEY, null)
                    // Cancel shows for any non-empty code, and Enter enables from six characters:
                    // "12345" to "123456" turns Enter on. The loading flag is carried over.
                    stateLiveData.value?.let { state ->
                        stateLiveData.setValue(
                            TwoFaViewState(
                                state.email,
                                null,
                                newCode.isNotEmpty(),
                                newCode.length >= 6,
                                state.isLoadingShown,
                            )
                        )
                    }
                }
            }

            is TwoFaAction.MainScreenActionRequest -> navigator.display(MainScreenAction.Recovery(canResend))
            is EnterButtonClickedAction -> {
                // Loading turns on with every other field kept. The INVALID_2FA_CODE branch of
                // handleError turns it off again.
                stateLiveData.value?.let { state ->
                    stateLiveData.setValue(TwoFaViewState(state.email, state.errorText, state.isCancelButtonShown, state.isEnterButtonEnabled, true))
                }
                // The submitted code comes from the action, not from the CODE_KEY value. The job
                // is stored so expiry can cancel it.
                submitCodeJob = viewModelScope.launchSyncTask(
                    context = saveDraftUseCase.mailRepository.ioDispatcher,
                    onError = { handleError(it) },
                    block = {
                        FinalizeLoginTwoFaContinuation(
                            email = login,
                            useCase = saveDraftUseCase,
                            token = password,
                            deviceId = phone,
                            code = action.code,
                        )()
                    },
                )
            }
        }
    }

    /**
     * Returns true for the two results it handles and false for every other result.
     */
    private fun handleError(error: ActionError): Boolean {
        return when (error.result) {
            ActionResult.ACCOUNT_ILLEGAL_STATE -> {
                expirationJob?.cancel()
                eventLiveData.post(TwoFaEvent.GoBack)
                navigator.goBack()
                true
            }

            ActionResult.INVALID_2FA_CODE -> {
                // Saving the resource id lets init show the error again after recreation and keep
                // Enter disabled.
                savedStateHandle.set(ERROR_TEXT_KEY, R.string.invalid_code)
                stateLiveData.value?.let { state ->
                    stateLiveData.setValue(
                        TwoFaViewState(
                            state.email,
                            FormattedText.ResourceIdText(R.string.invalid_code),
                            state.isCancelButtonShown,
                            false,
                            false,
                        )
                    )
                }
                true
            }

            else -> false
        }
    }

    /**
     * Alert callbacks are passed unchanged to authHost, the same object whose handle flow
     * TwoFaInitJob collects.
     */
    override fun onAlertAction(input: String?, target: String?, data: Bundle?) {
        authHost.onAlertAction(input, target, data)
    }

    override fun onAlertDismissed(input: String?, target: String?, data: Bundle?) {
        authHost.onAlertDismissed(
            input,
            target,
            data
        )
    }

    /**
     * Takes only the per-screen values. The navigator, authHost, use cases and cleaner are not
     * among its parameters.
     */
    interface TwoFaViewModelFactory :
        ViewModelFactory<TwoFaViewModel> {
        fun create(
            savedStateHandle: SavedStateHandle,
            canResend: Boolean,
            login: String,
            password: String,
            phone: String,
            expirationSeconds: Long,
        ): TwoFaViewModel
    }

    private companion object {
        /**
         * Keys for the SavedStateHandle entries that hold the error resource, focus state and
         * typed code across recreation.
         */
        private const val ERROR_TEXT_KEY = "error_text"
        private const val IS_INPUT_FOCUSED_KEY = "is_input_focused"
        private const val CODE_KEY = "code"
    }
}
