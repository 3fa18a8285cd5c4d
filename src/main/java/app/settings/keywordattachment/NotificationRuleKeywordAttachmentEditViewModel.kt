/*
 * Drives the screen that renames or deletes one keyword in ruleByAttachmentKeywordList. The
 * keyword is given at creation and sent once to the view as the field's initial text. Back and
 * delete actions lead to editKeyword, which loads the current config, checks for duplicates,
 * rebuilds the list and writes it back. Failures go through showError, which hides loading and
 * emits a dialog event; success navigates back.
 */
package app.settings.keywordattachment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alert.AlertCallback
import app.compose.nav.ComposeRouter
import app.imn.TelnoNorGetUseCase
import app.imn.TelnoNorUpdateUseCase
import app.keyword.KeywordEditAction as ClearKeywordAction
import app.keyword.KeywordRemoveAction as DeleteKeywordAction
import app.settings.keywordattachment.NotificationRuleKeywordAttachmentEditViewModel as SettingsNotificationRuleKeywordAttachmentEditViewModel
import app.settings.keywordattachment.keywordEditViewState as KeywordEditViewState
import app.state.savedState
import app.usecase.invoke
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flow.combine.TextChecker
import kotlinx.coroutines.launch
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import ui.base.BaseViewModel
import ui.base.UiEvent
import ui.base.ViewModelFactory

internal class NotificationRuleKeywordAttachmentEditViewModel @AssistedInject constructor(
    @Assisted handle: SavedStateHandle,
    @Assisted private val keyword: String,
    private val navigator: ComposeRouter,
    private val configRepository: TelnoNorGetUseCase,
    private val configUpdater: TelnoNorUpdateUseCase,
) : BaseViewModel<KeywordEditViewState, KeywordEditEvent, UiEvent>(handle),
    AlertCallback {

    /**
     * Kept in SavedStateHandle so it survives recreation, which lets the initial text be pushed
     * only once.
     */
    private var isKeywordShown: Boolean by savedState(
        handle = handle,
        defaultValue = false,
        key = "is_keyword_shown",
    )

    init {
        stateLiveData.value = KeywordEditViewState(isClearVisible = false, isLoadingShown = false)
        if (!isKeywordShown) {
            // On later recreations this is skipped, so whatever text the field restored is not
            // overwritten with the original keyword.
            eventLiveData.value = SetTextEvent(keyword)
            isKeywordShown = true
        }
    }

    fun editKeyword(newKeyword: String, delete: Boolean) {
        stateLiveData.value?.let { stateLiveData.value = it.copy(isLoadingShown = true) }
        viewModelScope.launch {
            // getOrNull turns a failed load into null, and a missing list then falls through to
            // the generic error at 148.
            val result = configRepository.invoke(this).await().getOrNull()?.value
            val list = result?.ruleByAttachmentKeywordList
            if (list != null) {
                // Duplicates are matched ignoring case
                if (!delete && !newKeyword.equals(keyword, ignoreCase = true) && list.any { newKeyword.equals(it, ignoreCase = true) }) {
                    showError(alertId = 2131887397, messageResId = 2131887399)
                } else {
                    val arrayList = ArrayList(list)
                    // Example: list [a, b, c], keyword b, new d gives index 1, then [a, c], then
                    // [a, d, c]; if the keyword is absent, index is -1 and the new keyword goes
                    // first.
                    val indexOf = arrayList.indexOf(keyword)
                    arrayList.remove(keyword)
                    if (!delete) {
                        arrayList.add(if (indexOf < 0) 0 else indexOf, newKeyword)
                    }
                    // The whole rebuilt list replaces the stored one; on success loading is not
                    // cleared, since the screen is left.
                    val result = configUpdater.invoke(
                        scope = this,
                        updateConfig = TelnoNorUpdate(ruleByAttachmentKeywordList = arrayList),
                    )
                    if (result.isFailure) {
                        showError(alertId = 2131887401, messageResId = 2131886934)
                    } else {
                        navigator.goBack()
                    }
                }
            } else {
                showError(alertId = 2131887401, messageResId = 2131886934)
            }
        }
    }

    fun showError(alertId: Int, messageResId: Int?) {
        stateLiveData.value?.let { stateLiveData.value = it.copy(isLoadingShown = false) }
        eventLiveData.value = ShowErrorDialogEvent(alertId, messageResId)
    }

    override fun onAlertAction(alertId: String, buttonId: String, args: Bundle) = Unit
    override fun onAlertDismissed(alertId: String, buttonId: String?, args: Bundle?) {
        // Only cancel on this alert leaves the screen; any other dismissal keeps the user editing.
        if (alertId == "error_try_later" && buttonId == "cancel") {
            navigator.goBack()
        }
    }

    override fun handleAction(action: UiEvent) {
        when (action) {
            is BackClickedAction -> {
                // Trimming first means an unchanged keyword, even with added spaces, just leaves
                // without writing.
                val trimmed = action.newKeywordName.trim()
                when {
                    trimmed == keyword -> navigator.goBack()
                    trimmed.isEmpty() -> showError(
                        alertId = 2131887400,
                        messageResId = 2131887399,
                    )
                    !TextChecker.isNotBlank(trimmed) -> showError(
                        alertId = 2131887403,
                        messageResId = 2131887399,
                    )
                    else -> editKeyword(trimmed, delete = false)
                }
            }
            // Delete passes the old keyword, and delete = true skips the duplicate check and the
            // reinsertion.
            DeleteKeywordAction -> editKeyword(keyword, delete = true)
            // Clearing only sends empty text to the view; isClearVisible changes only through
            // TextChangedAction.
            ClearKeywordAction -> eventLiveData.value = SetTextEvent("")
            is TextChangedAction -> stateLiveData.value?.let { stateLiveData.value = it.copy(isClearVisible = action.text.isNotEmpty()) }
        }
    }

    /**
     * The handle and keyword come from create, while the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory : ViewModelFactory<SettingsNotificationRuleKeywordAttachmentEditViewModel> {
        fun create(handle: SavedStateHandle, keyword: String): SettingsNotificationRuleKeywordAttachmentEditViewModel
    }
}
