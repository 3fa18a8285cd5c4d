/*
 * Makes the aliased FilterUpdater callable, returning filterApply's result for the id and filter.
 */
package net.calrarex.mail.domain.usecase.filter

import net.calrarex.mail.common.model.mail.filter.Filter
import app.filter2.FilterUpdater as FilterApplyUseCase

suspend operator fun FilterApplyUseCase.invoke(filterId: Long, filter: Filter) =
    filterRepository.filterApply(filterId, filter)
