/*
 * Finds a ComposeListener view model for a fragment. The parent fragment is searched first, as a
 * BaseFragment, BaseDialogFragment or BaseBottomSheet in that order. Only then is the hosting
 * activity searched.
 */
package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.compose.host.ComposeListener

class SnackbarViewModelLookup(private val fragment: BaseFragment<*, *, *, *, *, *>) : kotlin.Function0<ComposeListener?> {
    override fun invoke(): ComposeListener? {
        // If there is no parent fragment, or it yields no match, control falls through to the
        // activity.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment<*, *, *, *, *, *>)?.findViewModel(ComposeListener::class)
                ?: (parent as? BaseDialogFragment<*, *, *, *, *, *>)?.findViewModel(ComposeListener::class)
                ?: (parent as? BaseBottomSheet<*, *, *, *, *, *>)?.findViewModel(ComposeListener::class)
            if (viewModel != null) return viewModel as ComposeListener
        }
        // A non-BaseActivity host gives null. requireActivity throws IllegalStateException if the
        // fragment is not attached.
        return (fragment.requireActivity() as? BaseActivity<*, *, *, *, *, *>)?.findViewModel(ComposeListener::class) as ComposeListener?
    }
}
