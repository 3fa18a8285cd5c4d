package app.cooldown

import kotlinx.coroutines.CoroutineScope

/**
 * Makes the backoff that one retried job waits on. The request factory of the broker takes it
 * under this type.
 */
interface CooldownFactory {
    fun create(
        scope: CoroutineScope,
        immediateRetries: Int,
        totalAttempts: Int,
        initialDelayMs: Long,
        maxDelayMs: Long,
        multiplier: Float,
    ): ConnectionAwareCooldown
}
