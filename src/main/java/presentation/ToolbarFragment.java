/*
 * Fragment that inflates its own layout into a FragmentBinding, applies window insets, and wires a
 * LogoElevationAnimator to the scroll view so the action bar's background and loading flag follow
 * scrolling. onViewCreated builds the animator first and then registers a
 * ScrollVisibilityListener, which reads it back through scrollHelper. The base class receives the
 * view model key, the analytics screen and a state flow fixed at AttachmentScreen.DEFAULT;
 * incoming events and states are ignored.
 */
package presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Collections;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.analytics2.GenericAnalyticsScreenKey;
import app.binding.FragmentBinding;
import app.di.AppInjector;
import app.ui.compat.ViewUtils;
import app.ui.widget.LogoElevationAnimator;

import callback.BindingCallback;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.screen.AttachmentScreen;

public final class ToolbarFragment extends BaseFragment {
    /**
     * Class token of UpgradeViewModel, handed to the base class as the view model key.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpgradeViewModel.class);
    /**
     * Analytics screen with no selection and a key built from the single segment "upgrade";
     * getRouter returns it.
     */
    public final AnalyticsScreen screenParams = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(Collections.singletonList("upgrade")));
    /**
     * Built once per fragment from AttachmentScreen.DEFAULT; getStateFlow hands out this same
     * instance on every call.
     */
    public final MutableStateFlow stateSource = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    /**
     * Null until onViewCreated; ScrollVisibilityListener reads it on every scroll.
     */
    public LogoElevationAnimator scrollHelper;

    @Override // ui.base.BaseFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentBinding binding = (FragmentBinding) getBinding();
        final LogoActionBarView logoActionBarView = binding.logoActionBar;
        ViewUtils.applyBottomMarginInsets(logoActionBarView);
        ViewUtils.applyContentInsets(binding.contentLayout);
        final LifecycleOwner viewOwner = getViewLifecycleOwner();
        viewOwner.getLifecycle();
        // The cast assumes the view lifecycle is a LifecycleRegistry and throws ClassCastException
        // otherwise; the animator receives the view's lifecycle, not the fragment's.
        final LifecycleRegistry lifecycleOwner = (LifecycleRegistry) viewOwner.getLifecycle();
        // Dimension resource in whole pixels, widened to float for the animator.
        final float dimensionPixelSize = getResources().getDimensionPixelSize(2131165309);
        // Toggles the action bar background and its loading state
        LogoElevationAnimator.ElevationCallback elevationCallback = new LogoElevationAnimator.ElevationCallback() {
            @Override // app.ui.widget.LogoElevationAnimator.ElevationCallback
            public final void onShow(LogoActionBarView anchorView) {
                // Sets a background resource on the bar; onHide below removes it again with a null
                // background.
                anchorView.setBackgroundResource(2131099712);
                binding.logoActionBar.setLoading(true);
            }

            @Override // app.ui.widget.LogoElevationAnimator.ElevationCallback
            public final void onHide(LogoActionBarView anchorView) {
                anchorView.setBackground(null);
                binding.logoActionBar.setLoading(false);
            }
        };
        BindingCallback bindingCallback = new BindingCallback(1, binding);
        // Built before the scroll listener is added just below, so the first scroll event already
        // finds a non-null helper.
        this.scrollHelper = new LogoElevationAnimator(lifecycleOwner, logoActionBarView, dimensionPixelSize, elevationCallback, bindingCallback);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollVisibilityListener(binding, this));
        // Starts with loading off, the same state onHide leaves.
        logoActionBarView.setLoading(false);
    }

    @Override // ui.base.BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the root itself is cast to ConstraintLayout
        // when the binding is built.
        View root = layoutInflater.inflate(2131558539, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup fails the exception below names
        // the first missing view.
        int i = 2131361851;
        LogoActionBarView logoActionBarView = (LogoActionBarView) ViewBindings.findChildViewById(root, 2131361851);
        if (logoActionBarView != null) {
            i = 2131361956;
            // Some views, such as this Space, are only checked for presence and are not stored in
            // the binding.
            if (((Space) ViewBindings.findChildViewById(root, 2131361956)) != null) {
                i = 2131362023;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362023);
                if (constraintLayout != null) {
                    i = 2131362025;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131362025);
                    if (scrollView != null) {
                        i = 2131362276;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362276)) != null) {
                            i = 2131362318;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362318);
                            if (appCompatTextView != null) {
                                i = 2131362387;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362387)) != null) {
                                    i = 2131362458;
                                    if (((ProgressBar) ViewBindings.findChildViewById(root, 2131362458)) != null) {
                                        i = 2131362694;
                                        if (((Space) ViewBindings.findChildViewById(root, 2131362694)) != null) {
                                            // Only the root, action bar, content layout, scroll
                                            // view and one text view are kept.
                                            return new FragmentBinding((ConstraintLayout) root, logoActionBarView, constraintLayout, scrollView, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // ui.base.BaseFragment
    public final AnalyticsScreen getRouter() {
        return this.screenParams;
    }

    @Override // ui.base.BaseFragment
    public final StateFlow<AttachmentScreen> getStateFlow() {
        // Nothing in this class sets a new value, so collectors only ever see
        // AttachmentScreen.DEFAULT.
        return this.stateSource;
    }

    @Override // ui.base.BaseFragment
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    /**
     * Both handlers below are empty: events and states from the view model change nothing on this
     * screen.
     */
    @Override // ui.base.BaseFragment
    public final void handleEvent(ViewEvent event) {
    }

    @Override // ui.base.BaseFragment
    public final void renderState(ViewState state) {
    }

    @Override // ui.base.BaseFragment
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }
}
