/*
 * Finds the MessageBatchAction view model for one fragment, as a Function0 that repeats the whole
 * search on each invoke. The parent fragment is tried first as a BaseFragment, then as a
 * BaseDialogFragment, then as a BaseBottomSheet, and the first non-null findViewModel result is
 * returned. The host activity is asked only when there is no parent or none of those checks gives
 * a result. The key is the Kotlin class of MessageBatchAction, and the untyped result must be cast
 * by the caller.
 */
package app.message.read;

import app.welmetia.MessageBatchAction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class MessageBatchActionLookup implements Function0 {
    /**
     * Read on every invoke. A fragment that is not attached has no parent and no activity, so the
     * search ends in null rather than an exception.
     */
    public final BaseFragment fragment;

    public MessageBatchActionLookup(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment current = this.fragment;
        Fragment parent = current.getParentFragment();
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }
            BaseViewModel vm;
            // Because of short-circuiting, findViewModel runs only for a BaseFragment parent, and
            // vm is assigned inside the condition. When the block is skipped, vm already holds
            // that parent's non-null result.
            if (parentFragment == null || (vm = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class))) == null) {
                Fragment dialogParent = current.getParentFragment();
                BaseDialogFragment dialogFragment;
                if (dialogParent instanceof BaseDialogFragment) {
                    dialogFragment = (BaseDialogFragment) dialogParent;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    vm = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class));
                } else {
                    vm = null;
                }
                // The bottom-sheet check runs only after the dialog check gave nothing. A parent
                // that matches none of the three types leaves vm null and falls through to the
                // activity.
                if (vm == null) {
                    Fragment sheetParent = current.getParentFragment();
                    BaseBottomSheet bottomSheetParent;
                    if (sheetParent instanceof BaseBottomSheet) {
                        bottomSheetParent = (BaseBottomSheet) sheetParent;
                    } else {
                        bottomSheetParent = null;
                    }
                    if (bottomSheetParent != null) {
                        vm = bottomSheetParent.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class));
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
        FragmentActivity activity = current.getActivity();
        BaseActivity ctx;
        if (activity instanceof BaseActivity) {
            ctx = (BaseActivity) activity;
        } else {
            ctx = null;
        }
        if (ctx != null) {
            // Whatever the activity's findViewModel returns is passed straight back, null
            // included, with no further check.
            return ctx.findViewModel(Reflection.getOrCreateKotlinClass(MessageBatchAction.class));
        }
        // Reached when the fragment has no activity or the activity is not a BaseActivity, so
        // callers must handle null.
        return null;
    }
}
