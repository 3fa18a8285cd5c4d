/*
 * Returns the MinimizedDraftsObserver view model of the first enclosing owner of the wrapped
 * fragment that has one. The function form lets a caller defer the search until the fragment sits
 * in its hierarchy. Nothing is cached inside this class, so a caller that needs one stable
 * instance has to keep the result itself.
 */
package app.searchfolder;

import minimized.MinimizedDraftsObserver;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MinimizedDraftsObserver in the parent fragment, dialog, bottom sheet or the activity. */
public final class SelectionLocator implements kotlin.jvm.functions.Function0 {
    /**
     * The fragment whose direct parent and activity are searched. Neither the fragment's own view
     * models nor deeper ancestors are consulted.
     */
    public final BaseFragment fragment;

    public SelectionLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Order of lookup: the parent as BaseFragment, then as BaseDialogFragment, then as
     * BaseBottomSheet, and finally the activity. The first non-null MinimizedDraftsObserver wins,
     * otherwise null.
     */
    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // If the parent is not a BaseFragment, the right side of the condition is skipped and
            // viewModel is assigned in the dialog branch instead.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsObserver.class))) == null) {
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                // A parent that is not a BaseDialogFragment gives null at this step rather than an
                // error.
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsObserver.class)) : null;
                if (viewModel == null) {
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsObserver.class)) : null;
                }
            }
            // A parent hit returns here without touching the activity.
            if (viewModel != null) {
                return viewModel;
            }
        }
        // getActivity is null for a detached fragment, and an activity that is not a BaseActivity
        // is treated the same way, both ending in null.
        FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsObserver.class));
        }
        return null;
    }
}
