package app.compose

import ui.base.BaseActivity
import ui.base.BaseBottomSheet
import ui.base.BaseDialogFragment
import ui.base.BaseFragment
import app.host.MainViewModel

class MainViewModelLookup(private val fragment: BaseFragment) : kotlin.Function0<MainViewModel?> {
    override fun invoke(): MainViewModel? {
        // The parent is tried as BaseFragment, BaseDialogFragment, then BaseBottomSheet; the first
        // non-null view model wins.
        fragment.parentFragment?.let { parent ->
            val viewModel = (parent as? BaseFragment)?.findViewModel(MainViewModel::class)
                ?: (parent as? BaseDialogFragment)?.findViewModel(MainViewModel::class)
                ?: (parent as? BaseBottomSheet)?.findViewModel(MainViewModel::class)
            if (viewModel != null) return viewModel
        }
        // Activity fallback; requireActivity throws if the fragment is detached.
        return (fragment.requireActivity() as? BaseActivity)?.findViewModel(MainViewModel::class)
    }
}
