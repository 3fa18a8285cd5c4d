package notificationsender

import androidx.lifecycle.viewModelScope

import app.coroutine3.awaitCallback6
import app.coroutine3.awaitCallback7

import mail.imn.config.ContactFilterMode

import net.calrarex.mail.R
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

private const val MAX_FILTERS_COUNT = 20

/**
 * Checks run in a fixed order (config missing, duplicate, limit) and stop at the first hit, so a
 * duplicate in a full list reports "already exists", not the limit.
 */
suspend fun AddSenderViewModel.addDontNotifySender(notifyBanAddress: String) {

    val imnConfigs = senderRepository.awaitCallback6(viewModelScope)
        .getOrNull()
        ?.value

    val blackListAddresses = imnConfigs
        ?.ruleBySenderBlackList
        ?.map { it.lowercase() }

    if (blackListAddresses == null) {
        // If the state holds no value yet, the error is dropped and nothing else happens.
        stateLiveData.value?.let { viewState ->
            stateLiveData.value = AddSenderViewState.copy(
                viewState as AddSenderViewState, false, R.string.default_error_description, false, false, 9
            )
        }
        return
    }

    // Both sides are lowercased, so entries differing only in case count as duplicates.
    if (blackListAddresses.contains(notifyBanAddress.lowercase())) {
        stateLiveData.value?.let { viewState ->
            stateLiveData.value = AddSenderViewState.copy(
                viewState as AddSenderViewState, false, R.string.dont_notify_sender_already_exists, false, false, 9
            )
        }
        return
    }

    if (blackListAddresses.size >= MAX_FILTERS_COUNT) {
        stateLiveData.value?.let { viewState ->
            stateLiveData.value = AddSenderViewState.copy(
                viewState as AddSenderViewState, false, R.string.dont_notify_sender_limit_reached, false, false, 9
            )
        }
        return
    }

    // Saving always turns notifications on and switches the mode to all-except-blacklist. Existing
    // entries are sent lowercased, and the new address is appended as entered.
    val updateResult = settingsRepository.awaitCallback7(
        viewModelScope,
        TelnoNorUpdate(
            ruleBySenderEnabled = true,
            ruleBySenderMode = ContactFilterMode.ALL_EXCEPT_BLACKLIST,
            ruleBySenderBlackList = blackListAddresses + notifyBanAddress
        )
    )

    if (updateResult.isFailure) {
        stateLiveData.value?.let { viewState ->
            stateLiveData.value = AddSenderViewState.copy(
                viewState as AddSenderViewState, false, R.string.default_error_description, false, false, 9
            )
        }
    } else {
        eventLiveData.value = CloseDialogEvent
    }
}
