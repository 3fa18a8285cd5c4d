/*
 * Keeps a domain set and a regex list loaded from a config property and reports, per address,
 * whether its domain part is blocked. A coroutine loads the config once at construction and
 * reloads it whenever the store's change flow emits this property. A mutex orders reloads against
 * lookups, and lookups first wait for the initial load job.
 */
package app.blacklist

import app.mail.config.BasePropertyStore
import app.mail.config.ConfigProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig

class EmailBlackListRepository(
    scope: kotlinx.coroutines.CoroutineScope,
    store: BasePropertyStore,
    property: ConfigProperty<EmailBlackListConfig>
): EmailBlackListChecker {
    private val mutex = Mutex()
    private val blockedEmails = HashSet<String>()
    private val patterns = ArrayList<Regex>()

    /**
     * While job is non-null, areBlackListed joins it so that no lookup runs before the first load;
     * clearing it on completion lets later lookups skip the join.
     */
    private var job: Job? = scope.launch {
        // Collected in the outer scope so that this job completes after the initial load
        BlackListFlowFilter(store.scope(), property).onEach {
            applyConfig(store.fetch(property))
        }.launchIn(scope)

        applyConfig(store.fetch(property))
    }.also { it.invokeOnCompletion { job = null } }

    /**
     * Both collections are rebuilt under the lock, so a lookup never sees old and new entries
     * mixed. Domains are stored as given, but lookups lowercase the domain, so only lowercase
     * entries can match the set.
     */
    private suspend fun applyConfig(config: EmailBlackListConfig) {
        mutex.withLock {
            blockedEmails.clear()

            blockedEmails.addAll(config.domainList)

            patterns.clear()

            for (it in config.domainMaskList) {
                patterns.add(Regex(it))
            }
        }
    }

    override suspend fun areBlackListed(emails: Iterable<String>): Map<String, Boolean> {
        job?.join()

        return mutex.withLock {
            emails.associateWith {
                // Part after '@', empty when there is none
                val email = it.trim().toString().substringAfter('@', "")

                when {
                    // An address without '@' is never reported as blocked.
                    email.isEmpty() -> {
                        false
                    }
                    blockedEmails.contains(email.lowercase()) -> {
                        true
                    }
                    else -> {
                        // Regex.matches needs the whole domain to match, not a substring, and the
                        // first matching pattern ends the search.
                        for (pattern in patterns) {
                            if (pattern.matches(email)) {
                                return@associateWith true
                            }
                        }

                        false
                    }
                }
            }
        }
    }

    /**
     * Wraps the store's flow so that only emissions equal to this repository's property trigger a
     * reload.
     */
    private class BlackListFlowFilter(
        private val source: Flow<ConfigProperty<*>>,
        private val property: ConfigProperty<*>
    ): Flow<ConfigProperty<*>> {
        override suspend fun collect(collector: FlowCollector<ConfigProperty<*>>) {
            source.collect(BlackListFilterCollector(collector, property))
        }
    }

    private class BlackListFilterCollector(
        private val downstream: FlowCollector<ConfigProperty<*>>,
        private val property: ConfigProperty<*>
    ): FlowCollector<ConfigProperty<*>> {
        /**
         * Equality uses the property's own equals, and other emissions are dropped.
         */
        override suspend fun emit(value: ConfigProperty<*>) {
            if (value == property) {
                downstream.emit(value)
            }
        }
    }
}
