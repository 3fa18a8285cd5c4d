/*
 * Finds the MessageUpdater view model for a fragment by searching its hosts; invoke returns it, or
 * null when none holds one. The parent fragment is tried in turn as a BaseFragment, a
 * BaseDialogFragment and a BaseBottomSheet, and each attempt runs only if the earlier ones found
 * nothing. Then the hosting activity is asked if it is a BaseActivity. The result type matches the
 * MessageUpdater parameter of ThreadMessagesViewModel.Factory.create.
 */
package app.messages2;

import app.welmetia.MessageUpdater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class ParentComponentProviderQuery implements kotlin.jvm.functions.Function0 {
    public final BaseFragment fragment;

    public ParentComponentProviderQuery(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // Looks the view model up in the parent fragment first, then in the hosting activity.
    @Override
    public final Object invoke() {
        Fragment self = this.fragment;
        Fragment parent = self.getParentFragment();
        // When there is no parent fragment, the search skips straight to the activity.
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }

            BaseViewModel result;
            // result gets its value in the condition only when the parent is a BaseFragment. The
            // block handles the cases where that was skipped or found nothing.
            if (parentFragment == null || (result = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class))) == null) {
                Fragment parent2 = self.getParentFragment();
                BaseDialogFragment dialogFragment;
                if (parent2 instanceof BaseDialogFragment) {
                    dialogFragment = (BaseDialogFragment) parent2;
                } else {
                    dialogFragment = null;
                }

                if (dialogFragment != null) {
                    result = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                } else {
                    result = null;
                }

                // The bottom-sheet lookup is tried only if the dialog lookup gave null.
                if (result == null) {
                    Fragment parent3 = self.getParentFragment();
                    BaseBottomSheet bottomSheet;
                    if (parent3 instanceof BaseBottomSheet) {
                        bottomSheet = (BaseBottomSheet) parent3;
                    } else {
                        bottomSheet = null;
                    }

                    if (bottomSheet != null) {
                        result = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                    } else {
                        result = null;
                    }
                }
            }

            // A null result does not end the search; control goes on to the activity.
            if (result != null) {
                return result;
            }
        }

        // getActivity returns null for a detached fragment, so the instanceof test fails and
        // invoke returns null.
        FragmentActivity activity = self.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }

        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
        }
        return null;
    }
}
