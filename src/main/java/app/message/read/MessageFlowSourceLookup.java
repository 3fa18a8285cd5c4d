/*
 * Looks up the MessageFlowSource view model for one fragment, as a Function0 that searches anew on
 * each invoke. The search mirrors the inline SyncEventSink lookup in MessageDetailFragment. The
 * parent fragment is tried as a BaseFragment, then as a BaseDialogFragment, then as a
 * BaseBottomSheet, stopping at the first non-null result, and the activity is consulted only after
 * that. The result is returned untyped and may be null.
 */
package app.message.read;

import app.welmetia.MessageFlowSource;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class MessageFlowSourceLookup implements Function0 {
    /**
     * Read on each invoke. Before attachment both its parent and its activity are null, so the
     * lookup returns null.
     */
    public final BaseFragment fragment;

    public MessageFlowSourceLookup(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment current = this.fragment;
        Fragment parentFrag = current.getParentFragment();
        if (parentFrag != null) {
            BaseFragment baseParentFragment = parentFrag instanceof BaseFragment
                    ? (BaseFragment) parentFrag
                    : null;
            BaseViewModel vm;
            // vm is assigned inside the condition, and only for a BaseFragment parent. A non-null
            // value there skips both later checks.
            if (baseParentFragment == null || (vm = baseParentFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class))) == null) {
                Fragment maybeDialog = current.getParentFragment();
                BaseDialogFragment dialogParent = maybeDialog instanceof BaseDialogFragment
                        ? (BaseDialogFragment) maybeDialog
                        : null;
                if (dialogParent != null) {
                    vm = dialogParent.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class));
                } else {
                    vm = null;
                }
                // The bottom sheet is tried only when the dialog check gave nothing.
                if (vm == null) {
                    Fragment maybeBottomSheet = current.getParentFragment();
                    BaseBottomSheet bottomSheetParent = maybeBottomSheet instanceof BaseBottomSheet
                            ? (BaseBottomSheet) maybeBottomSheet
                            : null;
                    if (bottomSheetParent != null) {
                        vm = bottomSheetParent.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class));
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
        FragmentActivity contextHolder = current.getActivity();
        BaseActivity activityHost = contextHolder instanceof BaseActivity
                ? (BaseActivity) contextHolder
                : null;
        if (activityHost != null) {
            // The activity's answer is returned as is, with no null check.
            return activityHost.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class));
        }
        // Reached when there is no activity or the activity is not a BaseActivity.
        return null;
    }
}
