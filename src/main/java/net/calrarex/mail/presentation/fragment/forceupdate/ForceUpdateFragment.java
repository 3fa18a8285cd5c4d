/*
 * Shows the force-update screen and turns view-model effects into platform actions. createBinding
 * inflates the layout, checks that every required child view exists and returns a ScrollHost.
 * onViewCreated and renderState both cast getBinding() to that ScrollHost. onViewCreated sets up
 * insets, the logo elevation animator, a scroll listener and the two button listeners. renderState
 * shows or hides the loading view. handleEffect reacts to each ForceUpdateEffect: it launches the
 * update flow, opens a browser, returns to MainActivity, finishes the app or shows a single error
 * dialog.
 */
package net.calrarex.mail.presentation.fragment.forceupdate;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.binding.ScrollHost;

import kotlinx.coroutines.flow.StateFlow;

import app.di.binding.SettingsBinding;

import app.message.read.ArgSupplier;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.analytics2.GenericAnalyticsScreenKey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Collections;

import app.ui.compat.BrowserUtils;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;

import app.ui.widget.LogoElevationAnimator;

import app.cai.CaiAddBodyAdapterProvider;
import app.di.AppInjector;
import app.alert.AlertDialogFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.continuations.TextStyler;
import app.update2.UpdateStateSource;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.screen.AttachmentScreen;

