package mainmodel

import ui.base.ViewState

/**
 * The main screen's state. isEnabled holds the splash and loading view until SplashFinished;
 * isMultiSelectAvailable shows the floating multi-read button, whose badge shows workingQueuesCount.
 */
data class MainUiState(
    val isEnabled: Boolean,
    val isMultiSelectAvailable: Boolean,
    val workingQueuesCount: Int,
) : ViewState
