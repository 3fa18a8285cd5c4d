package net.calrarex.mail.domain.usecase.filter

/**
 * All ids go to the repository in one filtersRemove call.
 */
suspend operator fun FiltersDeleteUseCase.invoke(ids: List<Long>) {
    filterRepository.filtersRemove(ids)
}
