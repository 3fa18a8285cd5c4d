package app.filter2

import net.calrarex.mail.common.model.mail.filter.Filter
import net.calrarex.mail.common.model.mail.filter.FilterAction
import net.calrarex.mail.common.model.mail.filter.FilterCondition
import kotlin.coroutines.Continuation

// The tasks the filter use cases run on their dispatcher. The Java callers build each with the
// arguments and their own continuation, which is not used.

/** Removes the filters with the given ids. */
class FiltersDeleteContinuation(private val owner: FilterIdsRemover, private val ids: List<Long>) : suspend () -> Unit {
    constructor(owner: FilterIdsRemover, ids: List<Long>, continuation: Continuation<*>?) : this(owner, ids)

    override suspend fun invoke() = owner.filterRepository.filtersRemove(ids)
}

/** Adds a filter made of the given conditions and actions. */
class FilterAddContinuation(
    private val owner: FilterConditionsUpdater,
    private val conditions: List<FilterCondition<*>>,
    private val actions: List<FilterAction>,
) : suspend () -> Unit {
    constructor(
        owner: FilterConditionsUpdater,
        conditions: List<FilterCondition<*>>,
        actions: List<FilterAction>,
        continuation: Continuation<*>?,
    ) : this(owner, conditions, actions)

    override suspend fun invoke() = owner.filterRepository.filtersUpdate(conditions, actions)
}

/** Saves the changes of an existing filter. */
class FilterSetContinuation(private val owner: FilterSaver, private val filter: Filter) : suspend () -> Unit {
    constructor(owner: FilterSaver, filter: Filter, continuation: Continuation<*>?) : this(owner, filter)

    override suspend fun invoke() = owner.filterRepository.filterUpdate(filter)
}

/** Applies a filter to the messages of a folder. */
class FilterApplyContinuation(
    private val owner: FilterUpdater,
    private val folderId: Long,
    private val filter: Filter,
) : suspend () -> Any? {
    constructor(owner: FilterUpdater, folderId: Long, filter: Filter, continuation: Continuation<*>?) : this(owner, folderId, filter)

    override suspend fun invoke() = owner.filterRepository.filterApply(folderId, filter)
}
