package app.searchfolder;

import app.welmetia.MessageBatchAction;

import q0.q_2;

import s5.w_2;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MessageBatchAction in the parent fragment, dialog, bottom sheet or the activity. */
public final class MessageBatchActionLocator implements r5.a_2 {
    public final BaseFragment fragment;

    public MessageBatchActionLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    /**
     * MessageBatchAction is taken from the first owner holding it, in this order: parent fragment,
     * dialog, bottom sheet, activity. Null when none has one.
     */
    @Override
    public final Object c() {
        q0.j_2 owner = this.fragment;
        q0.j_2 parent = owner.W1;
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            // Each later check re-reads the same parent under a different type. It is reached only
            // when the earlier lookup returned null.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(w_2.a(MessageBatchAction.class))) == null) {
                q0.j_2 dialogParent = owner.W1;
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(w_2.a(MessageBatchAction.class)) : null;
                if (viewModel == null) {
                    q0.j_2 sheetParent = owner.W1;
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(w_2.a(MessageBatchAction.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        // The activity fallback also covers a fragment with no parent. A host that is not a
        // BaseActivity yields null.
        q_2 activity = owner.h();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(w_2.a(MessageBatchAction.class));
        }
        return null;
    }
}
