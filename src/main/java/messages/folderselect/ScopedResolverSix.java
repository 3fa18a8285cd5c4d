/*
 * Finds a MessageUpdater view model for a given BaseFragment by asking its parent fragment first
 * and falling back to its activity. It returns null if neither has one. Every invoke repeats the
 * lookup from scratch, and nothing is cached.
 */
package messages.folderselect;

import app.welmetia.MessageUpdater;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/**
 * Implements Function0 so the lookup can be passed as a no-argument Kotlin function, for example
 * to initialize a lazy value.
 */
public final class ScopedResolverSix implements kotlin.jvm.functions.Function0 {

    /**
     * Fragment at the root of the search; it is read on each invoke, so the result reflects where
     * it is attached then.
     */
    public final BaseFragment fragment;

    public ScopedResolverSix(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // Asks the parent fragment, dialog or bottom sheet first, then the activity.
    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = fragment;
        androidx.fragment.app.Fragment parent = owner.getParentFragment();
        // Without a parent fragment this branch is skipped and the activity alone is asked.
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }
            BaseViewModel dependency;
            // The search proceeds when the parent is not a BaseFragment or has no match; the same
            // parent is then tried as a BaseDialogFragment and then as a BaseBottomSheet.
            if (parentFragment == null
                    || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class))) == null) {
                androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                BaseDialogFragment parentDialog;
                if (dialogParent instanceof BaseDialogFragment) {
                    parentDialog = (BaseDialogFragment) dialogParent;
                } else {
                    parentDialog = null;
                }
                if (parentDialog != null) {
                    dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                } else {
                    dependency = null;
                }
                if (dependency == null) {
                    androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                    BaseBottomSheet parentSheet;
                    if (sheetParent instanceof BaseBottomSheet) {
                        parentSheet = (BaseBottomSheet) sheetParent;
                    } else {
                        parentSheet = null;
                    }
                    if (parentSheet != null) {
                        dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                    } else {
                        dependency = null;
                    }
                }
            }
            // A parent-side hit is returned directly, and the activity is skipped.
            if (dependency != null) {
                return dependency;
            }
        }
        androidx.fragment.app.FragmentActivity activity = owner.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
        }
        // Null when the fragment has no activity or the activity is not a BaseActivity.
        return null;
    }
}
