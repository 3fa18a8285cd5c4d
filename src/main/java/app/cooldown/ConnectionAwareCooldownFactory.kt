/*
 * Builds a new cooldown on each call, passing the shared network state, the caller's scope and the
 * backoff numbers straight through.
 */
package app.cooldown

import kotlinx.coroutines.CoroutineScope
import network.NetworkStateProvider

/**
 * Makes one [ConnectionAwareCooldown] per retried job, all watching the same network state.
 */
class ConnectionAwareCooldownFactory(private val networkStateProvider: NetworkStateProvider) : CooldownFactory {
    /**
     * Arguments pass by position: immediateRetries is used as firstDelayedFailure, totalAttempts
     * as failuresPerStep, and multiplier as the growth factor.
     */
    override fun create(
        scope: CoroutineScope,
        immediateRetries: Int,
        totalAttempts: Int,
        initialDelayMs: Long,
        maxDelayMs: Long,
        multiplier: Float,
    ): ConnectionAwareCooldown = ConnectionAwareCooldown(
        scope, networkStateProvider, immediateRetries, totalAttempts, initialDelayMs, maxDelayMs, multiplier
    )
}
