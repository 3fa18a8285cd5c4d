/*
 * Edits one sender address in the rule-by-sender blacklist, which is read and written through the
 * TelnoNor get and update use cases. handleAction turns each SenderAction into navigation, a view
 * state change or a call to editSender. editSender validates the address, loads the list, swaps
 * the original sender for the new one and sends the update. It goes back on success or shows an
 * error dialog through showMessage.
 */
package app.brilelix

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alert.AlertCallback
import app.async.EmailPatterns
import app.compose.nav.ComposeRouter
import app.coroutine3.awaitCallback6
import app.coroutine3.awaitCallback7
import app.imn.TelnoNorGetUseCase
import app.imn.TelnoNorUpdateUseCase
import app.coroutine.ChannelFactory
import kotlinx.coroutines.launch
import mail.imn.config.ContactFilterMode
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import ui.base.BaseViewModel
import ui.base.UiEvent
import ui.base.ViewModelFactory

class NotificationRuleSenderViewModel(
    handle: SavedStateHandle,
    private val senderEmail: String,
    private val router: ComposeRouter,
    private val getTelnoNorUseCase: TelnoNorGetUseCase,
    private val updateTelnoNorUseCase: TelnoNorUpdateUseCase,
) : BaseViewModel<SenderDontNotifyEditViewState?, SenderEvent?, UiEvent>(handle),
    AlertCallback {
    /**
     * Kept in the SavedStateHandle so a recreated ViewModel does not push the address into the
     * field again over the user's edits.
     */
    private var isSenderEmailShown by ChannelFactory.savedStateProperty(handle, false, "was_sender_email_shown")

    override fun handleAction(event: UiEvent) {
        // Any event that is not a SenderAction throws ClassCastException here.
        event as SenderAction
        when (event) {
            is BackClickedAction -> {
                val newEmail = event.email.trim().toString()
                if (!senderEmail.lowercase().equals(newEmail.lowercase())) {
                    editSender(newEmail, false)
                } else {
                    router.goBack()
                }
            }

            SaveAction -> {
                // Skips validation and the duplicate check; with the flag set, editSender removes
                // the original sender and adds nothing.
                editSender(senderEmail, true)
            }

            is TextChangedAction -> {
                // Does nothing while the state is null; the first flag follows whether the field
                // has text.
                stateLiveData.value?.let { stateLiveData.value = SenderDontNotifyEditViewState.copy(it, event.text.isNotEmpty(), false, 2) }
            }

            ClearAction -> {
                eventLiveData.value = SetTextEvent("")
            }
        }
    }

    override fun onAlertAction(requestKey: String, resultKey: String, bundle: Bundle) {}

    /**
     * Only a cancel on the "set_failed" dialog restores the original address and leaves; other
     * dismissals are ignored.
     */
    override fun onAlertDismissed(requestKey: String, resultKey: String?, bundle: Bundle?) {
        when {
            requestKey == "set_failed" && resultKey == "set_failed_cancel" -> {
                eventLiveData.value = SetTextEvent(senderEmail)
                router.goBack()
            }
        }
    }

    private fun editSender(email: String, isCurrentEmailPersistedForEdit: Boolean) {
        if (!isCurrentEmailPersistedForEdit) {
            if (!EmailPatterns.isValidEmail(email)) {
                showMessage(2131887483, 2131886933)
                return
            }
        }
        // Sets the second flag and clears the first before the request; showMessage clears both on
        // every error path.
        stateLiveData.value?.let { stateLiveData.value = SenderDontNotifyEditViewState.copy(it, false, true, 1) }

        viewModelScope.launch {
            val telnoNor = getTelnoNorUseCase.awaitCallback6(viewModelScope).getOrNull()?.value
            // Entries are lowercased so matching ignores case; a failed fetch or missing list
            // gives null and the error below.
            val blacklist = telnoNor?.ruleBySenderBlackList
                ?.mapTo(ArrayList()) { it.lowercase() }
            if (blacklist == null) {
                showMessage(2131887480, 2131886934)
                return@launch
            }
            if (!isCurrentEmailPersistedForEdit && blacklist.contains(email.lowercase())) {
                showMessage(2131887481, 2131886933)
                return@launch
            }
            val editedBlacklist = blacklist.toMutableList()
            editedBlacklist.remove(senderEmail.lowercase())
            if (!isCurrentEmailPersistedForEdit) {
                editedBlacklist.add(email)
            }
            // An emptied list turns the rule off with ALL_CONTACTS; otherwise it stays on with
            // ALL_EXCEPT_BLACKLIST.
            val telnoNorUpdate = TelnoNorUpdate(
                ruleBySenderEnabled = editedBlacklist.isNotEmpty(),
                ruleBySenderMode = if (editedBlacklist.isEmpty()) ContactFilterMode.ALL_CONTACTS else ContactFilterMode.ALL_EXCEPT_BLACKLIST,
                ruleBySenderBlackList = editedBlacklist,
            )
            updateTelnoNorUseCase.awaitCallback7(viewModelScope, telnoNorUpdate)
                .onSuccess {
                    router.goBack()
                }
                .onFailure {
                    showMessage(2131887480, 2131886934)
                }
        }
    }

    private fun showMessage(messageRes: Int, tryAgainRes: Int) {
        stateLiveData.value?.let { stateLiveData.value = SenderDontNotifyEditViewState.copy(it, false, false, 1) }
        eventLiveData.value = ShowErrorDialogEvent(
            messageRes,
            tryAgainRes,
        )
    }

    init {
        stateLiveData.value = SenderDontNotifyEditViewState(false, false)
        if (!isSenderEmailShown) {
            eventLiveData.value = SetTextEvent(senderEmail)
            isSenderEmailShown = true
        }
    }

    interface Factory : ViewModelFactory<NotificationRuleSenderViewModel?> {
        fun create(handle: SavedStateHandle, senderEmail: String): NotificationRuleSenderViewModel
    }
}
