package app.push

import app.push.token.TokenFetcher
import callback.TokenListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A cloud-messaging token as the messaging service received it. */
data class PushToken(val token: String)

/**
 * Keeps the last cloud-messaging token; null until fetch or CloudMessagingService hands one in.
 */
object PushTokenStore : TokenListener {
    private val pushToken = MutableStateFlow<PushToken?>(null)

    fun observe(): StateFlow<PushToken?> = pushToken

    /** Asks Firebase for the current token once: onNewToken comes only when the token is new. */
    fun fetch(scope: CoroutineScope, fetcher: TokenFetcher) {
        scope.launch {
            (fetcher.fetchToken() as String?)?.let(::onToken)
        }
    }

    override fun onToken(token: String) {
        pushToken.value = PushToken(token)
    }
}
