/*
 * Finds a RouterOwner view model for a fragment by walking up its hosts. It tries the parent
 * fragment as a BaseFragment, then as a BaseDialogFragment, then as a BaseBottomSheet, and finally
 * the hosting activity if that is a BaseActivity. The first non-null lookup wins. If no host
 * matches or none holds that view model, invoke returns null. Each invoke repeats the whole
 * search.
 */
package app.settings.translation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import app.compose.nav.RouterOwner;

import kotlin.jvm.functions.Function0;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

public final class TranslationSettingsParentViewModelProvider implements Function0 {

    public final BaseFragment fragment;

    public TranslationSettingsParentViewModelProvider(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null) {
            BaseViewModel viewModel = null;

            BaseFragment baseFragment = null;
            // A failed lookup under one base type falls through to the next type check on the same
            // parent.
            if (parentFragment instanceof BaseFragment) {
                baseFragment = (BaseFragment) parentFragment;
            }
            if (baseFragment != null) {
                viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
            }

            if (viewModel == null) {
                BaseDialogFragment dialogFragment = null;
                if (fragment.getParentFragment() instanceof BaseDialogFragment) {
                    dialogFragment = (BaseDialogFragment) fragment.getParentFragment();
                }
                if (dialogFragment != null) {
                    viewModel = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                }

                if (viewModel == null) {
                    BaseBottomSheet bottomSheet = null;
                    if (fragment.getParentFragment() instanceof BaseBottomSheet) {
                        bottomSheet = (BaseBottomSheet) fragment.getParentFragment();
                    }
                    if (bottomSheet != null) {
                        viewModel = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
                    }
                }
            }
            // A parent that exists but holds no RouterOwner does not end the search; control falls
            // through to the activity.
            if (viewModel != null) {
                return viewModel;
            }
        }

        // Reached when there is no parent fragment or no parent lookup succeeded. getActivity
        // returns null once the fragment is detached, and the result is then null.
        FragmentActivity activity = fragment.getActivity();
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(RouterOwner.class));
        }

        return null;
    }
}
