/*
 * Lazy supplier for handleEvent's failure path, with the same lookup as ViewEffectsLocator,
 * returning the nearest ViewEffects view model or null. It asks the parent fragment as a
 * BaseFragment, then as a BaseDialogFragment, then as a BaseBottomSheet, each time keyed by the
 * ViewEffects class. It falls back to the hosting activity when the parent yields nothing.
 */
package settings.identities.add;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

// Looks up the ViewEffects host: first through the parent fragment, then through the activity.
public final class ViewEffectsLocatorAlt implements kotlin.jvm.functions.Function0 {
    /**
     * The dialog whose parent fragment and activity are searched.
     */
    public final SettingsIdentityAddFragment fragment;

    public ViewEffectsLocatorAlt(SettingsIdentityAddFragment settingsIdentityAddFragment) {
        this.fragment = settingsIdentityAddFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment current = this.fragment;
        androidx.fragment.app.Fragment parent = current.getParentFragment();
        // Without a parent fragment, only the activity is consulted.
        if (parent != null) {
            BaseFragment baseFragment;
            if (parent instanceof BaseFragment) {
                baseFragment = (BaseFragment) parent;
            } else {
                baseFragment = null;
            }
            BaseViewModel found;
            // A BaseFragment parent's result is kept through the assignment in the condition. The
            // other parent types are tried only when the parent is not a BaseFragment or returned
            // null.
            if (baseFragment == null || (found = baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewEffects.class))) == null) {
                androidx.fragment.app.Fragment parent1 = current.getParentFragment();
                BaseDialogFragment baseDialogFragment;
                // Each fallback asks the parent only when it is of that type; otherwise found
                // stays null for the next check.
                if (parent1 instanceof BaseDialogFragment) {
                    baseDialogFragment = (BaseDialogFragment) parent1;
                } else {
                    baseDialogFragment = null;
                }
                if (baseDialogFragment != null) {
                    found = baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewEffects.class));
                } else {
                    found = null;
                }
                if (found == null) {
                    androidx.fragment.app.Fragment parent2 = current.getParentFragment();
                    BaseBottomSheet baseBottomSheet;
                    if (parent2 instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parent2;
                    } else {
                        baseBottomSheet = null;
                    }
                    if (baseBottomSheet != null) {
                        found = baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewEffects.class));
                    } else {
                        found = null;
                    }
                }
            }
            // When the parent chain finds nothing, the search continues at the activity rather
            // than returning null.
            if (found != null) {
                return found;
            }
        }
        androidx.fragment.app.FragmentActivity activity = current.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // The activity's result is returned unchanged, which may itself be null.
            return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewEffects.class));
        }
        // Null here means showFailure is never called, since the activity is not a BaseActivity.
        return null;
    }
}
