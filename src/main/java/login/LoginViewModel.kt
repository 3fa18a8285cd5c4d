/*
 * A view model for a login screen that keeps a LoginViewState in stateLiveData, posts one-time
 * events through eventLiveData and moves between screens through appNavigator. The typed name, the
 * password and any inline error resource id are stored in savedStateHandle, and init rebuilds the
 * first state from them. UI actions enter through handleAction and go to private handlers. The
 * Next button shows loading and calls loginInteractor with processLoginResult as its callback,
 * which routes the outcome to navigation, alerts or inline error state and then hides loading.
 * Alert events from the repository's handle flow are collected for as long as viewModelScope
 * lives.
 */
package login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.InlineUtils
import app.account.usecase.AccountSetSelectedIdUseCase
import app.account.usecase.AccountSettingsLoadAction
import app.alert.AlertCallback
import app.async.EmailAddress
import app.compose.nav.ComposeRouter
import app.filetype.NavigationAction
import app.format2.FormattedText
import app.loginalert.AlertEvent
import app.loginalert.AuthHost
import app.loginalert.BlockedAgreementLinkClickedEvent
import app.loginalert.BlockedApplyLinkClickedEvent
import app.loginalert.DeletedDismissedEvent
import app.loginalert.LoginError
import app.loginalert.RestoreButtonClickedEvent
import app.model2.LoginErrorReason
import app.model2.LoginResult
import app.model2.LogoutEvent
import app.model2.LogoutReason
import java.io.IOException
import app.settings6.ApplicationThemeGetter
import app.state.bind.TextProvider
import app.ui.compat.StateMapper
import app.ui.compat.ValueExtensions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import ui.base.BaseViewModel
import ui.base.ViewModelFactory
import app.account.usecase.AccountLoginRunner

/**
 * savedStateHandle, login, logoutReason and isRestricted are given per instance through Factory,
 * and the other dependencies are injected. isRestricted is passed into every navigation action and
 * controls what a successful login does.
 */
