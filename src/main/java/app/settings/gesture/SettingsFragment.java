/*
 * Fragment screen for gesture settings: it inflates an action bar, a delayed loading view and a
 * list, renders GestureSettingsViewState into them, and shows a dialog for the RetryConfig event.
 * Its view model comes from ViewStateHandler kind 0, which reads the gesture_type argument. The
 * list adapter and analytics router are lazy values created on first use. The list scroll position
 * is saved under scroll_state, read back in onViewCreated, and restored by renderState after a
 * submitted list is committed.
 */
package app.settings.gesture;

import app.binding.GestureSettingsBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.compat.ViewUtils;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import app.alert.AlertDialogFragment;

import settings2.ParcelExtras;
import app.di.AppInjector;
import app.mail.config.ProviderFactory;
import app.mail.dump.DumpModuleProvider;
import app.list.EventListAdapter;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.screen.AttachmentScreen;
import kotlin.jvm.functions.Function1;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.analytics5.AnalyticsScreen;

public final class SettingsFragment extends BaseFragment {
    /**
     * Scroll position read from the saved bundle; it stays set until renderState commits a
     * non-empty list and then becomes null.
     */
    public Parcelable savedScrollState;
    /**
     * Lazy in NONE mode has no synchronization, so it must only be read from one thread; here it
     * is read from onViewCreated and renderState.
     */
    public final Object adapter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(1, this));
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(GestureSettingsViewModel.class);
    /**
     * Lazy analytics screen that getRouter returns, built on first call by DumpModuleProvider.
     */
    public final Object presenter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DumpModuleProvider(1, this));
    /**
     * getStateFlow exposes this flow, and this class never writes a new value into it.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    public SettingsFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle stateBundle = getStateBundle(savedInstanceState);
        // On API 33 and up the position is read through ParcelExtras; older versions read
        // scroll_state, the key onSaveInstanceState writes, and a missing bundle gives null.
        this.savedScrollState = stateBundle != null
                ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? (Parcelable) ParcelExtras.getScrollState(stateBundle)
                        : stateBundle.getParcelable("scroll_state"))
                : null;
        GestureSettingsBinding binding = (GestureSettingsBinding) requireBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter must be attached here before renderState submits lists to it.
        recyclerView.setAdapter((EventListAdapter) ((Lazy) this.adapter).getValue());
        // The navigation button sends BackEvent through DeferredAction kind 0.
        actionBar.setNavigationButtonClickListener(new DeferredAction(0, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without being attached to container.
        View viewInflate = inflater.inflate(2131558514, container, false);

        // missingId tracks the view being looked up, so the exception names the first required
        // child that was not found; for example, a missing loading view reports the loadingView
        // resource name.
        int missingId = R.id.actionBar;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(viewInflate, R.id.actionBar);
        if (actionBarView != null) {
            missingId = R.id.loadingView;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(viewInflate, R.id.loadingView);
            if (delayedLoadingView != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The root view is cast to ConstraintLayout, so a different root type throws
                    // ClassCastException.
                    return new GestureSettingsBinding((ConstraintLayout) viewInflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return (AnalyticsScreen) ((Lazy) this.presenter).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // RetryConfig is the only event handled; any other event throws
        // NoWhenBranchMatchedException.
        if (!event.equals(RetryConfig.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        AlertDialogFragment.AlertDialogBuilder target = new AlertDialogFragment.AlertDialogBuilder("setConfigFailedDialogTag");

        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Nothing is shown when a fragment with that tag is already attached, so repeated failures
        // do not stack dialogs.
        if (fragmentManager.findFragmentByTag("setConfigFailedDialogTag") == null) {
            target.setMessageResource(2131887271);
            target.addButton(2131886149, "cancel");
            target.cancellable = true;
            Unit unit = Unit.INSTANCE;
            target.show(fragmentManager, "setConfigFailedDialogTag");
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        GestureSettingsViewState state = (GestureSettingsViewState) viewState;
        GestureSettingsBinding binding = (GestureSettingsBinding) requireBinding();
        // The title is resolved from the state's string resource id on every render.
        String title = this.requireContext().getString(state.titleText.resId);
        ActionBarView actionBar = binding.actionBar;
        int defaultZero = ActionBarView.DEFAULT_ZERO;
        actionBar.setTitle(title, null);
        EventListAdapter eventListAdapter = (EventListAdapter) ((Lazy) this.adapter).getValue();
        // The adapter is the same lazy instance attached in onViewCreated.
        // The saved scroll state is applied once the list is committed, and kept until a non-empty
        // list arrives.
        eventListAdapter.submitList(state.settingsItemList, () -> {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (this.savedScrollState != null && layoutManager != null) {
                layoutManager.onRestoreInstanceState(this.savedScrollState);
            }
            if (!state.settingsItemList.isEmpty()) {
                this.savedScrollState = null;
            }
        });
        // Loading visibility follows the state on each render, independently of the list commit.
        binding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        // The injector fills this fragment's injected fields, including the viewModelFactory that
        // ViewStateHandler kind 0 reads.
        injector.inject(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        RecyclerView.LayoutManager layoutManager = ((GestureSettingsBinding) requireBinding()).recyclerView.getLayoutManager();
        Parcelable scrollState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        // Nothing is written when the layout manager is absent or returns null, so the next
        // onViewCreated reads a null position.
        if (scrollState != null) {
            outState.putParcelable("scroll_state", scrollState);
        }
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The factory function reads gesture_type from the arguments and passes it together with
        // the SavedStateHandle to the injected factory.
        return new ViewStateHandler(0, this);
    }
}
