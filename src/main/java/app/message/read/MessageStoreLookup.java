/*
 * Finds the MessageStore view model for a fragment through the same search as the other lookups
 * here. The parent fragment is checked as a BaseFragment, a BaseDialogFragment and a
 * BaseBottomSheet in that order, and the first non-null findViewModel result wins. If there is no
 * parent or nothing is found there, the host activity is asked. MessageStore lives in this
 * package, so it needs no import. Each invoke repeats the whole search and may return null.
 */
package app.message.read;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class MessageStoreLookup implements Function0 {
    /**
     * Read fresh on each invoke, so a detached fragment gives null instead of throwing.
     */
    public final BaseFragment fragment;

    public MessageStoreLookup(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment current = fragment;
        Fragment parent = current.getParentFragment();
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }
            BaseViewModel vm;
            // Short-circuiting means findViewModel is called only when the parent is a
            // BaseFragment. If it returns non-null, vm keeps that value and the block is skipped.
            if (parentFragment == null || (vm = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageStore.class))) == null) {
                Fragment dialogParent = current.getParentFragment();
                BaseDialogFragment dialogFragment;
                if (dialogParent instanceof BaseDialogFragment) {
                    dialogFragment = (BaseDialogFragment) dialogParent;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    vm = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageStore.class));
                } else {
                    vm = null;
                }
                // The bottom-sheet attempt runs only when the dialog attempt gave no view model.
                if (vm == null) {
                    Fragment sheetParent = current.getParentFragment();
                    BaseBottomSheet bottomSheet;
                    if (sheetParent instanceof BaseBottomSheet) {
                        bottomSheet = (BaseBottomSheet) sheetParent;
                    } else {
                        bottomSheet = null;
                    }
                    if (bottomSheet != null) {
                        vm = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageStore.class));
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
        BaseActivity ctx;
        if (ctxHolder instanceof BaseActivity) {
            ctx = (BaseActivity) ctxHolder;
        } else {
            ctx = null;
        }
        if (ctx != null) {
            // The activity's result is passed back unchecked, so it can be null as well.
            return ctx.findViewModel(Reflection.getOrCreateKotlinClass(MessageStore.class));
        }
        // Null here means the fragment has no activity, or its activity is not a BaseActivity.
        return null;
    }
}
