/*
 * Finds a ConfirmationListener for the dialog's request-limit branch and is called through a lazy
 * that is read at once. The parent fragment is tried as a BaseFragment, then a BaseDialogFragment,
 * then a BaseBottomSheet, each asked for a view model of the ConfirmationListener class. If none
 * answers, the hosting activity is asked when it is a BaseActivity. The first non-null result is
 * returned; null means no host offered a listener.
 */
package confirmation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class EmailRequestLimitProvider implements Function0 {
    public final ConfirmationDialogFragment screen;

    public EmailRequestLimitProvider(ConfirmationDialogFragment screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        BaseViewModel viewModel;
        Fragment parentFragment = screen.getParentFragment();
        Object obj = null;
        // Without a parent fragment the fragment checks are skipped and the search goes straight
        // to the activity.
        if (parentFragment != null) {
            BaseFragment baseFragment = parentFragment instanceof BaseFragment
                    ? (BaseFragment) parentFragment
                    : null;
            viewModel = baseFragment != null
                    ? baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(ConfirmationListener.class))
                    : null;
            if (viewModel == null) {
                // The parent is read again for each type test, and each test runs only when the
                // previous one found no view model.
                Fragment parentFragment2 = screen.getParentFragment();
                BaseDialogFragment baseDialogFragment;
                if (parentFragment2 instanceof BaseDialogFragment) {
                    baseDialogFragment = (BaseDialogFragment) parentFragment2;
                } else {
                    baseDialogFragment = null;
                }
                viewModel = baseDialogFragment != null
                        ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(ConfirmationListener.class))
                        : null;
                if (viewModel == null) {
                    Fragment parentFragment3 = screen.getParentFragment();
                    BaseBottomSheet baseBottomSheet2 = parentFragment3 instanceof BaseBottomSheet
                            ? (BaseBottomSheet) parentFragment3
                            : null;
                    viewModel = baseBottomSheet2 != null
                            ? baseBottomSheet2.findViewModel(Reflection.getOrCreateKotlinClass(ConfirmationListener.class))
                            : null;
                }
            }
        } else {
            viewModel = null;
        }
        if (viewModel != null) {
            return viewModel;
        }
        // A detached fragment with no activity, or an activity that is not a BaseActivity, yields
        // null.
        FragmentActivity activity = screen.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity
                ? (BaseActivity) activity
                : null;
        if (baseActivity != null) {
            obj = baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(ConfirmationListener.class));
        }
        return obj;
    }
}
