package app.searchfolder;

import app.multiselect.SelectionStateViewModel;

import q0.q_2;

import s5.w_2;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the SelectionStateViewModel in the parent fragment, dialog, bottom sheet or the activity. */
public final class SelectionStateLocator implements r5.a_2 {
    public final BaseFragment fragment;

    public SelectionStateLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Returns the first SelectionStateViewModel found: parent BaseFragment, then
     * BaseDialogFragment, then BaseBottomSheet, then the activity. Null when none has one.
     */
    @Override
    public final Object c() {
        q0.j_2 owner = this.fragment;
        q0.j_2 parent = owner.W1;
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // All three checks look at the same parent. A later check runs only when the earlier
            // ones gave null.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(w_2.a(SelectionStateViewModel.class))) == null) {
                q0.j_2 dialogParent = owner.W1;
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(w_2.a(SelectionStateViewModel.class)) : null;
                if (viewModel == null) {
                    q0.j_2 sheetParent = owner.W1;
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(w_2.a(SelectionStateViewModel.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        // Also reached when the fragment has no parent. A non-BaseActivity host yields null.
        q_2 activity = owner.h();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(w_2.a(SelectionStateViewModel.class));
        }
        return null;
    }
}
