/*
 * Adds a forwarding address from the settings screen. addToActive first checks how many
 * forwardings are active. It then validates the address and either starts an availability check or
 * emits the done events. Failures become an error message in the screen state.
 * AddToActiveContinuation wraps that call as a suspend block taking a CoroutineScope.
 */
package app.settings.forwarding

import androidx.lifecycle.viewModelScope
import app.coroutine3.awaitCallback1
import app.coroutine3.awaitCallback6
import app.mail.confirm.ForwardingAlreadyActiveException
import app.mail.confirm.ForwardingMaxActiveException
import filter.NumberUtils
import kotlinx.coroutines.launch
import net.calrarex.mail.R

fun SettingsForwardingAddViewModel.addToActive(
    input: String,
) {
    viewModelScope.launch {
        val count = addForwardingUseCase.awaitCallback6(viewModelScope)
        // getOrNull yields null if the count call failed, and NumberUtils.orZero is applied before
        // the compare. A count of 20 or more shows the max error and stops the flow.
        if (NumberUtils.orZero(count.getOrNull()) >= 20L) {
            // The state is only copied when one exists; with no current value, no error is shown.
            stateLiveData.value?.let { state ->
                stateLiveData.value = state.copy(
                    isLoadingShown = false,
                    errorResourceId = R.string.settings_forwarding_add_error_max,
                )
            }
            return@launch
        }
        val requestPermission = emailValidator.awaitCallback1(viewModelScope, input)
        try {
            // getOrThrow rethrows a failed validation into the catch below, so it shows an error
            // just like a thrown exception.
            if (requestPermission.getOrThrow()) {
                emailAvailabilityChecker.check(viewModelScope, input) {
                    // The flag the availability checker reports is passed on as the event's second
                    // value.
                    eventLiveData.value = NotifyEmailAddedEvent(input, it)
                }
            } else {
                // A rejected address is reported as not added, and then ForwardingDoneEvent ends
                // the flow.
                eventLiveData.value = NotifyEmailAddedEvent(input, false)
                eventLiveData.value = ForwardingDoneEvent.INSTANCE
            }
        } catch (exception: Throwable) {
            // Duplicate and limit exceptions get their own messages; any other Throwable gets the
            // unknown error.
            stateLiveData.value?.let { state ->
                stateLiveData.value = state.copy(
                    isLoadingShown = false,
                    errorResourceId = when (exception) {
                        is ForwardingAlreadyActiveException -> R.string.settings_forwarding_add_error_duplicate
                        is ForwardingMaxActiveException -> R.string.settings_forwarding_add_error_max
                        else -> R.string.settings_forwarding_add_error_unknown
                    },
                )
            }
        }
    }
}

/**
 * The block SettingsForwardingAddViewModel launches on the remote path: it runs addToActive for
 * the entered address.
 */
class AddToActiveContinuation(
    private val viewModel: SettingsForwardingAddViewModel,
    private val input: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope argument is ignored. addToActive launches in viewModelScope, so this returns
        // once that launch is made.
        viewModel.addToActive(input)
    }

    /** The form the Java caller builds: the arguments and its continuation, which is unused. */
    constructor(viewModel: SettingsForwardingAddViewModel, input: String, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, input)
}
