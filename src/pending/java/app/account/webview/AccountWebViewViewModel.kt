package account.webview

import app.loginalert.AlertDismissedEvent
import app.loginalert.AuthHost
import app.loginalert.BlockedApplyLinkClickedEvent
import app.loginalert.OkButtonClickedEvent

class AccountWebViewViewModel(
    private val navigator: AccountWebViewNavigator,
    authHost: AuthHost
) : BaseViewModel() {

    init {
        launch {
            // Any of the three login-alert outcomes closes the web view the same way; other auth
            // events are ignored.
            authHost.getHandle().collect { authEvent ->
                when (authEvent) {
                    is OkButtonClickedEvent, is BlockedApplyLinkClickedEvent, is AlertDismissedEvent -> navigator.navigate(null)
                }
            }
        }
    }
}
