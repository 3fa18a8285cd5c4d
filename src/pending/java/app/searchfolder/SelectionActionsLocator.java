package app.searchfolder;

import app.multiselect.SelectionActionsViewModel;

import q0.q_2;

import s5.w_2;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the SelectionActionsViewModel in the parent fragment, dialog, bottom sheet or the activity. */
public final class SelectionActionsLocator implements r5.a_2 {
    public final BaseFragment fragment;

    public SelectionActionsLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * Finds the SelectionActionsViewModel in the first owner that holds one: parent fragment,
     * dialog, bottom sheet, then activity. Returns null when none does.
     */
    @Override
    public final Object c() {
        q0.j_2 owner = this.fragment;
        q0.j_2 parent = owner.W1;
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // The dialog and bottom-sheet casts apply to the same parent. They run only if the
            // earlier lookup returned null.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(w_2.a(SelectionActionsViewModel.class))) == null) {
                q0.j_2 dialogParent = owner.W1;
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(w_2.a(SelectionActionsViewModel.class)) : null;
                if (viewModel == null) {
                    q0.j_2 sheetParent = owner.W1;
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(w_2.a(SelectionActionsViewModel.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        // The activity is the last resort, also used when there is no parent. A non-BaseActivity
        // host gives null.
        q_2 activity = owner.h();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(w_2.a(SelectionActionsViewModel.class));
        }
        return null;
    }
}
