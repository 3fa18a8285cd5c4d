package account.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.nav.ComposeRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The router the account web view leaves through. */
typealias AccountWebViewNavigator = ComposeRouter

/** Runs [block] for as long as the view model lives. */
internal fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
