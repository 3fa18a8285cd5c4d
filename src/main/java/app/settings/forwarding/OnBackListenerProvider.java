/*
 * Resolves the navigator that the fragment tells to go back when a ConfirmationCodeLimitEvent
 * arrives. It asks each possible host for a view model registered under the AddForwardingNavigator
 * class. The fragment wraps this provider in a Lazy with LazyThreadSafetyMode.NONE and reads the
 * value at once, so the search runs on the calling thread once per event. The result is returned
 * as a plain Object for the fragment to cast. A null result means no host had one, and the event
 * is then dropped.
 */
package app.settings.forwarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/**
 * Finds the AddForwardingNavigator for ConfirmationCodeLimitEvent events. Order: W1 as BaseFragment, then
 * as BaseDialogFragment, then as BaseBottomSheet, then the BaseActivity host. The first non-null
 * result wins.
 */
public final class OnBackListenerProvider implements Function0 {
    /**
     * The dialog whose parent fragment and activity are searched.
     */
    public final SettingsForwardingAddFragment screen;

    public OnBackListenerProvider(SettingsForwardingAddFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.screen;
        // A dialog shown straight from an activity has no parent fragment, so the search skips to
        // the activity.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null) {
            BaseFragment baseFragment;
            if (parentFragment instanceof BaseFragment) {
                baseFragment = (BaseFragment) parentFragment;
            } else {
                baseFragment = null;
            }
            BaseViewModel found;
            // When the BaseFragment lookup succeeds, the short-circuit leaves found set from that
            // lookup, and the dialog and bottom-sheet checks are skipped.
            if (baseFragment == null || (found = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(AddForwardingNavigator.class))) == null) {
                Fragment parentFragment2 = fragment.getParentFragment();
                BaseDialogFragment baseDialogFragment;
                if (parentFragment2 instanceof BaseDialogFragment) {
                    baseDialogFragment = (BaseDialogFragment) parentFragment2;
                } else {
                    baseDialogFragment = null;
                }
                if (baseDialogFragment != null) {
                    found = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(AddForwardingNavigator.class));
                } else {
                    found = null;
                }
                // The bottom-sheet check runs only when neither earlier lookup produced a view
                // model.
                if (found == null) {
                    Fragment parentFragment3 = fragment.getParentFragment();
                    BaseBottomSheet baseBottomSheet;
                    if (parentFragment3 instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parentFragment3;
                    } else {
                        baseBottomSheet = null;
                    }
                    if (baseBottomSheet != null) {
                        found = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(AddForwardingNavigator.class));
                    } else {
                        found = null;
                    }
                }
            }
            // A parent that matched none of the three kinds, or whose lookup came back null, still
            // falls through to the activity.
            if (found != null) {
                return found;
            }
        }
        FragmentActivity activity = fragment.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(AddForwardingNavigator.class));
        }
        // Reached when the fragment has no activity or its activity is not a BaseActivity.
        return null;
    }
}
