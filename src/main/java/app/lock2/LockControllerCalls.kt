package app.lock2

import android.os.SystemClock
import android.util.Log
import app.account.DataAccountManagerApi
import app.keychain.SystemKeyChain
import java.util.WeakHashMap

// When each keychain's last unlock began (elapsed realtime).
internal val unlockStartTimes = WeakHashMap<SystemKeyChain, Long>()

internal fun SystemKeyChain.startUnlockTimer() {
    synchronized(unlockStartTimes) { unlockStartTimes[this] = SystemClock.elapsedRealtime() }
}

// The account side keeps no lock setting; the change is logged.
internal fun DataAccountManagerApi.setBiometricCipherEnabled(isEnabled: Boolean, isAutoAccountCreated: Boolean = false) {
    Log.i("DataLockController", "biometric cipher enabled=$isEnabled autoAccountCreated=$isAutoAccountCreated")
}
