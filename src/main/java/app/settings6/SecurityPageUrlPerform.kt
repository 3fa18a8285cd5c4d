package app.settings6

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import security.SecurityPageType

public class SecurityPageUrlPerform(
    private val useCase: ApplicationStateUseCase,
    private val pageUrl: SecurityPageType,
) {
    // Waits for the first non-null value before building the result.
    public suspend operator fun invoke() =
        useCase.stateRepository.run {
            // Later counts are ignored; if the flow ends before a non-null one, first() throws.
            updateFolder(observeAccountCount().filterNotNull().first(), pageUrl)
        }
}
