/*
 * Searches for the RouterOwner view model on behalf of a fragment, using the same order as the
 * other lookups in this package. It tries the parent fragment as a BaseFragment, then a
 * BaseDialogFragment, then a BaseBottomSheet, and stops at the first non-null result. Only after
 * that does it ask the host activity. Every invoke repeats the search, and a null result is
 * possible.
 */
package app.message.read;

import app.compose.nav.RouterOwner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class RouterOwnerLookup implements Function0 {
    /**
     * Read on each invoke, so the result tracks whatever the fragment is attached to at that
     * moment.
     */
    public final BaseFragment fragment;

    public RouterOwnerLookup(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment current = fragment;
        Fragment parent = current.getParentFragment();
        if (parent != null) {
            BaseFragment parentFragment = null;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            }
            BaseViewModel vm;
            // findViewModel is reached only for a BaseFragment parent, and a non-null result
            // assigned here skips the dialog and bottom-sheet attempts.
            if (parentFragment == null || (vm = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class))) == null) {
                Fragment parentFragment2 = current.getParentFragment();
                BaseDialogFragment dlgFragment = null;
                if (parentFragment2 instanceof BaseDialogFragment) {
                    dlgFragment = (BaseDialogFragment) parentFragment2;
                }
                if (dlgFragment != null) {
                    vm = dlgFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                } else {
                    vm = null;
                }
                // The bottom sheet is checked only when the dialog check gave nothing.
                if (vm == null) {
                    Fragment parentFragment3 = current.getParentFragment();
                    BaseBottomSheet bbs = null;
                    if (parentFragment3 instanceof BaseBottomSheet) {
                        bbs = (BaseBottomSheet) parentFragment3;
                    }
                    if (bbs != null) {
                        vm = bbs.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                    } else {
                        vm = null;
                    }
                }
            }
            if (vm != null) {
                return vm;
            }
        }

        // Fall back to the host activity
        FragmentActivity ctxHolder = current.getActivity();
        BaseActivity ctx = null;
        if (ctxHolder instanceof BaseActivity) {
            ctx = (BaseActivity) ctxHolder;
        }
        if (ctx != null) {
            // The activity's result comes back unchecked and may be null.
            return ctx.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
        }
        // Null when the fragment has no activity or the activity is not a BaseActivity.
        return null;
    }
}
