/*
 * Finds the OnDateTimeSetListener view model for the picker fragment on demand; the fragment wraps
 * it in a lazy.
 */
package app.datetime;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver implements kotlin.jvm.functions.Function0 {
    public final DateTimePickerFragment fragment;

    public ViewModelResolver(DateTimePickerFragment dateTimePickerFragment) {
        this.fragment = dateTimePickerFragment;
    }

    // Looks for the listener among the parent fragment's view models first, then the activity's.
    @Override
    public final Object invoke() {
        DateTimePickerFragment fragment = this.fragment;
        // Without a parent fragment, the search goes straight to the activity.
        androidx.fragment.app.Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment;
            if (parent instanceof BaseFragment) {
                baseFragment = (BaseFragment) parent;
            } else {
                baseFragment = null;
            }
            BaseViewModel baseViewModel;
            // The parent is tried as a BaseFragment, then as a BaseDialogFragment, then as a
            // BaseBottomSheet. A later kind is tried only when the earlier ones gave no view
            // model, and getParentFragment is read again before each try.
            if (baseFragment == null || (baseViewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(OnDateTimeSetListener.class))) == null) {
                androidx.fragment.app.Fragment parent2 = fragment.getParentFragment();
                BaseDialogFragment baseDialogFragment;
                if (parent2 instanceof BaseDialogFragment) {
                    baseDialogFragment = (BaseDialogFragment) parent2;
                } else {
                    baseDialogFragment = null;
                }
                if (baseDialogFragment != null) {
                    baseViewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(OnDateTimeSetListener.class));
                } else {
                    baseViewModel = null;
                }
                if (baseViewModel == null) {
                    androidx.fragment.app.Fragment parent3 = fragment.getParentFragment();
                    BaseBottomSheet baseBottomSheet;
                    if (parent3 instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parent3;
                    } else {
                        baseBottomSheet = null;
                    }
                    if (baseBottomSheet != null) {
                        baseViewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(OnDateTimeSetListener.class));
                    } else {
                        baseViewModel = null;
                    }
                }
            }
            // A parent that matches none of the three kinds, or that has no such view model, falls
            // through to the activity.
            if (baseViewModel != null) {
                return baseViewModel;
            }
        }
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // The activity's result is returned as it comes, so it may still be null.
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(OnDateTimeSetListener.class));
        }
        // Null when the activity is absent or is not a BaseActivity.
        return null;
    }
}
