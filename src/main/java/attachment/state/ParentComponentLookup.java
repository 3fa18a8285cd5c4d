/*
 * Supplies the RouterOwner view model that a bottom sheet reports to, searching outward through
 * its hosts. The parent fragment is tried as a BaseFragment, then as a BaseDialogFragment, then as
 * a BaseBottomSheet, each through findViewModel keyed by the RouterOwner Kotlin class. The first
 * non-null answer wins. If there is no parent, or no parent type yields a model, the hosting
 * activity is asked when it is a BaseActivity. Otherwise the result is null.
 */
package attachment.state;

import app.compose.nav.RouterOwner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/** Looks up the RouterOwner view model in the parent fragment first, then in the activity. */
public final class ParentComponentLookup implements kotlin.jvm.functions.Function0 {
    public final BaseBottomSheet bottomSheet;

    public ParentComponentLookup(BaseBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        Fragment host = bottomSheet;
        Fragment parent = host.getParentFragment();
        if (parent != null) {
            BaseFragment fragment;
            if (parent instanceof BaseFragment) {
                fragment = (BaseFragment) parent;
            } else {
                fragment = null;
            }

            BaseViewModel viewModel;
            // The assignment inside the condition runs only when fragment is non-null. A
            // BaseFragment lacking the model falls through to the other type checks, which then
            // test that same parent again.
            if (fragment == null || (viewModel = fragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class))) == null) {
                Fragment dialogParent = host.getParentFragment();
                BaseDialogFragment dialog;
                if (dialogParent instanceof BaseDialogFragment) {
                    dialog = (BaseDialogFragment) dialogParent;
                } else {
                    dialog = null;
                }

                if (dialog != null) {
                    viewModel = dialog.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                } else {
                    viewModel = null;
                }

                if (viewModel == null) {
                    Fragment sheetParent = host.getParentFragment();
                    BaseBottomSheet sheet;
                    if (sheetParent instanceof BaseBottomSheet) {
                        sheet = (BaseBottomSheet) sheetParent;
                    } else {
                        sheet = null;
                    }

                    if (sheet != null) {
                        viewModel = sheet.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                    } else {
                        viewModel = null;
                    }
                }
            }

            if (viewModel != null) {
                return viewModel;
            }
        }

        // Reached both when there is no parent fragment and when every parent lookup returned
        // null.
        FragmentActivity activityHost = host.getActivity();
        BaseActivity activity;
        if (activityHost instanceof BaseActivity) {
            activity = (BaseActivity) activityHost;
        } else {
            activity = null;
        }

        if (activity != null) {
            return activity.findActivityViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
        } else {
            // Null means no router was found, and callers of this Function0 receive it as is.
            return null;
        }
    }
}
