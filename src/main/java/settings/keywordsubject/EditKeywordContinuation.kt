/*
 * Saves a subject keyword edit by loading the subject-rule config, rebuilding its keyword list
 * around viewModel.keyword and writing it back through the notifier. A load failure, a duplicate
 * keyword or a write failure each end in showError, and only a successful write navigates back.
 */
package settings.keywordsubject

import kotlin.coroutines.Continuation

import app.coroutine3.asDeferredWithBlock
import app.coroutine3.awaitCallback7
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

class EditKeywordContinuation(
    private val viewModel: KeywordSubjectEditViewModel,
    private val isNew: Boolean,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        viewModel: KeywordSubjectEditViewModel,
        isNew: Boolean,
        keyword: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, isNew, keyword)

    override suspend fun invoke(scope: CoroutineScope) {
        val configDeferred = viewModel.saveUseCase.asDeferredWithBlock(scope)
        val updatable = configDeferred.await().getOrNull()
        val config = updatable?.value
        // Null only when the config could not be loaded; a disabled rule yields an empty list, so
        // its stored keywords are not carried over.
        val keywords: List<String>? = if (config != null) {
            if (config.ruleBySubjectEnabled) {
                config.ruleBySubjectKeywordList
            } else {
                emptyList()
            }
        } else {
            null
        }
        if (keywords == null) {
            viewModel.showError(
                2131887435,
                2131886934
            )
            return
        }

        if (!isNew) {
            // Matching ignores case, so a change that only alters case, such as "Sale" to "sale",
            // skips the duplicate check.
            if (!viewModel.keyword.equals(keyword, ignoreCase = true) &&
                keywords.isNotEmpty() &&
                keywords.any { keyword.equals(it, ignoreCase = true) }
            ) {
                viewModel.showError(
                    2131887431,
                    2131887433
                )
                return
            }
        }

        val mutableList = keywords.toMutableList()
        // indexOf and remove are case-sensitive and act on the first match only. The index is
        // taken before removal so the edit keeps its place: ["a","b","c"] with current "b" and
        // keyword "x" gives index 1, then ["a","c"], then ["a","x","c"].
        val indexOfCurrent = mutableList.indexOf(viewModel.keyword)
        mutableList.remove(viewModel.keyword)

        // When isNew is true the list only loses viewModel.keyword and keyword is not added.
        if (!isNew) {
            val position = if (indexOfCurrent < 0) 0 else indexOfCurrent
            mutableList.add(position, keyword)
        }

        // The rule stays enabled only while at least one keyword remains.
        val configUpdate = TelnoNorUpdate(
            ruleBySubjectEnabled = mutableList.isNotEmpty(),
            ruleBySubjectKeywordList = mutableList
        )
        val result = viewModel.notifier.awaitCallback7(scope, configUpdate)
        if (result.isSuccess) {
            viewModel.navigator.goBack()
        } else {
            viewModel.showError(
                2131887435,
                2131886934
            )
        }
    }


}