@HiltViewModel(assistedFactory = LoginViewModel.Factory::class)
class LoginViewModel @AssistedInject constructor(
        @Assisted savedStateHandle: SavedStateHandle,
        @Assisted private val login: String?,
        @Assisted private val logoutReason: LogoutReason?,
        @Assisted val isRestricted: Boolean,

        val appNavigator: ComposeRouter,

        private val repository: AuthHost,

        textProvider: TextProvider,

        private val loginInteractor: AccountSettingsLoadAction,
        private val callbackRunner: AccountSetSelectedIdUseCase,
        private val analytics: ApplicationThemeGetter

) : BaseViewModel<LoginViewState, LoginEvent, LoginAction>(savedStateHandle), AlertCallback {

    /**
     * Read once at construction and appended to every username on Next. A null value becomes an
     * empty string, so later appends always have a value.
     */
    private val emailDomain: String = textProvider.resolveValue() ?: ""

    /**
     * Rebuilds the first state only from saved values, so a recreated view model shows the same
     * inputs and error as before.
     */
    init {
        val name: String? = savedStateHandle["name"]
        val password: String? = savedStateHandle["password"]
        val errorText = savedStateHandle.get<Int>("error_text")?.let { FormattedText.ResourceIdText(it) }
        // A null saved password counts as empty, which keeps the visibility button disabled.
        val isPasswordVisibilityButtonEnabled = password?.isNotEmpty() ?: false
        // For example, name "anna" and password "x" with no saved error give true, while
        // "anna@host" gives false because isValidCredentials rejects any '@'.
        val isNextButtonEnabled = errorText == null && isValidCredentials(name, password)

        // The arguments are, in order: domain, isBackAvailable, errorText,
        // isPasswordVisibilityButtonEnabled, isPasswordShown, isNextButtonEnabled, isLoadingShown.
        stateLiveData.value = LoginViewState(emailDomain, isRestricted, errorText,
                isPasswordVisibilityButtonEnabled, false, isNextButtonEnabled, false)

        // The collection runs until viewModelScope is cancelled. Alert events that match no branch
        // are ignored, because the when has no else.
        viewModelScope.launch {
            repository
                    .handle
                    .collect { action: AlertEvent ->
                        when {
                            action is BlockedAgreementLinkClickedEvent -> onBlockedLinkClicked(action.linkUrl)
                            action is BlockedApplyLinkClickedEvent -> onBlockedLinkClicked(action.applyLinkUrl)
                            action is DeletedDismissedEvent || action is RestoreButtonClickedEvent -> onRestoreClicked()
                        }
                    }
        }

        // The "login_set" flag makes the login prefill happen once per saved state, so a recreated
        // view model does not overwrite what the user has typed since.
        if (login != null && savedStateHandle.get<Boolean>("login_set") != true) {
            eventLiveData.post(SetLoginEvent(login))
            savedStateHandle["login_set"] = true
        }

        // Uses the same once-only flag pattern for the logout message. The reason-to-message
        // mapping also appears in onLastAccountLogoutClicked, so both places must change together.
        if (logoutReason != null && savedStateHandle.get<Boolean>("logout_error_shown") != true) {
            val errorRes = when (logoutReason) {
                LogoutReason.ACCOUNT_DELETED -> R.string.own_server_settings_Ip
                LogoutReason.ACCOUNT_BLOCKED -> R.string.own_server_settings_Bf
                LogoutReason.PASSWORD_CHANGED -> R.string.own_server_settings_Bo
                LogoutReason.CLOSED_FROM_SETTINGS -> R.string.own_server_settings_BoBf
                LogoutReason.EXPIRED -> R.string.own_server_settings_S
                LogoutReason.FORCIBLY_CLOSED -> R.string.own_server_settings_N
                LogoutReason.NORMAL_LOGOUT, LogoutReason.SOFTWARE_OUTDATED, LogoutReason.UNKNOWN -> R.string.own_server_settings_Un
            }

            val formattedText = FormattedText.ResourceIdText(errorRes)
            eventLiveData.post(ShowErrorSnackbarEvent(formattedText))
            savedStateHandle["logout_error_shown"] = true
        }

    }

    /**
     * Alert button callbacks are handed straight to the repository, which then emits the events
     * collected in init.
     */
    override fun onAlertAction(alertId: String?, actionId: String?, payload: Bundle?) {
        repository.onAlertAction(alertId, actionId, payload)
    }

    override fun onAlertDismissed(alertId: String?, actionId: String?, payload: Bundle?) {
        repository.onAlertDismissed(alertId, actionId, payload)
    }

    /**
     * LoginResultAction is wrapped in Result.success so it follows the same path as the
     * loginInteractor callback. AlertDismissedAction calls the private no-argument
     * onAlertDismissed, not the AlertCallback override.
     */
    override fun handleAction(action: LoginAction) {
        when (action) {
            is InputChangedAction -> onInputChanged(action.isNameChanged, action.name, action.password)
            is FocusGainedAction -> eventLiveData.post(ClearFocusEvent.INSTANCE)
            is PressStartedAction -> onPasswordPressed(true)
            is PressEndedAction -> onPasswordPressed(false)
            is RecoveryClickedAction -> onRecoveryClicked()
            is RegistrationClickedAction -> onRegistrationClicked()
            is BackClickedAction -> onBackClicked()
            is LastAccountLogoutAction -> onLastAccountLogoutClicked(action.logoutEvent)
            is LoginResultAction -> processLoginResult(Result.success(action.loginResult))
            is AlertDismissedAction -> onAlertDismissed()
            is NextButtonClickedAction -> onNextButtonClicked(action.name, action.password)
            is IntentActionReceivedAction -> onIntentActionReceived(action.intentAction)
        }
    }

    private fun onRecoveryClicked() {
        // The keyboard is hidden and the inputs lose focus before navigating away.
        eventLiveData.post(ClearFocusEvent.INSTANCE)
        // isRestricted is passed on so the next screen keeps the same mode.
        appNavigator.push(MainScreenAction.Recovery(isRestricted))
    }

    private fun onRegistrationClicked() {
        eventLiveData.post(ClearFocusEvent.INSTANCE)
        appNavigator.push(MainScreenAction.Registration(isRestricted))
    }

    private fun onBackClicked() {
        eventLiveData.post(ClearFocusEvent.INSTANCE)
        appNavigator.goBack()
    }

    /**
     * Any other kind of intent action is ignored.
     */
    private fun onIntentActionReceived(intentAction: NavigationAction) {
        if (intentAction is NavigationAction.LoginAction) {
            // For example, "a@b@c" splits into three parts and returns at once.
            val parts = intentAction.email.split("@")
            // An address without exactly one '@' is ignored.
            if (parts.size != 2) return
            val username = parts[0].trim()
            val domain = parts[1].trim()
            EmailAddress(username, domain)
            // Only the username part is posted into the input.
            eventLiveData.post(SetLoginEvent(username))
        }
    }

    private fun onInputChanged(isNameChanged: Boolean, name: String, password: String) {
        // && binds tighter than ||, so the block runs only when the edited field differs from its
        // saved value. Repeated identical events therefore do not clear an error.
        if (isNameChanged && name != savedStateHandle.get<String>("name") || !isNameChanged && password != savedStateHandle.get<String>("password")) {
            if (isNameChanged) savedStateHandle["name"] = name else savedStateHandle["password"] = password
            // Any real edit drops the saved inline error, so it will not come back after
            // recreation.
            savedStateHandle.remove<Int>("error_text")
            // With no state yet, the saved values are still updated but nothing is redrawn.
            val state = stateLiveData.value ?: return
            // The visibility flag is recomputed only for password edits. Next is checked against
            // the values passed in, not the saved ones.
            stateLiveData.value = LoginViewState(state.domain, state.isBackAvailable, null,
                    if (!isNameChanged) password.isNotEmpty() else state.isPasswordVisibilityButtonEnabled,
                    state.isPasswordShown, isValidCredentials(name, password), state.isLoadingShown)
        }
    }

    /**
     * The password shows in plain text while the toggle is held down.
     */
    private fun onPasswordPressed(isPasswordShown: Boolean) {
        val state = stateLiveData.value ?: return
        stateLiveData.value = LoginViewState(state.domain, state.isBackAvailable, state.errorText,
                state.isPasswordVisibilityButtonEnabled, isPasswordShown, state.isNextButtonEnabled, state.isLoadingShown)
    }

    /**
     * getOrThrow rethrows a failed result. An IOException becomes an inline network error, and any
     * other throwable becomes a ServerUnreachable alert. No catch rethrows, so
     * setLoadingShown(false) is reached on every path.
     */
    private fun processLoginResult(result: Result<LoginResult>) {

        try {
            val loginResult = result.getOrThrow()
            when (loginResult) {
                is LoginResult.Success -> handleSuccessEvent(loginResult)

                is LoginResult.TwoFaRequired -> {
                    // The password is cleared before moving on to the two-factor screen.
                    eventLiveData.post(ClearPasswordEvent.INSTANCE)
                    appNavigator.push(MainScreenAction.TwoFa(loginResult.expiresAt, loginResult.email, loginResult.twoFaPreloginSid, loginResult.twoFaActionId, isRestricted))
                }

                is LoginResult.UrlRequired -> appNavigator.push(MainScreenAction.AccountUrlAction(loginResult.email, loginResult.urlData, isRestricted))

                is LoginResult.BrivoVo -> {
                    // The password is cleared, and the lock end time from the result is passed on
                    // in the event.
                    eventLiveData.post(ClearPasswordEvent.INSTANCE)
                    eventLiveData.post(ShowBrivoVoEvent(loginResult.lockedUntil))
                }

                is LoginResult.Error -> handleErrorEvent(loginResult)

                else -> {}
            }

            // Runs after the result-specific handling. Blocked and Deleted pass false, and every
            // other error passes true.
            val view = StateMapper.toViewState(loginResult)
            // A null mapping means the result needs no alert.
            if (view != null) {
                when (view) {
                    is LoginError.Blocked,
                    is LoginError.Deleted -> eventLiveData.post(ShowLoginAlertEvent(view, false))
                    else -> eventLiveData.post(ShowLoginAlertEvent(view, true))
                }
            }

        } catch (ex: IOException) {

            // The resource id is saved so init restores the error after recreation, and Next is
            // disabled until the user edits an input.
            savedStateHandle["error_text"] = R.string.network_error
            val state = stateLiveData.value
            if (state != null) {
                stateLiveData.value = LoginViewState(state.domain, state.isBackAvailable,
                    FormattedText.ResourceIdText(R.string.network_error), state.isPasswordVisibilityButtonEnabled,
                    state.isPasswordShown, false, state.isLoadingShown)
            }
        } catch (throwable: Throwable) {

            // Covers every other failure, including ones thrown while handling a result above.
            eventLiveData.post(ShowLoginAlertEvent(LoginError.ServerUnreachable.INSTANCE, true))
        }
        setLoadingShown(false)
    }

    private fun onAlertDismissed() {
        eventLiveData.post(ClearFocusEvent.INSTANCE)
    }

    private fun onNextButtonClicked(username: String, password: String) {
        eventLiveData.post(ClearFocusEvent.INSTANCE)
        // Loading stays on until processLoginResult runs and turns it off.
        setLoadingShown(true)
        // For example, " Anna@Host " becomes "anna@host", atIndex is 4, and "anna" followed by
        // emailDomain is what gets sent. Input without '@' is used whole.
        val encodedUsername = username.lowercase(Locale.ROOT).trim()
        val atIndex = encodedUsername.indexOf("@")
        val name = InlineUtils.newBuilder(
                if (atIndex == -1) encodedUsername else encodedUsername.substring(0, atIndex))
                .append(emailDomain)
                .toString()
        // processLoginResult is passed as the callback, so it receives success and failure alike.
        loginInteractor(viewModelScope, name, password, ::processLoginResult)
    }

    private fun onLastAccountLogoutClicked(logoutEvent: LogoutEvent) {
        // Ignored in restricted mode, or when the screen was opened with a login or logout reason,
        // so those constructor inputs take precedence.
        if (isRestricted || login != null || logoutReason != null) return

        val parts = logoutEvent.email.split("@")
        // require throws IllegalArgumentException unless the address has exactly one '@'.
        require(parts.size == 2)
        val username = parts[0].trim()
        val domain = parts[1].trim()
        EmailAddress(username, domain)
        eventLiveData.post(SetLoginEvent(username))
        // The same mapping as in init, but with no saved flag, so each action shows the snackbar
        // again.
        val errorRes = when (logoutEvent.reason) {
            LogoutReason.ACCOUNT_DELETED -> R.string.own_server_settings_Ip
            LogoutReason.ACCOUNT_BLOCKED -> R.string.own_server_settings_Bf
            LogoutReason.PASSWORD_CHANGED -> R.string.own_server_settings_Bo
            LogoutReason.CLOSED_FROM_SETTINGS -> R.string.own_server_settings_BoBf
            LogoutReason.EXPIRED -> R.string.own_server_settings_S
            LogoutReason.FORCIBLY_CLOSED -> R.string.own_server_settings_N
            LogoutReason.NORMAL_LOGOUT, LogoutReason.SOFTWARE_OUTDATED, LogoutReason.UNKNOWN -> R.string.own_server_settings_Un
        }
        val formattedText = FormattedText.ResourceIdText(errorRes)
        eventLiveData.post(ShowErrorSnackbarEvent(formattedText))
    }

    /**
     * Success is handled only in restricted mode. If OAuth is required, the Preload screen is
     * shown with display rather than push. Otherwise the account id is passed to setSelectedId
     * together with a ViewStateLambda built from the result and this view model.
     */
    private fun handleSuccessEvent(resultEvent: LoginResult.Success) {
        if (isRestricted) {
            val isOAuthRequired = resultEvent.isOAuthRequired
            val userId = resultEvent.accountId
            if (isOAuthRequired) {
                eventLiveData.post(ClearFocusEvent.INSTANCE)
                appNavigator.display(MainScreenAction.Preload(userId))
            } else {
                callbackRunner.setSelectedId(viewModelScope, userId, ViewStateLambda(0, resultEvent, this))
            }
        }
    }

    /**
     * NO_CONNECTION and SERVER_ERROR save an inline error and force Next off. Every other code
     * clears the inline text, and INCORRECT_CAPTCHA also shows a snackbar.
     */
    private fun handleErrorEvent(resultEvent: LoginResult.Error) {

        var isNextButtonEnabled = true
        val errorText: FormattedText? = when (resultEvent.code) {
            LoginErrorReason.NO_CONNECTION -> {
                isNextButtonEnabled = false
                savedStateHandle["error_text"] = R.string.login_error_no_connection
                FormattedText.ResourceIdText(R.string.login_error_no_connection)
            }
            LoginErrorReason.SERVER_ERROR -> {
                isNextButtonEnabled = false
                savedStateHandle["error_text"] = R.string.server_error_message
                FormattedText.ResourceIdText(R.string.server_error_message)
            }
            else -> {
                if (resultEvent.code == LoginErrorReason.INCORRECT_CAPTCHA) {
                    eventLiveData.post(ShowErrorSnackbarEvent(FormattedText.ResourceIdText(R.string.login_error_incorrect_captcha)))
                }
                null
            }
        }
        val state = stateLiveData.value
        if (state != null) {
            // Next is recomputed from the saved inputs. For example, SERVER_ERROR gives false
            // whatever was typed, while INCORRECT_CAPTCHA with saved "anna" and "x" gives true.
            stateLiveData.value = LoginViewState(state.domain, state.isBackAvailable, errorText,
                state.isPasswordVisibilityButtonEnabled, state.isPasswordShown,
                isNextButtonEnabled && isValidCredentials(savedStateHandle["name"], savedStateHandle["password"]),
                state.isLoadingShown)
        }
    }

    private fun onRestoreClicked() {
        // The restore button leads to the same recovery screen as the recovery link.
        appNavigator.push(MainScreenAction.Recovery(isRestricted))
    }

    private fun onBlockedLinkClicked(url: String) {
        setLoadingShown(true)
        // The loading indicator is shown first, and the link is opened only once the theme
        // callback fires. A failed read opens it with no theme.
        analytics(viewModelScope) { result ->
            setLoadingShown(false)
            // ValueExtensions.asBoolean turns the callback value into the flag that goes with the
            // link.
            eventLiveData.post(OpenUrlInExternalBrowserEvent(url, result.getOrNull()?.let(ValueExtensions::asBoolean)))
        }
    }

    private fun setLoadingShown(isLoadingShown: Boolean) {
        // Copies the state and changes only the loading flag. It does nothing while no state
        // exists.
        val state = stateLiveData.value ?: return
        stateLiveData.value = LoginViewState(state.domain, state.isBackAvailable, state.errorText,
                state.isPasswordVisibilityButtonEnabled, state.isPasswordShown, state.isNextButtonEnabled, isLoadingShown)
    }

    /**
     * Hilt uses this to pass the per-instance arguments. The logout parameter becomes
     * logoutReason.
     */
    @AssistedFactory
    interface Factory : ViewModelFactory<LoginViewModel> {
        fun create(savedStateHandle: SavedStateHandle, login: String?, logout: LogoutReason?, isRestricted: Boolean): LoginViewModel
    }

    companion object {
        /**
         * For example, ("anna", "") gives false, ("a@b", "p") gives false because of the '@', and
         * ("anna", " p") gives true. A null name or password always gives false.
         */
        fun isValidCredentials(name: String?, password: String?): Boolean {
            return name != null && name.isNotBlank()
                    && !name.contains("@")
                    && password != null && password.isNotBlank()
        }
    }
}
