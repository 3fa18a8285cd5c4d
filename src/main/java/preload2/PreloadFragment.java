/*
 * Shows preload progress. It inflates the layout into a ScrollHostPlaceholder binding, then wires
 * the action bar elevation, scroll and button listeners once the view exists. On every
 * PreloadViewState it animates the progress bar and updates the text, the back button's visibility
 * and whether cancel is enabled. Cancel clicks go out as PreloadCancelAction through sendAction,
 * and the PreloadFailed effect becomes a dispatched command carrying a resource text. The progress
 * animator and the elevation controller are fields shared by renderState, onDestroyView and the
 * scroll listener, which reads the controller that onViewCreated stores.
 */
package preload2;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.ScrollHostPlaceholder;
import app.cai.CaiAddEntityAdapterProvider;
import app.cai.ErrorEntityAdapterProvider;
import app.continuations.ForwardingInsertContinuation;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.screen.AttachmentScreen;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;
import app.ui.widget.LogoElevationAnimator;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PreloadFragment extends BaseFragment {
    /**
     * Set in onViewCreated and read by PreloadScrollVisibilityListener on each scroll change.
     */
    public LogoElevationAnimator actionBarController;
    /**
     * The single running progress animation, kept so that the next render or the destruction of
     * the view can cancel it; null when none exists.
     */
    public ValueAnimator progressAnimator;
    /**
     * Key returned by getViewModelKey for the view model this fragment uses.
     */
    public final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreloadViewModel.class);
    public final AnalyticsScreen screenConfig;
    public final MutableStateFlow uiState;

    public PreloadFragment() {
        List list = Collections.singletonList("preload");
        // Analytics screen with no selection and the single key "preload", returned from
        // getRouter.
        this.screenConfig = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(list));
        // Starts at AttachmentScreen.DEFAULT and is handed out by getStateFlow; nothing in this
        // class writes to it afterwards.
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new ForwardingInsertContinuation(3, this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the inflated view unattached to viewGroup, which only supplies
        // layout parameters.
        View inflate = layoutInflater.inflate(2131558489, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing.
        int id = 2131361851;
        LogoActionBarView logoActionBarView = (LogoActionBarView) ViewBindings.findChildViewById(inflate, 2131361851);
        if (logoActionBarView != null) {
            id = 2131361956;
            // Some views, such as this Space, are only checked for presence and are not kept in
            // the binding.
            if ((Space) ViewBindings.findChildViewById(inflate, 2131361956) != null) {
                id = 2131361977;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361977);
                if (appCompatButton != null) {
                    id = 2131362023;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362023);
                    if (constraintLayout != null) {
                        id = 2131362025;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 2131362025);
                        if (scrollView != null) {
                            id = 2131362276;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362276) != null) {
                                id = 2131362318;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362318);
                                if (appCompatTextView != null) {
                                    id = 2131362458;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362458);
                                    if (progressBar != null) {
                                        id = 2131362459;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362459);
                                        if (appCompatTextView2 != null) {
                                            id = 2131362694;
                                            if ((Space) ViewBindings.findChildViewById(inflate, 2131362694) != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root view must be one.
                                                return new ScrollHostPlaceholder((ConstraintLayout) inflate, logoActionBarView, appCompatButton, constraintLayout, scrollView, appCompatTextView, progressBar, appCompatTextView2);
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
        // Reached when any lookup returns null; getResourceName turns the stored id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Cancelling first stops updates to a progress bar that belongs to the view being
        // destroyed, and clearing the field lets the next view start without the old animator.
        Animator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.progressAnimator = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ScrollHostPlaceholder binding = (ScrollHostPlaceholder) getBinding();
        LifecycleOwner owner = getViewLifecycleOwner();
        owner.getLifecycle();
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        LogoActionBarView actionBar = binding.actionBar;
        // The pixel size is converted to float for the elevation animator.
        float dimension = getResources().getDimensionPixelSize(2131165309);
        PreloadActionBarCallback callback = new PreloadActionBarCallback(binding);
        CaiAddEntityAdapterProvider provider = new CaiAddEntityAdapterProvider(2, binding);
        // Built with the view's lifecycle registry rather than the fragment's.
        this.actionBarController = new LogoElevationAnimator(lifecycle, actionBar, dimension, callback, provider);
        ViewUtils.applyNavigationInsets(actionBar);
        ViewUtils.applyContentInsets(binding.contentLayout);
        // The action bar starts without its loading state; the callback's onShow turns it on.
        actionBar.setLoading(false);
        // A 0..1000 range matches the scaling in renderState and gives finer steps than a
        // percentage would.
        binding.progressBar.setMax(1000);
        // Scroll changes drive elevation updates through actionBarController, which is assigned
        // above before any scroll can fire.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new PreloadScrollVisibilityListener(binding, this));
        actionBar.setButtonOnClickListener(new ErrorEntityAdapterProvider(2, this));
        PreloadClickListener preloadClickListener = new PreloadClickListener(this);
        binding.cancelButton.setOnClickListener(preloadClickListener);
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Only PreloadFailed is handled; any other effect throws.
        if (((PreloadEffect) viewEvent).equals(PreloadFailed.INSTANCE)) {
            PresenterDispatch.dispatchCommand(this, 1111L, new FormattedText.ResourceIdText(2131886888), 12);
            return;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void renderState(ViewState viewState) {
        PreloadViewState preloadViewState = (PreloadViewState) viewState;
        ScrollHostPlaceholder binding = (ScrollHostPlaceholder) getBinding();
        // INVISIBLE rather than GONE keeps the action bar's space in the layout, so the
        // content does not shift.
        if (preloadViewState.isBackButtonVisible) {
            binding.actionBar.setVisibility(View.VISIBLE);
        } else {
            binding.actionBar.setVisibility(View.INVISIBLE);
        }
        // Scales raw counts to the bar's 0..1000 range; 3 of 8 gives 375.0 before roundToInt.
        int target = kotlin.math.MathKt.roundToInt((((float) preloadViewState.progress) / ((float) preloadViewState.maxProgress)) * 1000.0f);
        // Duration grows with the target, not with the distance moved: 300 ms at 1000, 112.5 ms
        // before roundToLong for 375.
        long duration = kotlin.math.MathKt.roundToLong((((float) target) / ((float) 1000)) * ((float) 300));
        // Cancelling the previous animation stops two animators from writing to the same bar. The
        // new animation starts from the value the bar shows now, so the bar does not restart from
        // zero.
        Animator animator = this.progressAnimator;
        if (animator != null) {
            animator.cancel();
        }
        ProgressBar progressBar = ((ScrollHostPlaceholder) getBinding()).progressBar;
        // Example: with the bar at 200 and a target of 375, it animates from 200 to 375 over 113
        // ms (112.5 rounded), speeding up toward the end because of AccelerateInterpolator.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{progressBar.getProgress(), target});
        ofInt.setDuration(duration);
        ofInt.setInterpolator(new AccelerateInterpolator());
        ofInt.addUpdateListener(new PreloadProgressUpdater(progressBar));
        ofInt.start();
        // Stored so that the next renderState or onDestroyView can cancel it.
        this.progressAnimator = ofInt;
        ((ScrollHostPlaceholder) getBinding()).progressText.setText(preloadViewState.progressText);
        ((ScrollHostPlaceholder) getBinding()).cancelButton.setEnabled(preloadViewState.isCancelButtonEnabled);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }
}
