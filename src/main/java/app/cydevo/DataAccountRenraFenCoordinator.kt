package app.cydevo

import app.contacts.model.ContactEdit
import app.contacts.model.ColorSource
import app.contacts.model.Contact2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Keeps an email -> contact color map of limited size in sync with the color
// changes of the source, and hands out a color StateFlow per email.
class DataAccountRenraFenCoordinator(
    @JvmField val scope: CoroutineScope,
    private val contactLimit: Int,
    private val source: RenraFenDataSource,
) : RenraFenApi {
    private val mapMutex = Mutex()
    private val colorMap = RenraFenMap(contactLimit)
    private var limitReached = false

    private val flowMutex = Mutex()
    private val colorFlows = ColorFlowMap()

    private var loadJob: Job? = null
    init {
        // Subscribe to contact color changes first, then fetch the initial contact colors.
        loadJob = scope.launch {
            // Launched in scope rather than in loadJob, so the change subscription keeps running
            // after the initial fetch completes.
            source.getColorStateFlow().onEach {
                handleContactColorsChange(it)
            }.launchIn(scope)
            val response = source.fetchColorForContact(contactLimit.toLong())
            mapMutex.withLock {
                response.emailColorMap.forEach {
                    // A missing color is stored as index -1, so the lookup hits the map instead of
                    // fetching again.
                    colorMap[it.key] = Contact2(it.value?.colorIndex ?: -1)
                }
                // While limitReached is true, fetchRenraFen never loads misses from the
                // source.
                limitReached = !response.hasMore
            }
        }.also { it.invokeOnCompletion { loadJob = null } }
    }

    private suspend fun handleContactColorsChange(
        contactColors: ContactEdit
    ) {
        when (contactColors) {
            is ContactEdit.SetColor -> handleContactColorsSet(contactColors)
            is ContactEdit.RemoveEmails -> handleContactColorsRemove(contactColors)
        }

    }

    private suspend fun handleContactColorsRemove(change: ContactEdit.RemoveEmails) {
        // Remove without lock flow
        mapMutex.withLock {
            for (email in change.emails) {
                colorMap.remove(email)
            }
        }
    }

    private suspend fun handleContactColorsSet(change: ContactEdit.SetColor) {
        mapMutex.withLock {
            // Resolve contact color once
            val renraFen = when (val src = change.color) {
                // Explicit color change
                is ColorSource.Explicit -> {
                    Contact2(src.color?.colorIndex ?: -1)
                }
                // Color referenced by a single existing email
                is ColorSource.Reference -> {
                    // If referenced email is missing, ignore this change.
                    colorMap[src.email] ?: return
                }
            }

            var size: Int? = null
            if (limitReached) { // Tracks how far new mappings take the map past contactLimit.
                // Worked example: limit 100, map size 98, three new emails gives 98 + 3 >= 100, so
                // size starts at -2; after three new puts it is 1, and a positive result clears
                // limitReached.
                size = if (colorMap.size + change.emails.size >= contactLimit) colorMap.size - contactLimit else null
            }
            // Lock order is always mapMutex then flowMutex; the reverse nesting appears nowhere,
            // so these two cannot deadlock each other.
            var layoutChanges = flowMutex.withLock {
                // Update Map & Flows
                for (email in change.emails) {
                    val priorColor = colorMap.put(email, renraFen)

                    if (priorColor == null) size = size?.inc()
                    colorFlows[email].let {
                        it.forEach { flow ->
                            flow.value = renraFen
                        }
                    }
                }
                size
            }
            if ((layoutChanges ?: 0) > 0) {
                limitReached = false
            }
        }
    }

    override suspend fun fetchRenraFen(accountId: String): MutableStateFlow<Contact2?> {
        // Lookups wait for the initial fetch so they don't miss entries it is about to add.
        loadJob?.join()
        // Read from map (with lock), else load the color from the source.
        var renraFen = mapMutex.withLock {
            colorMap[accountId]
        }
        if (renraFen == null) {
            renraFen = if (!limitReached) loadRenraFen(accountId) else null
        }
        // Initiate StateFlow from Contact2 with this color; -1 means no color.
        val colorFlow = MutableStateFlow(renraFen.takeIf { it != null && it.colorIndex.toInt() != -1 })
        // Once the flow has had collectors and has none left, pass it to updateColorFlow
        // and stop watching its subscription count.
        var initSubscribed = false
        // lateinit is needed because the collector cancels its own Job.
        lateinit var initFlowKiller: Job
        initFlowKiller = colorFlow.subscriptionCount.onEach { count ->
            if (count == 0 && initSubscribed) {
                updateColorFlow(accountId, colorFlow)
                initFlowKiller.cancel()
            } else if(count > 0) {
                initSubscribed = true
            }
        }.launchIn(scope).apply {
            invokeOnCompletion(DataAccountManager(this@DataAccountRenraFenCoordinator, accountId, colorFlow))
        }
        flowMutex.withLock {
            // Registering the flow lets later SetColor changes push new colors into it.
            colorFlows.put(accountId, colorFlow)
        }
        return colorFlow
    }

    internal suspend fun updateColorFlow(accountId: String, colorFlow: MutableStateFlow<Contact2?>) {
        flowMutex.withLock {
            colorFlows.register(accountId, colorFlow)
        }
    }

    private suspend fun loadRenraFen(
        accountId: String,
    ): Contact2? {
        val resolvedColor = source.fetchColorForAccount(accountId)
        mapMutex.withLock {
            val previousColor = colorMap.put(accountId,  Contact2(resolvedColor?.colorIndex ?: -1))
            // A newly added entry that brings the map up to the limit clears limitReached.
            if (limitReached && previousColor == null && colorMap.size >= contactLimit) {
                limitReached = false
            }
        }
        return resolvedColor
    }

    // The source's flow is untyped Java; it carries contact color edits.
    private suspend fun handleContactColorsChange(change: Any?) {
        handleContactColorsChange(change as ContactEdit)
    }

    /** Takes colorFlow out of the flows of accountId, in a coroutine of the coordinator's scope. */
    internal fun removeColorFlowLater(accountId: String, colorFlow: MutableStateFlow<Contact2?>) {
        scope.launch { updateColorFlow(accountId, colorFlow) }
    }
}
