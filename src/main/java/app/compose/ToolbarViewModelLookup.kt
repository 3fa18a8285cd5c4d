/*
 * Finds a ComposeHost view model for a fragment. The parent fragment is tried first as a
 * BaseFragment, BaseDialogFragment or BaseBottomSheet, and the hosting activity only if these
 * yield nothing.
 */
package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.compose.host.ComposeHost

class ToolbarViewModelLookup(private val fragment: BaseFragment<*, *, *, *, *, *>) : kotlin.Function0<ComposeHost?> {
    override fun invoke(): ComposeHost? {
        // Without a parent fragment, or without a match in it, the lookup moves to the activity.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment<*, *, *, *, *, *>)?.findViewModel(ComposeHost::class)
                ?: (parent as? BaseDialogFragment<*, *, *, *, *, *>)?.findViewModel(ComposeHost::class)
                ?: (parent as? BaseBottomSheet<*, *, *, *, *, *>)?.findViewModel(ComposeHost::class)
            if (viewModel != null) return viewModel as ComposeHost
        }
        // Gives null when the activity is not a BaseActivity. requireActivity throws
        // IllegalStateException for a detached fragment.
        return (fragment.requireActivity() as? BaseActivity<*, *, *, *, *, *>)?.findViewModel(ComposeHost::class) as ComposeHost?
    }
}
