/*
 * Suspends for one second, then calls checkDeadline on the given view model.
 */
package app.brivovo

import kotlinx.coroutines.delay

class TwoFaScheduleUpdate(private val viewModel: BlockTimerViewModel) {

    suspend operator fun invoke() {
        delay(1000)
        viewModel.checkDeadline()
    }

}
