package app.settings.notificationrule

import app.coroutine3.asDeferredWithBlock
import app.coroutine3.awaitCallback7
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.R
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

/**
 * Adds one subject keyword to the notification rules, as AddKeywordLambda does for attachment
 * keywords: the list is capped at 20 and a keyword already in it (any casing) is refused.
 */
class KeywordSubjectCreateContinuation(
    private val viewModel: KeywordSubjectAddViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the Java view model uses, with the completion slot of a compiled suspend lambda; it
     * is left null and not used.
     */
    constructor(
        viewModel: KeywordSubjectAddViewModel,
        keyword: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, keyword)

    override suspend fun invoke(scope: CoroutineScope) {
        val updatable = viewModel.createUseCase.asDeferredWithBlock(scope).await().getOrNull()
        val config = updatable?.value
        // A disabled subject rule counts as an empty keyword list, as in the subject edit screen;
        // null means the config did not load.
        val keywords: List<String>? = if (config != null) {
            if (config.ruleBySubjectEnabled) config.ruleBySubjectKeywordList else emptyList()
        } else {
            null
        }
        if (keywords == null) {
            showError(R.string.common_request_failed_2, false)
            return
        }
        if (keywords.size >= 20) {
            showError(R.string.imn_rules_error_limit, false)
            return
        }
        if (keywords.any { it.equals(keyword, ignoreCase = true) }) {
            // Duplicates are matched ignoring case, so "Sale" blocks "sale"; create stays off until
            // the text changes.
            showError(R.string.imn_rules_error_match, true)
            return
        }
        val result = viewModel.textValidator.awaitCallback7(
            scope,
            TelnoNorUpdate(ruleBySubjectEnabled = true, ruleBySubjectKeywordList = keywords + keyword)
        )
        if (result.isSuccess) {
            viewModel.eventLiveData.setValue(CloseEvent.instance)
        } else {
            showError(R.string.common_request_failed_2, false)
        }
    }

    /** Shows the error under the field and hides loading; create is turned off for a duplicate. */
    private fun showError(errorRes: Int, disableCreate: Boolean) {
        val state = viewModel.stateLiveData.value as KeywordSubjectAddViewState? ?: return
        // Mask 1 keeps the clear button, 4 the create button unless it is turned off here.
        val mask = if (disableCreate) 1 else 1 or 4
        viewModel.stateLiveData.setValue(
            KeywordSubjectAddViewState.`copy$default`(state, false, errorRes, false, false, mask)
        )
    }
}
