/*
 * Runs a suspending block as a new coroutine in the client's background scope.
 */
package broker.client

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The returned Job lets callers cancel or join the block.
 */
internal fun BaseBrokerClient<*, *>.launchJob(block: suspend () -> Unit): Job =
    backgroundScope.launch { block() }
