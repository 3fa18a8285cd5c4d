/*
 * Produces, on each invoke, the MessageUpdater view model of the nearest enclosing owner of the
 * wrapped fragment. The parent fragment is tried under three base types in a fixed order, the
 * hosting BaseActivity comes last, and null comes back when none of them holds one. The search
 * runs again on every call and stores nothing.
 */
package app.searchfolder;

import app.welmetia.MessageUpdater;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MessageUpdater in the parent fragment, dialog, bottom sheet or the activity. */
public final class MessageUpdaterLocator implements kotlin.jvm.functions.Function0 {
    /**
     * Starting point of the search. Only its parent and its activity are queried, never the
     * fragment itself.
     */
    public final BaseFragment fragment;

    public MessageUpdaterLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // The assignment sits inside the condition. viewModel keeps the parent's result when
            // it is non-null, and the dialog and sheet checks run only when that result is null or
            // the parent is not a BaseFragment.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class))) == null) {
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class)) : null;
                if (viewModel == null) {
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
        }
        // Reached when no parent check succeeded and the activity is missing or is not a
        // BaseActivity.
        return null;
    }
}
