package account.webview

import app.loginalert.AlertDismissedEvent
import app.loginalert.AuthHost
import app.loginalert.BlockedApplyLinkClickedEvent
import app.loginalert.OkButtonClickedEvent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.usecase.AccountSetSelectedIdUseCase
import app.account.usecase.AccountSettingsSyncAction
import app.account.usecase.AccountSettingsUpdateAction
import app.settings6.ApplicationThemeGetter
import app.state.bind.RecoverUrlDataGetAction
import app.state.bind.RegistrationUrlDataGetAction
import app.model2.UrlData
import app.format2.FormattedText
import app.format2.ItemIcon
import net.calrarex.mail.R
import app.coroutine3.awaitCallback4
import app.format2.StringMatcher
import ui.base.BaseViewModel
import ui.base.ViewModelFactory
import app.soldatro.BundleListener

class AccountWebViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    destination: AccountDestination,
    isBackAvailable: Boolean,
    private val navigator: AccountWebViewNavigator,
    authHost: AuthHost,
    registrationUrlDataGetAction: RegistrationUrlDataGetAction,
    recoverUrlDataGetAction: RecoverUrlDataGetAction,
    private val accountSettingsSyncAction: AccountSettingsSyncAction,
    private val accountSettingsUpdateAction: AccountSettingsUpdateAction,
    accountSetSelectedIdUseCase: AccountSetSelectedIdUseCase,
    applicationThemeGetter: ApplicationThemeGetter,
) : BaseViewModel<AccountWebViewViewState, AccountEvent, AccountAction>(savedStateHandle), BundleListener, StringMatcher {

    // Gets the page's address: at the start, and again from the no-connection view's button.
    private val loadUrlData: () -> Unit

    init {
        // The bar names the account a login's page is for; the page loads until it says it finished.
        val title = (destination as? AccountDestination.UrlAction)?.email.orEmpty()
        stateLiveData.value = AccountWebViewViewState(
            ItemIcon.ResourceIcon(R.drawable.ic_common_button_back, FormattedText.ResourceIdText(R.string.common_accessibility_back_arrow)),
            FormattedText.PlainText(title), false, false, true
        )
        launch {
            // Any of the three login-alert outcomes closes the web view the same way; other auth
            // events are ignored.
            authHost.getHandle().collect { authEvent ->
                when (authEvent) {
                    is OkButtonClickedEvent, is BlockedApplyLinkClickedEvent, is AlertDismissedEvent -> navigator.navigate(null)
                }
            }
        }
        // The page's address: built for registration and recovery, carried by a login's URL action.
        val onUrlData: (Result<UrlData>) -> Unit = { result ->
            result.onSuccess { urlData ->
                savedStateHandle["URL_DATA"] = urlData
                eventLiveData.post(LoadUrlEvent(urlData.url, urlData.headerMap))
            }
            // An address that could not be had shows the no-connection view; its button asks again.
            result.onFailure { stateLiveData.value?.let { state -> stateLiveData.value = AccountWebViewViewState(state.navigationIcon, state.titleText, true, true, false) } }
        }
        loadUrlData = {
            when (destination) {
                is AccountDestination.RegistrationAction -> registrationUrlDataGetAction.invoke(viewModelScope, onUrlData)
                is AccountDestination.RecoveryAction -> recoverUrlDataGetAction.invoke(viewModelScope, onUrlData)
                is AccountDestination.UrlAction -> onUrlData(Result.success(destination.urlData))
            }
        }
        loadUrlData()
    }

    /**
     * Back with no page to go back to, or the bar's close button, closes the web view; so does the login result once
     * Login has it.
     */
    override fun handleAction(action: AccountAction) {
        val state = stateLiveData.value ?: return
        when (action) {
            is CloseClickedAction, is LoginResultDeliveredAction -> navigator.navigate(null)
            is PageLoadingStartedAction -> stateLiveData.value = AccountWebViewViewState.copyWithLoading(state, true)
            // A page that failed keeps its no-connection view over it.
            is PageLoadedAction -> if (!state.isNoInternetShown) stateLiveData.value = AccountWebViewViewState.copyWithLoading(state, false)
            is PageLoadingErrorAction -> stateLiveData.value = AccountWebViewViewState(state.navigationIcon, state.titleText, true, true, false)
            // The no-connection view's button loads the page again, or asks again for an address not had.
            is ButtonClickedAction -> savedStateHandle.get<UrlData>("URL_DATA").let { urlData ->
                stateLiveData.value = AccountWebViewViewState(state.navigationIcon, state.titleText, false, false, true)
                if (urlData == null) loadUrlData() else eventLiveData.post(LoadUrlEvent(urlData.url, urlData.headerMap))
            }
        }
    }

    /**
     * The WebView's URL interceptor: the page ends on its redirect address with its outcome among the query
     * parameters, one of the URL data's success parameters or else a failure; the login result that comes of it goes
     * to Login. Any other address loads in the page.
     */
    override fun matches(url: String): Boolean {
        val urlData = savedStateHandle.get<UrlData>("URL_DATA") ?: return false
        if (!url.startsWith(urlData.redirectUrl)) return false
        val uri = Uri.parse(url)
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        val state = urlData.arguments ?: Bundle()
        launch {
            val result = if (urlData.successParameterList.any { it in params }) {
                accountSettingsSyncAction.awaitCallback4(viewModelScope, url, urlData.type, params, state)
            } else {
                accountSettingsUpdateAction.awaitCallback4(viewModelScope, url, urlData.type, params, state)
            }
            result.onSuccess { eventLiveData.post(SetLoginFailedResultEvent(it)) }
        }
        return true
    }

    /**
     * A contact-email verify request from the page's helper; the fragment hands it back to the
     * helper as PerformAutoVerifyEmailRequestEvent.
     */
    override fun onBundle(bundle: android.os.Bundle) {
        eventLiveData.post(PerformAutoVerifyEmailRequestEvent(bundle))
    }

    interface Factory : ViewModelFactory<AccountWebViewViewModel> {
        fun create(savedStateHandle: SavedStateHandle, destination: AccountDestination, isBackAvailable: Boolean): AccountWebViewViewModel
    }
}
