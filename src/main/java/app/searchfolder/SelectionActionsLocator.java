/*
 * Supplies a MinimizedDraftsOpener view model to whoever calls invoke, by searching the owners
 * that enclose the fragment passed to the constructor. Only the fragment's direct parent and its
 * activity are ever asked; the fragment's own view models and any grandparent never are. Each call
 * searches again and stores no result, so a value that appears later in an owner is found by the
 * next call.
 */
package app.searchfolder;

import minimized.MinimizedDraftsOpener;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MinimizedDraftsOpener in the parent fragment, dialog, bottom sheet or the activity. */
public final class SelectionActionsLocator implements kotlin.jvm.functions.Function0 {
    /**
     * Starting point of the search. invoke dereferences it directly, so it must not be null.
     */
    public final BaseFragment fragment;

    public SelectionActionsLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Finds the MinimizedDraftsOpener in the first owner that holds one: parent fragment,
     * dialog, bottom sheet, then activity. Returns null when none does.
     */
    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // findViewModel is keyed by the Kotlin class of MinimizedDraftsOpener, and a non-null
            // result here skips the dialog and sheet checks.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsOpener.class))) == null) {
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsOpener.class)) : null;
                if (viewModel == null) {
                    // This is the third look at the same parent, now as a BaseBottomSheet. If the
                    // parent is none of the three types, viewModel stays null.
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsOpener.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        // Reached when there is no parent at all or when no parent check succeeded. A detached
        // fragment has no activity, so null follows.
        FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MinimizedDraftsOpener.class));
        }
        return null;
    }
}
