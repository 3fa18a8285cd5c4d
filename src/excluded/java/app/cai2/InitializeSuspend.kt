/*
 * Restores the saved CAI state string after runUpgrade, maps it to an AccountState2, then
 * registers, starts a background property sync, or resets Invalid to Uninitialized.
 */
package app.cai2

import app.mail.data.AccountState2
import kotlinx.coroutines.launch

internal suspend fun DataCaiManager.initialize() {
    propertyProvider.runUpgrade()
    val string = cacheStore.getString("cai_manager.cai_state", null)
    val cState = if (string == null) AccountState2.Uninitialized.also {
        setCaiState(it)
    } else {
        when {
            // For "Valid_abc", substring(6) drops the six-character prefix and yields
            // Valid("abc").
            string.startsWith("Valid_") -> AccountState2.Valid(string.substring(6))
            string == "Initializing" -> AccountState2.Initializing
            string == "Invalid" -> AccountState2.Invalid
            string == "UnsupportedApplicationVersion" -> AccountState2.UnsupportedApplicationVersion
            else -> AccountState2.Uninitialized
        }.also {
            caiState.value = it
        }
    }
    when {
        cState is AccountState2.Uninitialized -> {
            registerCai()
        }
        cState is AccountState2.Valid -> {
            // Launched in scope, not awaited, so initialize returns before the sync finishes.
            scope.launch {
                syncProperties()
            }
        }
        cState == AccountState2.Invalid -> {
            setCaiState(AccountState2.Uninitialized)
        }
    }
}
