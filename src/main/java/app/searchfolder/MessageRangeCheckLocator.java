/*
 * Finds the MessageRangeCheck view model held by an owner that encloses a given BaseFragment. Each
 * invoke checks the fragment's parent as a BaseFragment, then as a BaseDialogFragment, then as a
 * BaseBottomSheet, and returns the first non-null result. Otherwise it asks the hosting activity
 * when that activity is a BaseActivity. No result is kept between calls.
 */
package app.searchfolder;

import app.welmetia.MessageRangeCheck;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/* Looks up the MessageRangeCheck in the parent fragment, dialog, bottom sheet or the activity. */
public final class MessageRangeCheckLocator implements kotlin.jvm.functions.Function0 {
    public final BaseFragment fragment;

    public MessageRangeCheckLocator(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        if (parent != null) {
            // A parent of any other fragment type becomes null here, which sends control straight
            // to the dialog check.
            BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
            BaseViewModel viewModel;
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageRangeCheck.class))) == null) {
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageRangeCheck.class)) : null;
                if (viewModel == null) {
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageRangeCheck.class)) : null;
                }
            }
            // A hit from any of the parent checks returns at once, so the activity is consulted
            // only when the parent had none.
            if (viewModel != null) {
                return viewModel;
            }
        }
        // getActivity can return null while the fragment is detached. The instanceof test then
        // fails and invoke returns null.
        FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageRangeCheck.class));
        }
        return null;
    }
}
