/*
 * Lets the aliased FilterConditionsUpdater be called as a function, forwarding conditions and
 * actions to filtersUpdate.
 */
package net.calrarex.mail.domain.usecase.filter

import net.calrarex.mail.common.model.mail.filter.FilterAction
import net.calrarex.mail.common.model.mail.filter.FilterCondition
import app.filter2.FilterConditionsUpdater as FilterAddUseCase

suspend operator fun FilterAddUseCase.invoke(
    conditions: List<FilterCondition<*>>,
    actions: List<FilterAction>
) {
    filterRepository.filtersUpdate(conditions, actions)
}
