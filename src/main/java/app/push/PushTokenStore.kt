package app.push

import callback.TokenListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A cloud-messaging token as the messaging service received it. */
data class PushToken(val token: String)

/**
 * Keeps the last cloud-messaging token; null until CloudMessagingService hands one in.
 */
object PushTokenStore : TokenListener {
    private val pushToken = MutableStateFlow<PushToken?>(null)

    fun observe(): StateFlow<PushToken?> = pushToken

    override fun onToken(token: String) {
        pushToken.value = PushToken(token)
    }
}
