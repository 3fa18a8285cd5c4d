/*
 * Builds a deferred lookup for a MessageBatchAction view model that belongs to an owner above a
 * given fragment. Calling invoke tests the fragment's parent as a BaseFragment, then as a
 * BaseDialogFragment, then as a BaseBottomSheet, and returns the first non-null findViewModel
 * result. Only when the parent yields nothing does it ask the hosting activity, and only if that
 * activity is a BaseActivity. Nothing is cached, so every call repeats the whole walk.
 */
package app.searchfolder;

import app.welmetia.MessageBatchAction;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MessageBatchAction in the parent fragment, dialog, bottom sheet or the activity. */
public final class MessageBatchActionLocator implements kotlin.jvm.functions.Function0 {
    /**
     * The fragment whose parent and activity are searched. invoke dereferences it without a null
     * check, so it must not be null.
     */
    public final BaseFragment fragment;

    public MessageBatchActionLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class))) == null) {
                // The same parent is read again and tested against a different base type. A parent
                // that is not a BaseDialogFragment just yields null at this step.
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class)) : null;
                if (viewModel == null) {
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class)) : null;
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class));
        }
        // Null here means the parent checks found nothing and the activity is absent or is not a
        // BaseActivity.
        return null;
    }
}
