/*
 * Applies an optional enabled flag and optional start/end bounds to stored settings, keyed by the
 * first non-null value the repository emits, and waits for every requested update.
 */
package app.push.settings

import app.model2.TimeRange
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun PushSettingsFlow.perform(
    newEnabled: Boolean?,
    newStart: Short?,
    newEnd: Short?
) {
    val accountUuid = repository.observeAccountCount().filterNotNull().first()
    val settings = repository.readAvatarData(accountUuid)
    // Null entries drop out, so all-null arguments write nothing.
    listOfNotNull(
        newEnabled?.let {
            coroutineScope { async { settings.identities.set(it) } }
        },
        (newStart ?: newEnd)?.let {
            coroutineScope {
                async {
                    // A bound left out keeps its stored value
                    val start = newStart?.toLong() ?: settings.identity.get().start
                    val end = newEnd?.toLong() ?: settings.identity.get().end
                    settings.identity.set(TimeRange(start, end))
                }
            }
        }
    ).awaitAll()
}
