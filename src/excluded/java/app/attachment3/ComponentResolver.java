/*
 * Supplies, on each invoke, the MailRouterImpl2 view model for a BaseFragment by searching its
 * hosts in a fixed order. It tries the direct parent fragment as a BaseFragment, then as a
 * BaseDialogFragment, then as a BaseBottomSheet, and finally the fragment's activity if it is a
 * BaseActivity. The first non-null findViewModel result wins, and null comes back when no host
 * holds one.
 */
package app.attachment3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.router.MailRouterImpl2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class ComponentResolver implements Function0 {

    public final BaseFragment fragment;

    public ComponentResolver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = this.fragment;
        // Only the immediate parent is consulted, never a grandparent, and a fragment without a
        // parent goes straight to the activity.
        Fragment parentFragment = owner.getParentFragment();
        if (parentFragment != null) {
            BaseFragment parentBaseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
            BaseViewModel viewModel;
            // The assignment sits inside the condition. A BaseFragment parent whose lookup
            // succeeds skips the dialog and sheet checks; otherwise those casts are tried on the
            // same parent.
            if (parentBaseFragment == null
                    || (viewModel = parentBaseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MailRouterImpl2.class))) == null) {
                Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment dialogBase = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                if (dialogBase != null) {
                    viewModel = dialogBase.findViewModel(Reflection.getOrCreateKotlinClass(MailRouterImpl2.class));
                } else {
                    viewModel = null;
                }
                if (viewModel == null) {
                    Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet sheetBase = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                    if (sheetBase != null) {
                        viewModel = sheetBase.findViewModel(Reflection.getOrCreateKotlinClass(MailRouterImpl2.class));
                    } else {
                        viewModel = null;
                    }
                }
            }
            if (viewModel != null) {
                return viewModel;
            }
        }
        FragmentActivity activity = owner.getActivity();
        BaseActivity activityHost = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (activityHost != null) {
            // The activity's lookup result is returned as is, so a null from it also yields null.
            return activityHost.findViewModel(Reflection.getOrCreateKotlinClass(MailRouterImpl2.class));
        }
        return null;
    }
}
