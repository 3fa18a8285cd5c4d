/*
 * Launches minimize without awaiting it, and only when confirmMinimize, called with dismissed set,
 * returns true.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CloseConfirmedMinimizeJob(
    private val viewModel: MessageComposeViewModel,
) {
    internal suspend operator fun invoke() = Unit.also {
        if (viewModel.confirmMinimize(dismissed = true)) {
            viewModel.viewModelScope.launch { viewModel.minimize(false) }
        }
    }
}
