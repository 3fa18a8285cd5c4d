package settings.identities.add;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

// Looks up the ViewEffects host: first through the parent fragment, then through the activity.
public final class ViewEffectsLocatorAlt implements r5.a_2 {
    public final SettingsIdentityAddFragment fragment;

    public ViewEffectsLocatorAlt(SettingsIdentityAddFragment settingsIdentityAddFragment) {
        this.fragment = settingsIdentityAddFragment;
    }

    /**
     * Same lookup order as ViewEffectsLocator. The fragment uses this instance for failure events
     * and the other one for success events.
     */
    @Override
    public final Object c() {
        q0.j_2 current = this.fragment;
        q0.j_2 parent = current.W1;
        if (parent != null) {
            BaseFragment baseFragment;
            if (parent instanceof BaseFragment) {
                baseFragment = (BaseFragment) parent;
            } else {
                baseFragment = null;
            }
            BaseViewModel found;
            if (baseFragment == null || (found = baseFragment.findViewModel(s5.w_2.a(ViewEffects.class))) == null) {
                q0.j_2 parent1 = current.W1;
                BaseDialogFragment baseDialogFragment;
                if (parent1 instanceof BaseDialogFragment) {
                    baseDialogFragment = (BaseDialogFragment) parent1;
                } else {
                    baseDialogFragment = null;
                }
                if (baseDialogFragment != null) {
                    found = baseDialogFragment.findViewModel(s5.w_2.a(ViewEffects.class));
                } else {
                    found = null;
                }
                if (found == null) {
                    q0.j_2 parent2 = current.W1;
                    BaseBottomSheet baseBottomSheet;
                    if (parent2 instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parent2;
                    } else {
                        baseBottomSheet = null;
                    }
                    if (baseBottomSheet != null) {
                        found = baseBottomSheet.findViewModel(s5.w_2.a(ViewEffects.class));
                    } else {
                        found = null;
                    }
                }
            }
            if (found != null) {
                return found;
            }
        }
        // Reached when W1 is null or no parent type yields a view model. The object from h() is
        // used only if it is a BaseActivity.
        q0.q_2 activity = current.h();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            return baseActivity.findViewModel(s5.w_2.a(ViewEffects.class));
        }
        // A null result means no host was found, and the caller then skips the failure report.
        return null;
    }
}
