/*
 * Finds the RouterOwner view model for a fragment. It looks first in the parent fragment, trying
 * it as a BaseFragment, then as a BaseDialogFragment and then as a BaseBottomSheet, and then in
 * the host activity if that is a BaseActivity. It returns null when none of these holds one.
 */
package app.translation.picker;

import app.compose.nav.RouterOwner;
import kotlin.jvm.internal.Reflection;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

// Looks up the router view model in the parent fragment first, then in the activity.
public final class ViewModelFinder implements kotlin.jvm.functions.Function0 {
  public final BaseFragment fragment;

  public ViewModelFinder(BaseFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    androidx.fragment.app.Fragment self = this.fragment;
    androidx.fragment.app.Fragment parentFragment = self.getParentFragment();
    // A fragment without a parent goes straight to the activity lookup.
    if(parentFragment != null) {
      BaseFragment baseFragment;
      if(parentFragment instanceof BaseFragment) {
        baseFragment = (BaseFragment) parentFragment;
      }
      else {
        baseFragment = null;
      }

      BaseViewModel viewModel;
      // Moves on to the dialog check if the parent is not a BaseFragment or holds no RouterOwner
      // view model.
      if(baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class))) == null) {
        androidx.fragment.app.Fragment dialogParent = self.getParentFragment();
        BaseDialogFragment dialogFragment;
        if(dialogParent instanceof BaseDialogFragment) {
          dialogFragment = (BaseDialogFragment) dialogParent;
        }
        else {
          dialogFragment = null;
        }

        if(dialogFragment != null) {
          viewModel = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
        }
        else {
          viewModel = null;
        }

        // Checked only when the two earlier parent lookups found nothing.
        if(viewModel == null) {
          androidx.fragment.app.Fragment bottomSheetParent = self.getParentFragment();
          BaseBottomSheet bottomSheet;
          if(bottomSheetParent instanceof BaseBottomSheet) {
            bottomSheet = (BaseBottomSheet) bottomSheetParent;
          }
          else {
            bottomSheet = null;
          }

          if(bottomSheet != null) {
            viewModel = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
          }
          else {
            viewModel = null;
          }
        }
      }

      if(viewModel != null) {
        return viewModel;
      }
    }

    // Reached when there is no parent or when no parent lookup found a view model.
    androidx.fragment.app.FragmentActivity hostActivity = self.getActivity();
    BaseActivity activity;
    if(hostActivity instanceof BaseActivity) {
      activity = (BaseActivity) hostActivity;
    }
    else {
      activity = null;
    }

    if(activity != null) {
      return activity.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
    }

    // Returned when the host is not a BaseActivity, for example while the fragment is detached and
    // getActivity is null.
    return null;
  }
}
