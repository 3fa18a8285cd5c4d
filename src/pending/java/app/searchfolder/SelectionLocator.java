package app.searchfolder;

import app.multiselect.SelectionViewModel;

import q0.q_2;

import s5.w_2;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the SelectionViewModel in the parent fragment, dialog, bottom sheet or the activity. */
public final class SelectionLocator implements r5.a_2 {
    public final BaseFragment fragment;

    public SelectionLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Order of lookup: the parent as BaseFragment, then as BaseDialogFragment, then as
     * BaseBottomSheet, and finally the activity. The first non-null SelectionViewModel wins,
     * otherwise null.
     */
    @Override
    public final Object c() {
        q0.j_2 owner = this.fragment;
        q0.j_2 parent = owner.W1;
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // Each fallback tests the same parent again under another type. It is tried only after
            // the earlier lookups gave null.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(w_2.a(SelectionViewModel.class))) == null) {
                q0.j_2 dialogParent = owner.W1;
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(w_2.a(SelectionViewModel.class)) : null;
                if (viewModel == null) {
                    q0.j_2 sheetParent = owner.W1;
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(w_2.a(SelectionViewModel.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        // Reached with no parent or no match. Returns null unless the activity is a BaseActivity.
        q_2 activity = owner.h();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(w_2.a(SelectionViewModel.class));
        }
        return null;
    }
}
