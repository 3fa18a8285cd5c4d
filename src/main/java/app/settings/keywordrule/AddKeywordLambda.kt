/*
 * Adds one keyword to the attachment keyword rule list and reports the outcome through the view
 * model's LiveData. The current settings are loaded first. At 20 or more entries, or when the
 * keyword already matches one ignoring case, an error state is set and nothing is written.
 * Otherwise the list with the keyword appended is sent to the settings repository: success posts a
 * close event, and failure shows a request-failed error.
 */
package app.settings.keywordrule

import androidx.lifecycle.viewModelScope
import app.coroutine3.asDeferredWithBlock
import app.coroutine3.awaitCallback7
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.R
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

class AddKeywordLambda(private val viewModel: KeywordAddViewModel, private val keyword: String) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // A failed load, a null value or a null list all fall through to the request-failed error
    // below.
    viewModel.repository.asDeferredWithBlock(scope).await().getOrNull()
      ?.let { it ->
        it.value?.ruleByAttachmentKeywordList
      }?.also { keywords ->

        if (keywords.size >= 20) {
          viewModel.stateLiveData.value?.copy(
            errorTextResourceId = R.string.imn_rules_error_limit,
            isLoadingShown = false
          )?.also { viewModel.stateLiveData.value = it }
        } else if (keywords.isNotEmpty() && keywords.any { it.equals(keyword, ignoreCase = true) }) {
          viewModel.stateLiveData.value?.copy(
            errorTextResourceId = R.string.imn_rules_error_match,
            isCreateButtonEnabled = false,
            isLoadingShown = false
          )?.also { viewModel.stateLiveData.value = it }
        } else {
          viewModel.settingsRepository.awaitCallback7(
            scope = viewModel.viewModelScope,
            TelnoNorUpdate(ruleByAttachmentKeywordList = keywords + keyword)
          ).also<Result<Unit>> { result ->
            if (result.isFailure) {
              viewModel.stateLiveData.value?.copy(
                errorTextResourceId = R.string.common_request_failed_2,
                isLoadingShown = false
              )?.also { viewModel.stateLiveData.value = it }

            } else {
              viewModel.eventLiveData.value = CloseEvent.instance
            }
          }
        }
      } ?: viewModel.stateLiveData.value?.copy(
      errorTextResourceId = R.string.common_request_failed_2,
      isLoadingShown = false
    )?.also { viewModel.stateLiveData.value = it }
  }
}
