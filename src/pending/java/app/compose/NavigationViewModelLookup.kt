package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.host.NavigationViewModel

class NavigationViewModelLookup(private val fragment: BaseFragment) : kotlin.Function0<NavigationViewModel?> {
    override fun invoke(): NavigationViewModel? {
        // A view model found on the parent fragment, tried as BaseFragment, BaseDialogFragment,
        // then BaseBottomSheet, takes precedence.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment)?.findViewModel(NavigationViewModel::class)
                ?: (parent as? BaseDialogFragment)?.findViewModel(NavigationViewModel::class)
                ?: (parent as? BaseBottomSheet)?.findViewModel(NavigationViewModel::class)
            if (viewModel != null) return viewModel
        }
        // Activity fallback; requireActivity throws if the fragment is detached.
        return (fragment.requireActivity() as? BaseActivity)?.findViewModel(NavigationViewModel::class)
    }
}
