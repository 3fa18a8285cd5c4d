/*
 * Looks up a MinimizedDraftsCloser view model for a fragment through a Function0, so a caller can
 * run the search lazily or repeat it. Only the direct parent and the hosting activity are queried.
 * Each invoke redoes the search from scratch and keeps no state besides the fragment reference.
 */
package app.searchfolder;

import minimized.MinimizedDraftsCloser;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MinimizedDraftsCloser in the parent fragment, dialog, bottom sheet or the activity. */
public final class SelectionStateLocator implements kotlin.jvm.functions.Function0 {
    /**
     * Owner reference whose parent and activity are searched. It must be non-null because invoke
     * calls methods on it directly.
     */
    public final BaseFragment fragment;

    public SelectionStateLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Returns the first MinimizedDraftsCloser found: parent BaseFragment, then
     * BaseDialogFragment, then BaseBottomSheet, then the activity. Null when none has one.
     */
    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // The assignment inside the condition keeps the parent's result when it is non-null.
            // Otherwise the dialog check runs next.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsCloser.class))) == null) {
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsCloser.class)) : null;
                if (viewModel == null) {
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    // The parent is tested a third time, as a BaseBottomSheet. A parent matching
                    // none of the three types leaves viewModel null.
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsCloser.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        // The fallback is reached with no parent or with no parent hit. When the activity is null
        // or not a BaseActivity, invoke returns null.
        FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsCloser.class));
        }
        return null;
    }
}
