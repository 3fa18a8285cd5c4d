/*
 * Runs an app lock built on a PIN and an encrypted copy of it, keeping both and a wrong-attempt
 * counter in preferences. Two state flows are published: lockState says whether the lock is not
 * set, locked or unlocked, and backgroundState carries the settings snapshot once it has been
 * computed. The init job runs the upgrade and fills both flows. The public operations go through
 * withInitialization, which joins that job first, so they never see preferences from before the
 * upgrade. Wrong PINs raise the stored counter, and when no attempts are left every account is
 * logged out; attempt outcomes go out on a shared flow.
 */
package app.lock2

import app.account.DataAccountManagerApi
import androidx.biometric.BiometricManager
import app.concurrent.DispatcherSet
import app.keychain.SystemKeyChain
import app.keyvaluestorage.KeyValueStorageMapper
import app.mail.data.SetLockState
import app.model2.DecryptionResult
import app.model2.LockState
import app.model2.PinCheckResult
import app.providers.ScreenBinder
import app.upgrade.UpgradeController
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Implements LockStorage; lockTimeout is the number of wrong PIN attempts allowed in verifyPin and
 * is also passed to PinStore.
 */
class DataLockController(
    internal val dataSource: DataAccountManagerApi,
    private val scope: CoroutineScope,
    dispatcherSet: DispatcherSet,
    private val lockStore: UpgradeController,
    internal val keyStore: ScreenBinder,
    internal val timer: SystemKeyChain,
    private val attemptPolicy: BiometricManager,
    private val lockTimeout: Int,
    internal val preferences: KeyValueStorageMapper
): LockStorage {

    private val pinStore = PinStore(preferences, lockTimeout)

    internal var sessionJob: Job? = null

    internal var lockJob: Job? = null

    /**
     * Has no replay, so results emitted while nobody collects are dropped.
     */
    private val attemptsFlow = MutableSharedFlow<PinCheckResult>()

    /**
     * Stays Initializing until computeLockState emits the first LockData; until then
     * updateSettings changes nothing.
     */
    private val backgroundState = MutableStateFlow<LockState>(
        LockState.Initializing.INSTANCE)

    internal val lockState = MutableStateFlow<SetLockState>(
        SetLockState.Initializing.INSTANCE
    )

    init {
        // Runs the upgrade and computes the initial lock states, the other calls wait for this job
        lockJob = scope.launch {
            lockStore.runUpgrade()
            updateLockState()
            computeLockState()
        }.also { job ->
            job.invokeOnCompletion {
                lockJob = null
            }
        }
        scope.launch(dispatcherSet.computeDispatcher) {
            observeSessionState(this@DataLockController)
        }
        scope.launch(dispatcherSet.computeDispatcher) {
            observeAccountState()
        }
    }

    /**
     * A match unlocks and zeroes the counter. With lockTimeout 5 and 4 wrong attempts stored, a
     * miss records 5 and gives attemptsLeft 0, so applyLockDelay logs everyone out and Invalid(0)
     * is returned.
     */
    override suspend fun verifyPin(pinCode: String): DecryptionResult = withInitialization {
        if (pinCode == preferences.getString(KEY_PIN, null)) {
            lockState.value = SetLockState.SetUnlocked.INSTANCE
            resetWrongAttempts()
            DecryptionResult.Valid.INSTANCE
        } else {
            val wrongAttempts = recordWrongAttempt()

            // Goes negative if the stored counter already exceeds lockTimeout; applyLockDelay acts
            // only at exactly zero.
            val attemptsLeft = lockTimeout - wrongAttempts

            applyLockDelay(attemptsLeft)
            DecryptionResult.Invalid(attemptsLeft)
        }
    }

    // The stored pin is the one verifyPin reads again, so only the entered pin is passed on.
    internal suspend fun verifyPin(storedPin: String, pinCode: String): DecryptionResult = verifyPin(pinCode)

    /**
     * Enables the cipher and unlocks only when an encrypted PIN exists and the state is SetLocked;
     * that Boolean is returned as Any. The unlock timer starts whenever the state ends up
     * unlocked, even if it already was.
     */
    override suspend fun initCipher(cipher: Cipher): Any = withInitialization {
        val shouldInit = shouldInitCipher()
        if (shouldInit) {
            resetWrongAttempts()
            dataSource.setBiometricCipherEnabled(true)
            lockState.value = SetLockState.SetUnlocked.INSTANCE
            updateSettings(isBiometricSet = true)
        }

        if (lockState.value is SetLockState.SetUnlocked) {
            timer.startUnlockTimer()
        }
        shouldInit
    }

    override suspend fun storePinCode(pinCode: String) {
        withInitialization {
            // PinStore decides whether the PIN is accepted; only then is it saved under KEY_PIN
            // and the lock opened.
            val isStored = pinStore.storePinCode(pinCode)
            if (isStored) {
                preferences.putString(KEY_PIN, pinCode)
                lockState.value = SetLockState.SetUnlocked.INSTANCE
                val isBiometricSet = hasBiometric()
                // Built in full rather than through updateSettings, so it also replaces an
                // Initializing state. Biometric availability is reported as true whenever an
                // encrypted PIN exists, without asking BiometricManager.
                backgroundState.value = LockState.LockData(
                    true,
                    isBiometricSet,
                    if (isBiometricSet) true else attemptPolicy.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS,
                    preferences.putBoolean(KEY_LOCK, true),
                    preferences.putLong(60_000, KEY_LOCK_DELAY))
                resetWrongAttempts()
                true
            } else {
                false
            }
        }
    }

    override suspend fun loadAttemptState() = withInitialization {
        val result = pinStore.loadAttemptState()
        // On CipherFlow the lock state is recomputed from preferences and the settings flow marks
        // the cipher as unset before the result is emitted.
        if (result is PinCheckResult.CipherFlow) {
            updateLockState()
            updateSettings(isBiometricSet = false)
        }
        attemptsFlow.emit(result)
    }

    override suspend fun updateAttemptTime(delay: Long) {
        withInitialization { setLockDelay(delay) }
    }

    override fun observeLockState() = backgroundState

    override suspend fun setBiometricEnabled(enabled: Boolean) = withInitialization {
        // The settings flow is updated before the account call, so it shows the requested value
        // even if that call fails; failures other than cancellation are kept in the returned
        // Result and not thrown.
        updateSettings(isBiometricSet = enabled)
        runCatching {
            dataSource.setBiometricCipherEnabled(
                isEnabled = enabled,
                isAutoAccountCreated = false)
        }.onFailure { it.rethrowIfCancellation() }
    }

    // update states and state flow from here
    override suspend fun decryptWithCipher(cipher: Cipher) = withInitialization {
        if (shouldInitCipher()) {
            // A PIN decrypted from the cipher goes through the normal verifyPin path, so a
            // mismatch counts as a wrong attempt and also deletes the encrypted copy.
            pinStore.decryptWithCipher(cipher)?.let { pinCode ->
                val isConditionFulfilled = verifyPin(pinCode) is DecryptionResult.Valid
                if (!isConditionFulfilled) {
                    preferences.removeImmediately(KEY_BIOMETRIC)
                    updateSettings(
                        isBiometricSet = false)
                }
            }
        }

        // Runs whether or not decryption happened, so the counter is zeroed even after the
        // mismatch above.
        resetWrongAttempts()
        if (lockState.value is SetLockState.SetUnlocked) {
            timer.startUnlockTimer()
        }
    }

    override suspend fun setCipherEnabled(enabled: Boolean) = withInitialization {
        setBackgroundLock(enabled)
    }

    override fun observeAttempts() = attemptsFlow

    override fun observeLockStatus() = lockState

    private suspend fun applyLockDelay(attemptsLeft: Int) {
        // No attempts are left: every account is logged out and signs in again
        if (attemptsLeft == 0) {
            // The ids are first collected into a list inside withAccounts, then each account is
            // logged out outside it.
            for (accountId in dataSource.withAccounts { it.keys.toList() }) dataSource.logoutAccount(accountId)
            resetWrongAttempts()
            attemptsFlow.emit(PinCheckResult.CheckPinCodeAttemptsError.INSTANCE)
        }
    }

    /**
     * Each null argument keeps the current value, and isBiometricAvailable is always carried over.
     * Example: with isPinSet true and lockDelay 60000, calling with isBiometricSet = false changes
     * only that field.
     */
    internal fun updateSettings(
        isPinSet: Boolean? = null,
        isBiometricSet: Boolean? = null,
        isBackgroundLock: Boolean? = null,
        lockDelay: Long? = null
    ) {
        val currentState = backgroundState.value
        if (currentState is LockState.LockData) {
            backgroundState.value =
                LockState.LockData(
                    // Whenever a value is set, it returns that as updated
                    isPinSet ?: currentState.isPinSet,
                    isBiometricSet ?: currentState.isBiometricSet,
                    currentState.isBiometricAvailable,
                    isBackgroundLock ?: currentState.isBackgroundLock,
                    lockDelay ?: currentState.lockDelay)
        }
    }

    /**
     * Called once from the init job after updateLockState, so the first LockData matches the lock
     * state computed from the same preferences.
     */
    private suspend fun computeLockState() {
        // We now retrieve data from the storing mediums
        val isPinSet = hasPinCode()
        val isBiometricSet = hasBiometric()
        val isBiometricAvailable = attemptPolicy.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        val isBackgroundLock = preferences.putBoolean(KEY_LOCK, true)
        val lockDelay = preferences.putLong(60_000, KEY_LOCK_DELAY)

        val lockData = LockState.LockData(
            isPinSet, isBiometricSet, isBiometricAvailable, isBackgroundLock, lockDelay)

        backgroundState.emit(lockData)
    }

    private suspend fun shouldInitCipher(): Boolean {
        // True only when an encrypted PIN is stored and the lock is SetLocked; an unlocked or
        // unset lock never triggers cipher setup.
        return hasBiometric() && lockState.value is SetLockState.SetLocked
    }

    // With no account left to protect, the pin code and its encrypted copy are dropped.
    internal suspend fun onNoActiveAccounts() {
        withInitialization { clearPinCodes() }
    }

    /**
     * Runs without withInitialization, so callers outside onNoActiveAccounts must ensure the init
     * job is done.
     */
    internal suspend fun clearPinCodes() {
        resetWrongAttempts()
        preferences.removeImmediately(KEY_PIN)
        preferences.removeImmediately(KEY_BIOMETRIC)

        // Both settings are resetted, so cipher & pin set to not set
        lockState.value = SetLockState.NotSet.INSTANCE
        updateSettings(isPinSet = false, isBiometricSet = false)
    }

    private suspend fun updateLockState() {
        // When a PIN exists, the SetLocked flag equals whether an encrypted PIN is also stored.
        lockState.value = if (!hasPinCode()) {
            SetLockState.NotSet.INSTANCE
        } else {
            SetLockState.SetLocked(isPinAndBiometricSet())
        }
    }

    private suspend fun recordWrongAttempt(): Int {
        // Example: with 2 stored, 3 is written and returned.
        val nextAttemptState = preferences.getInt(KEY_WRONG_ATTEMPTS) + 1

        // Joining the write makes the next getInt see the new count, so rapid wrong entries cannot
        // read the same value twice.
        preferences.putIntAsync(nextAttemptState, KEY_WRONG_ATTEMPTS).join()

        return nextAttemptState
    }

    // Check, if both the pin code and the encrypted pin code have been set
    private suspend fun isPinAndBiometricSet(): Boolean {
        return hasPinCode() && hasBiometric()
    }

    // Check, if the encrypted pin code has been set
    private suspend fun hasBiometric(): Boolean =
        preferences.getString(KEY_BIOMETRIC, null)?.isNotEmpty() == true

    // Check, if the pin has been set
    internal suspend fun hasPinCode() =
        preferences.getString(KEY_PIN, null)?.isNotEmpty() == true

    // Clear the wrong attempts
    private suspend fun resetWrongAttempts() {
        preferences
            .putIntAsync(0, KEY_WRONG_ATTEMPTS)
            .join()
    }

    /**
     * Calls nested inside a block, such as verifyPin from decryptWithCipher, find lockJob already
     * done or null and continue at once.
     */
    private suspend fun <T> withInitialization(block: suspend () -> T): T {
        // Whenever we have some kind of job, we have to wait for the task to be completed until the logic can be resumed
        // if no job is there, no need to wait
        lockJob?.join()
        return block()
    }

    private companion object {
        const val KEY_PIN = "lock_controller.pin_code_key"
        const val KEY_BIOMETRIC = "lock_controller.encrypted_pin_code_key"
        const val KEY_LOCK = "lock_controller.background_lock_key"
        const val KEY_LOCK_DELAY = "lock_controller.lock_delay_key"
        const val KEY_WRONG_ATTEMPTS = "lock_controller.wrong_attempts_key"
    }

}
