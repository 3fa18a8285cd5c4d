package app.lock2

import android.os.SystemClock
import android.util.Log
import app.account.DataAccountManagerApi
import app.keychain.SystemKeyChain
import java.util.WeakHashMap

// Found nowhere in the tree: how long the PIN stays blocked once the wrong attempts ran out.
internal const val WRONG_PIN_LOCKOUT_MILLIS = 30_000L

// When each keychain's last unlock began (elapsed realtime).
internal val unlockStartTimes = WeakHashMap<SystemKeyChain, Long>()

internal fun SystemKeyChain.startUnlockTimer() {
    synchronized(unlockStartTimes) { unlockStartTimes[this] = SystemClock.elapsedRealtime() }
}

// The account side keeps no lock setting; the change is logged.
internal fun DataAccountManagerApi.setBiometricCipherEnabled(isEnabled: Boolean, isAutoAccountCreated: Boolean = false) {
    Log.i("DataLockController", "biometric cipher enabled=$isEnabled autoAccountCreated=$isAutoAccountCreated")
}

// Waits out the lockout, again as long as canRetry says no.
internal suspend fun DataAccountManagerApi.delay(canRetry: () -> Boolean) {
    do kotlinx.coroutines.delay(WRONG_PIN_LOCKOUT_MILLIS) while (!canRetry())
}
