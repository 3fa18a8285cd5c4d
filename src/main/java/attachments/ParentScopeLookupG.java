/*
 * Resolves an OnSelectionChanged view model for an AttachmentFragment by searching outward from
 * it. If the fragment has a parent, that parent is tried in turn as a BaseFragment, a
 * BaseDialogFragment and a BaseBottomSheet, and each later step runs only when the earlier one
 * gave null. If there is no parent, or none of those steps gives a result, the hosting activity is
 * tried as a BaseActivity. The search runs again on every invoke and keeps no state apart from the
 * fragment it was built with.
 */
package attachments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callbacks.OnSelectionChanged;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

/**
 * Finds the attachment screen's filter callback ({@link OnSelectionChanged}): the parent fragment, dialog or
 * bottom sheet first, then the hosting activity. The first non-null view model wins.
 */
public final class ParentScopeLookupG implements Function0 {
    /**
     * The fragment whose parent fragment and activity are searched. It is set once in the
     * constructor.
     */
    public final AttachmentFragment fragment;

    public ParentScopeLookupG(AttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment host = this.fragment;
        Fragment parent = host.getParentFragment();
        if (parent != null) {
            BaseFragment parentFragment;
            if (parent instanceof BaseFragment) {
                parentFragment = (BaseFragment) parent;
            } else {
                parentFragment = null;
            }
            BaseViewModel viewModel;
            // The assignment inside the condition runs only when parentFragment is non-null.
            // Either way, viewModel is assigned before it is read below. A non-null result skips
            // both the dialog step and the bottom-sheet step.
            if (parentFragment == null || (viewModel = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(OnSelectionChanged.class))) == null) {
                // Reads the same parent again, this time as a dialog. A parent that is not a
                // BaseFragment, or whose lookup gave null, lands here.
                Fragment dialogParent = host.getParentFragment();
                BaseDialogFragment dialog;
                if (dialogParent instanceof BaseDialogFragment) {
                    dialog = (BaseDialogFragment) dialogParent;
                } else {
                    dialog = null;
                }
                if (dialog != null) {
                    viewModel = dialog.findViewModel(Reflection.getOrCreateKotlinClass(OnSelectionChanged.class));
                } else {
                    viewModel = null;
                }
                // Reached when the parent is not a BaseDialogFragment, or when the dialog's lookup
                // gave null.
                if (viewModel == null) {
                    Fragment sheetParent = host.getParentFragment();
                    BaseBottomSheet bottomSheet;
                    if (sheetParent instanceof BaseBottomSheet) {
                        bottomSheet = (BaseBottomSheet) sheetParent;
                    } else {
                        bottomSheet = null;
                    }
                    if (bottomSheet != null) {
                        viewModel = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(OnSelectionChanged.class));
                    } else {
                        viewModel = null;
                    }
                }
            }
            // A null here means that each parent kind either did not match or returned null.
            // Control then falls through to the activity instead of returning.
            if (viewModel != null) {
                return viewModel;
            }
        }
        // Also reached directly when the fragment has no parent. getActivity returns null while
        // the fragment is detached, and that, like any activity that is not a BaseActivity, leads
        // to the null return.
        FragmentActivity activity = host.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            // The activity's answer is returned as it is, even when null. No other scope is tried
            // after it.
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(OnSelectionChanged.class));
        }
        // Null makes the view-model factory throw "Required value was null.".
        return null;
    }
}
