/*
 * Resolves the MessageUpdater view model for one fragment on each invoke. The parent fragment
 * comes first, tried in turn as a BaseFragment, a BaseDialogFragment and a BaseBottomSheet. The
 * host activity is used only when there is no parent or none of those gives a non-null result. The
 * value is returned as an untyped Object, null included, for the caller to cast and check.
 */
package app.message.read;

import app.welmetia.MessageUpdater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class MessageUpdaterLookup implements Function0 {
    /**
     * Not cached. Its parent and activity are read anew each time invoke runs.
     */
    public final BaseFragment fragment;

    public MessageUpdaterLookup(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment current = this.fragment;
        Fragment parent = current.getParentFragment();
        if (parent != null) {
            BaseFragment baseFragment;
            if (parent instanceof BaseFragment) {
                baseFragment = (BaseFragment) parent;
            } else {
                baseFragment = null;
            }
            BaseViewModel vm;
            // vm gets its value inside this condition only for a BaseFragment parent. A non-null
            // result returns it below without the other checks.
            if (baseFragment == null || (vm = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class))) == null) {
                Fragment parent2 = current.getParentFragment();
                BaseDialogFragment dialogFragment;
                if (parent2 instanceof BaseDialogFragment) {
                    dialogFragment = (BaseDialogFragment) parent2;
                } else {
                    dialogFragment = null;
                }
                if (dialogFragment != null) {
                    vm = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                } else {
                    vm = null;
                }
                // The bottom-sheet lookup happens only when the dialog lookup found nothing.
                if (vm == null) {
                    Fragment parent3 = current.getParentFragment();
                    BaseBottomSheet bottomSheet;
                    if (parent3 instanceof BaseBottomSheet) {
                        bottomSheet = (BaseBottomSheet) parent3;
                    } else {
                        bottomSheet = null;
                    }
                    if (bottomSheet != null) {
                        vm = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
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
            // Returns whatever the activity's findViewModel gives, without checking it.
            return ctx.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
        }
        // Reached when the fragment has no activity or the activity is not a BaseActivity.
        return null;
    }
}
