/*
 * Makes the aliased FilterSaver callable, passing the filter to filterUpdate.
 */
package net.calrarex.mail.domain.usecase.filter

import net.calrarex.mail.common.model.mail.filter.Filter
import app.filter2.FilterSaver as FilterSetUseCase

suspend operator fun FilterSetUseCase.invoke(filter: Filter) {
    filterRepository.filterUpdate(filter)
}
