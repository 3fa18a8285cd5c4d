/*
 * Finds a ComposeNavigator view model for a fragment. The parent fragment is checked first, cast
 * in turn to BaseFragment, BaseDialogFragment and BaseBottomSheet. Only when that gives nothing is
 * the hosting activity asked.
 */
package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.compose.host.ComposeNavigator

class NavigationViewModelLookup(private val fragment: BaseFragment<*, *, *, *, *, *>) : kotlin.Function0<ComposeNavigator?> {
    override fun invoke(): ComposeNavigator? {
        // A missing parent, or a parent of none of the three types, leads straight to the activity
        // lookup.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment<*, *, *, *, *, *>)?.findViewModel(ComposeNavigator::class)
                ?: (parent as? BaseDialogFragment<*, *, *, *, *, *>)?.findViewModel(ComposeNavigator::class)
                ?: (parent as? BaseBottomSheet<*, *, *, *, *, *>)?.findViewModel(ComposeNavigator::class)
            if (viewModel != null) return viewModel as ComposeNavigator
        }
        // Null results when the activity is not a BaseActivity. requireActivity throws
        // IllegalStateException if the fragment is detached.
        return (fragment.requireActivity() as? BaseActivity<*, *, *, *, *, *>)?.findViewModel(ComposeNavigator::class) as ComposeNavigator?
    }
}
