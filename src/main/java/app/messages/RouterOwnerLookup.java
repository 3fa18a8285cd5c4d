/*
 * Finds the RouterOwner view model for a fragment when invoked, searching the parent fragment
 * first and then the host activity, and returns null when neither exposes one. The order matches
 * the folder selector lookup in MessagesPagerFragment: the parent as BaseFragment, then
 * BaseDialogFragment, then BaseBottomSheet, and last the BaseActivity.
 */
package app.messages;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

import app.compose.nav.RouterOwner;

// Looks the router owner view model up in the parent fragment first, then in the host activity
public final class RouterOwnerLookup implements kotlin.jvm.functions.Function0 {
    public final BaseFragment fragment;

    /**
     * Only the fragment is stored; nothing is resolved until invoke runs.
     */
    public RouterOwnerLookup(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        androidx.fragment.app.Fragment parentFragment = fragment.getParentFragment();
        // With no parent fragment, the lookup goes straight to the activity.
        if (parentFragment != null) {
            BaseFragment baseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
            BaseViewModel routerOwner;
            // Each later parent check runs only when the earlier ones returned null, and a parent
            // of none of the three types leaves routerOwner null.
            if (baseFragment == null || (routerOwner = baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouterOwner.class))) == null) {
                androidx.fragment.app.Fragment parentFragment2 = fragment.getParentFragment();
                BaseDialogFragment baseDialogFragment = parentFragment2 instanceof BaseDialogFragment ? (BaseDialogFragment) parentFragment2 : null;
                routerOwner = baseDialogFragment != null ? baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouterOwner.class)) : null;
                if (routerOwner == null) {
                    androidx.fragment.app.Fragment parentFragment3 = fragment.getParentFragment();
                    BaseBottomSheet baseBottomSheet = parentFragment3 instanceof BaseBottomSheet ? (BaseBottomSheet) parentFragment3 : null;
                    routerOwner = baseBottomSheet != null ? baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouterOwner.class)) : null;
                }
            }
            if (routerOwner != null) {
                return routerOwner;
            }
        }
        // A host that is not a BaseActivity, including a null activity from a detached fragment,
        // makes invoke return null.
        androidx.fragment.app.FragmentActivity hosted = fragment.getActivity();
        BaseActivity baseActivity = hosted instanceof BaseActivity ? (BaseActivity) hosted : null;
        if (baseActivity != null) {
            return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouterOwner.class));
        }
        return null;
    }
}
