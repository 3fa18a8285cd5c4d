/*
 * Resolves the RouterOwner view model for a fragment by trying candidates in a fixed order: a
 * BaseFragment parent, then a BaseDialogFragment parent, then a BaseBottomSheet parent, and last
 * the hosting BaseActivity. The first non-null findViewModel result wins, and if no candidate
 * yields one, invoke returns null. AttachmentsFragment wraps this in a lazy, so the walk runs
 * once, on first access.
 */
package app.attachments3;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

import app.compose.nav.RouterOwner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up the {@link RouterOwner} view model in the parent fragment, dialog or bottom sheet,
 * falling back to the hosting activity.
 */
public final class ParentLookupProvider implements Function0 {
    /**
     * The fragment whose parent and activity are searched.
     */
    public final BaseFragment fragment;

    public ParentLookupProvider(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment host = fragment;
        Fragment parent = host.getParentFragment();
        // With no parent fragment, all parent checks are skipped and only the activity is tried.
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }
            BaseViewModel viewModel;
            // viewModel is assigned inside the condition. The dialog and bottom sheet fallbacks
            // run when the parent is not a BaseFragment or has no RouterOwner.
            if (parentFragment == null || (viewModel = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class))) == null) {
                // The same parent is read again and tested against the next base type.
                Fragment dialogParent = host.getParentFragment();
                BaseDialogFragment dialog;
                if (dialogParent instanceof BaseDialogFragment) {
                    dialog = (BaseDialogFragment) dialogParent;
                } else {
                    dialog = null;
                }
                if (dialog != null) {
                    viewModel = dialog.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                } else {
                    viewModel = null;
                }
                if (viewModel == null) {
                    Fragment sheetParent = host.getParentFragment();
                    BaseBottomSheet bottomSheet;
                    if (sheetParent instanceof BaseBottomSheet) {
                        bottomSheet = (BaseBottomSheet) sheetParent;
                    } else {
                        bottomSheet = null;
                    }
                    if (bottomSheet != null) {
                        viewModel = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                    } else {
                        viewModel = null;
                    }
                }
            }
            // A parent that yields no view model falls through to the activity lookup.
            if (viewModel != null) {
                return viewModel;
            }
        }
        FragmentActivity activity = host.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // The activity's result is returned as is, so it can also be null.
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
        }
        return null;
    }
}
