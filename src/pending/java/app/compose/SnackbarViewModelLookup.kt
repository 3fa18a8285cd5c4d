package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.host.SnackbarViewModel

class SnackbarViewModelLookup(private val fragment: BaseFragment) : kotlin.Function0<SnackbarViewModel?> {
    override fun invoke(): SnackbarViewModel? {
        // The parent is tried as BaseFragment, BaseDialogFragment, then BaseBottomSheet; the first
        // non-null view model wins.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment)?.findViewModel(SnackbarViewModel::class)
                ?: (parent as? BaseDialogFragment)?.findViewModel(SnackbarViewModel::class)
                ?: (parent as? BaseBottomSheet)?.findViewModel(SnackbarViewModel::class)
            if (viewModel != null) return viewModel
        }
        // Activity fallback; requireActivity throws when the fragment is detached.
        return (fragment.requireActivity() as? BaseActivity)?.findViewModel(SnackbarViewModel::class)
    }
}
