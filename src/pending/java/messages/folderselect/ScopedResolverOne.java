package messages.folderselect;

import app.scoped.ScopedTargetOne;

import s5.w_2;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/**
 * Resolves ScopedTargetOne on behalf of the given fragment. c returns null when no scope provides
 * it, so callers must handle a null result.
 */
public final class ScopedResolverOne implements r5.a_2 {

    public final BaseFragment fragment;

    public ScopedResolverOne(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // Asks the parent fragment, dialog or bottom sheet first, then the activity.
    @Override
    public final Object c() {
        q0.j_2 owner = fragment;
        q0.j_2 parent = owner.W1;
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }
            BaseViewModel dependency;
            if (parentFragment == null
                    || (dependency = parentFragment.findScopedDependency(w_2.a(ScopedTargetOne.class))) == null) {
                q0.j_2 dialogParent = owner.W1;
                BaseDialogFragment parentDialog;
                if (dialogParent instanceof BaseDialogFragment) {
                    parentDialog = (BaseDialogFragment) dialogParent;
                } else {
                    parentDialog = null;
                }
                if (parentDialog != null) {
                    dependency = parentDialog.findScopedDependency(w_2.a(ScopedTargetOne.class));
                } else {
                    dependency = null;
                }
                if (dependency == null) {
                    q0.j_2 sheetParent = owner.W1;
                    BaseBottomSheet parentSheet;
                    if (sheetParent instanceof BaseBottomSheet) {
                        parentSheet = (BaseBottomSheet) sheetParent;
                    } else {
                        parentSheet = null;
                    }
                    if (parentSheet != null) {
                        dependency = parentSheet.findScopedDependency(w_2.a(ScopedTargetOne.class));
                    } else {
                        dependency = null;
                    }
                }
            }
            if (dependency != null) {
                return dependency;
            }
        }
        // Reached when W1 is null or found nothing. If h() is not a BaseActivity the result is
        // null.
        q0.q_2 activity = owner.h();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            return baseActivity.findScopedDependency(w_2.a(ScopedTargetOne.class));
        }
        return null;
    }
}
