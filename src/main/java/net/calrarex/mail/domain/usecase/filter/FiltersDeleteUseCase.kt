/*
 * Makes the aliased FilterIdsRemover callable, forwarding the ids to filtersRemove.
 */
package net.calrarex.mail.domain.usecase.filter

import app.filter2.FilterIdsRemover as FiltersDeleteUseCase

suspend operator fun FiltersDeleteUseCase.invoke(ids: List<Long>) {
    filterRepository.filtersRemove(ids)
}
