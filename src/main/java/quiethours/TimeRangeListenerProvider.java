/*
 * Resolves the object that receives the picked range: a view model found under the
 * TimeRangeListener class key. The parent fragment is tried as a BaseFragment, then as a
 * BaseDialogFragment, then as a BaseBottomSheet. If none of these finds one, the hosting activity
 * is tried when it is a BaseActivity. The first non-null result wins, and null means no receiver
 * exists.
 */
package quiethours;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class TimeRangeListenerProvider implements kotlin.jvm.functions.Function0 {
    public final QuietHoursDialogFragment fragment;

    public TimeRangeListenerProvider(QuietHoursDialogFragment quietHoursDialogFragment) {
        this.fragment = quietHoursDialogFragment;
    }

    // Looks the listener up in the parent fragment first, then in the hosting activity.
    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment current = this.fragment;
        androidx.fragment.app.Fragment parent = current.getParentFragment();
        // Without a parent fragment the search goes straight to the activity.
        if (parent != null) {
            BaseFragment baseFragment;
            if (parent instanceof BaseFragment) {
                baseFragment = (BaseFragment) parent;
            } else {
                baseFragment = null;
            }
            BaseViewModel viewModel;
            // Each later parent type is tried only while nothing has been found. A parent of
            // another type yields null for that check and the search moves on.
            if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(TimeRangeListener.class))) == null) {
                androidx.fragment.app.Fragment parentDialog = current.getParentFragment();
                BaseDialogFragment baseDialogFragment;
                if (parentDialog instanceof BaseDialogFragment) {
                    baseDialogFragment = (BaseDialogFragment) parentDialog;
                } else {
                    baseDialogFragment = null;
                }
                if (baseDialogFragment != null) {
                    viewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(TimeRangeListener.class));
                } else {
                    viewModel = null;
                }
                if (viewModel == null) {
                    androidx.fragment.app.Fragment parentSheet = current.getParentFragment();
                    BaseBottomSheet baseBottomSheet;
                    if (parentSheet instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parentSheet;
                    } else {
                        baseBottomSheet = null;
                    }
                    if (baseBottomSheet != null) {
                        viewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(TimeRangeListener.class));
                    } else {
                        viewModel = null;
                    }
                }
            }
            // A parent without a matching view model does not end the search; the activity is
            // still tried.
            if (viewModel != null) {
                return viewModel;
            }
        }
        androidx.fragment.app.FragmentActivity activity = current.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // May still be null when the activity has no such view model; the dialog then skips
            // notification.
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(TimeRangeListener.class));
        }
        // Also reached while the fragment is detached, because getActivity then returns null.
        return null;
    }
}
