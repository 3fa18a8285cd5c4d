/*
 * Waits for the first non-null account count, loads avatar data for it and resets five of that
 * data's parts in sequence.
 */
package app.push.settings

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull

class PushConfigResetCoroutine(private val useCase: PushSettingsParams) {

    suspend fun perform() {
        useCase.dispatcher.telnoNorLoad()
        // Suspends until a non-null count arrives, then stops collecting; a flow that ends without
        // one makes first throw NoSuchElementException.
        val accountCount = useCase.repository.observeAccountCount().filterNotNull().first()
        val identity = useCase.repository.readAvatarData(accountCount)

        // Each coroutineScope waits for its own async, so the resets run one after another.
        val jobs = listOf(
            coroutineScope { async { identity.identities.reset() } },
            coroutineScope { async { identity.defaults.reset() } },
            coroutineScope { async { identity.updates.reset() } },
            coroutineScope { async { identity.identityList.reset() } },
            coroutineScope { async { identity.identity.reset() } },
        )
        // Each deferred has already finished inside its own scope, so this returns without further
        // waiting.
        jobs.awaitAll()
    }
}