import forceupdate.ForceUpdateClickListener;
import forceupdate.ForceUpdateRetryClickListener;
import forceupdate.ForceUpdateScrollListener;
import forceupdate.ForceUpdateViewState;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForceUpdateFragment
extends BaseFragment {
    /**
     * Not assigned anywhere in this class. handleEffect dereferences it when an update prompt
     * arrives, and it does so inside a try block, so a null value ends in the error dialog.
     */
    public SettingsBinding updateManager;
    /**
     * Replaced on every onViewCreated, so it is always bound to the current view's lifecycle
     * registry.
     */
    public LogoElevationAnimator actionBarController;
    public final KClass viewModel;
    public final AnalyticsScreen screenConfig;
    public final MutableStateFlow uiState;

    public ForceUpdateFragment() {
        // getViewModelProvider returns this KClass, naming ForceUpdateViewModel as the view model
        // for the screen.
        this.viewModel = Reflection.getOrCreateKotlinClass(ForceUpdateViewModel.class);
        // The analytics key is the immutable one-element list "force_update", with no selection
        // state.
        this.screenConfig = new AnalyticsScreen(SelectionState.None.INSTANCE, new GenericAnalyticsScreenKey(Collections.singletonList("force_update")));
        // Starts at AttachmentScreen.DEFAULT. getUiState exposes it only as a read-only StateFlow.
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters; the
        // root is cast to ConstraintLayout when the binding is built.
        View view = layoutInflater.inflate(2131558474, viewGroup, false);
        // n10 always holds the id being looked up at that moment, so a failed lookup leaves
        // exactly that id behind for the error message.
        int n10 = 2131361851;
        LogoActionBarView logoView = (LogoActionBarView)ViewBindings.findChildViewById(view, 2131361851);
        if (logoView != null) {
            n10 = 2131361955;
            // Some children are only checked for presence and are not kept in the binding, yet a
            // layout without them still fails to bind.
            if (((Space)ViewBindings.findChildViewById(view, 2131361955)) != null) {
                n10 = 2131362005;
                AppCompatButton closeButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131362005);
                if (closeButton != null) {
                    n10 = 2131362023;
                    ConstraintLayout content = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362023);
                    if (content != null) {
                        n10 = 2131362025;
                        ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, 2131362025);
                        if (scrollView != null) {
                            n10 = 2131362220;
                            AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131362220);
                            if (imageView != null) {
                                n10 = 2131362273;
                                DelayedLoadingView loadingView = (DelayedLoadingView)ViewBindings.findChildViewById(view, 2131362273);
                                if (loadingView != null) {
                                    n10 = 2131362276;
                                    if (((AppCompatImageView)ViewBindings.findChildViewById(view, 2131362276)) != null) {
                                        n10 = 2131362318;
                                        if (((AppCompatTextView)ViewBindings.findChildViewById(view, 2131362318)) != null) {
                                            n10 = 2131362685;
                                            if (((AppCompatTextView)ViewBindings.findChildViewById(view, 2131362685)) != null) {
                                                n10 = 2131362692;
                                                if (((Space)ViewBindings.findChildViewById(view, 2131362692)) != null) {
                                                    n10 = 2131362723;
                                                    AppCompatButton updateButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131362723);
                                                    if (updateButton != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        // ScrollHost keeps the root and seven of the views.
                                                        return new ScrollHost((ConstraintLayout)view, logoView, closeButton, content, scrollView, imageView, loadingView, updateButton);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the close button were missing, n10 still holds its id when control falls
        // out of the nested ifs. getResourceName then turns that id into the resource name shown
        // in the exception.
        String resourceName = view.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getScreenConfig() {
        return this.screenConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getUiState() {
        return this.uiState;
    }

    @Override
    public final KClass getViewModelProvider() {
        return this.viewModel;
    }

    @Override
    public final void handleEffect(ViewEvent viewEvent) {
        // The cast assumes only ForceUpdateEffect values arrive, so any other ViewEvent fails with
        // ClassCastException.
        ForceUpdateEffect forceUpdateEffect = (ForceUpdateEffect)viewEvent;
        if (forceUpdateEffect instanceof ForceUpdateEffect.ShowApplicationUpdatePrompt) {
            ForceUpdateEffect.ShowApplicationUpdatePrompt prompt = (ForceUpdateEffect.ShowApplicationUpdatePrompt)forceUpdateEffect;
            SettingsBinding settingsBinding = this.updateManager;
            // requireActivity sits outside the try block, so a detached fragment throws here
            // instead of showing the error dialog.
            FragmentActivity activityHost = this.requireActivity();
            UpdateStateSource update = prompt.update;
            // Any Throwable from the launch, including a NullPointerException from a null
            // updateManager, is caught. handleEffect is then called again with ShowError, which
            // shows the error dialog.
            try {
                // 2001 is the request code of the update flow
                settingsBinding.settings.launchUpdate(activityHost, 2001, update);
                return;
            }
            catch (Throwable throwable) {
                this.handleEffect(ForceUpdateEffect.ShowError.INSTANCE);
                return;
            }
        }
        if (forceUpdateEffect instanceof ForceUpdateEffect.OpenWebUrl) {
            ForceUpdateEffect.OpenWebUrl openWebUrl = (ForceUpdateEffect.OpenWebUrl)forceUpdateEffect;
            Context context = this.getContext();
            // getContext is null once the fragment is detached, and the url is then dropped
            // without notice.
            if (context != null) {
                BrowserUtils.openInBrowser(context, openWebUrl.url);
                return;
            }
        } else if (forceUpdateEffect.equals(ForceUpdateEffect.ShowApplicationMainScreen.INSTANCE)) {
            Context context = this.getContext();
            if (context != null) {
                // The application context only supplies the package for the explicit MainActivity
                // component; the fragment's own context makes the start call.
                context.startActivity(new Intent(context.getApplicationContext(), MainActivity.class));
            }
            // Finishing the host removes the force-update screen, so back cannot return to it.
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
        } else {
            if (forceUpdateEffect.equals(ForceUpdateEffect.FinishApplication.INSTANCE)) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                // With no host activity left to finish, the app is ended by killing its own
                // process.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            // An effect type that none of the branches handles fails with
            // NoWhenBranchMatchedException.
            if (!forceUpdateEffect.equals(ForceUpdateEffect.ShowError.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("error");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            // The tag lookup keeps at most one error dialog: a second ShowError while one is
            // showing does nothing.
            if (fragmentManager.findFragmentByTag("error") == null) {
                builder.cancellable = true;
                TextStyler.bindTextRow(builder, 2131886298, 2131886296, "ok", 2131886150);
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, "error");
            }
        }
    }

    @Override
    public final void injectComponent(AppInjector appInjector) {
        // Hands this fragment to the injector, which is the only call in this class that can fill
        // fields such as updateManager.
        appInjector.inject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Declared final so the anonymous elevation callback below can capture it.
        final ScrollHost binding = (ScrollHost)this.getBinding();
        LogoActionBarView logoView = binding.logoView;
        ViewUtils.applyNavigationInsets(logoView);
        ViewUtils.applyContentInsets(binding.content);
        LifecycleOwner lifecycleHolder = this.getViewLifecycleOwner();
        LifecycleRegistry lifecycle = (LifecycleRegistry) lifecycleHolder.getLifecycle();
        // getDimensionPixelSize rounds the dimension to whole pixels, and the value is widened to
        // float for the animator.
        float elevation = this.getResources().getDimensionPixelSize(2131165309);
        // Both callbacks change the bar they receive and also binding.logoView, which is why the
        // binding is captured.
        LogoElevationAnimator.ElevationCallback callback = new LogoElevationAnimator.ElevationCallback(){

            @Override
            public final void onShow(LogoActionBarView logoActionBarView) {
                logoActionBarView.setBackgroundResource(2131099712);
                binding.logoView.setLoading(true);
            }

            @Override
            public final void onHide(LogoActionBarView logoActionBarView) {
                // Passing null clears the background entirely instead of restoring an earlier one.
                logoActionBarView.setBackground(null);
                binding.logoView.setLoading(false);
            }
        };
        CaiAddBodyAdapterProvider provider = new CaiAddBodyAdapterProvider(2, binding);
        this.actionBarController = new LogoElevationAnimator(lifecycle, logoView, elevation, callback, provider);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ForceUpdateScrollListener(binding, this));
        // Loading on the logo bar starts off, whatever the callbacks do later.
        logoView.setLoading(false);
        ForceUpdateClickListener updateClickListener = new ForceUpdateClickListener(this);
        binding.updateButton.setOnClickListener(updateClickListener);
        ForceUpdateRetryClickListener closeClickListener = new ForceUpdateRetryClickListener(this);
        binding.closeButton.setOnClickListener(closeClickListener);
        ViewHelpers.observeLifecycle(this, new ArgSupplier(1, this));
    }

    @Override
    public final void renderState(ViewState viewState) {
        // Rendering changes only the loading view, driven by isLoadingShown; the buttons and texts
        // stay as the layout set them.
        ForceUpdateViewState forceUpdateViewState = (ForceUpdateViewState)viewState;
        ((ScrollHost)this.getBinding()).loadingView.setVisible(forceUpdateViewState.isLoadingShown);
    }
}
