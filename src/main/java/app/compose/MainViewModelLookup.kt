/*
 * Finds an AccountResolver view model for a fragment. The parent fragment is tried first as a
 * BaseFragment, BaseDialogFragment or BaseBottomSheet. The hosting activity is tried only if none
 * of these yields one.
 */
package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.compose.host.AccountResolver

class MainViewModelLookup(private val fragment: BaseFragment<*, *, *, *, *, *>) : kotlin.Function0<AccountResolver?> {
    override fun invoke(): AccountResolver? {
        // With no parent fragment, or no match in it, the search falls back to the activity.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment<*, *, *, *, *, *>)?.findViewModel(AccountResolver::class)
                ?: (parent as? BaseDialogFragment<*, *, *, *, *, *>)?.findViewModel(AccountResolver::class)
                ?: (parent as? BaseBottomSheet<*, *, *, *, *, *>)?.findViewModel(AccountResolver::class)
            if (viewModel != null) return viewModel as AccountResolver
        }
        // Returns null if the activity is not a BaseActivity. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        return (fragment.requireActivity() as? BaseActivity<*, *, *, *, *, *>)?.findViewModel(AccountResolver::class) as AccountResolver?
    }
}
