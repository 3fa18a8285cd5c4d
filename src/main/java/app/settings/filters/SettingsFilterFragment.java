/*
 * Shows the filter settings list and forwards user input to SettingsFilterViewModel. renderState
 * submits each state's rows to a lazily built adapter and toggles the loading view. A
 * ScrollStateRestorer re-applies a saved scroll position once rows are committed. handleEvent
 * turns four event kinds into alert dialogs, each tagged with an id so a repeated event does not
 * stack copies. The RecyclerView's layout manager state is saved under "scroll_state" in
 * onSaveState and read back in onViewCreated, and back presses are sent to the view model as
 * BackAction.
 */
package app.settings.filters;

import app.binding.FragmentSettingsFilterBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.message.read.ProviderFactory;

import app.analytics2.GenericAnalyticsScreenKey;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;

import app.ui.compat.ViewUtils;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.alert.AlertDialogFragment;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.continuations.TextStyler;

import app.di.AppInjector;

import navigation.NavigationClickListener;

import app.list.EventListAdapter;

import settings2.ParcelExtras;

import app.screen.AttachmentScreen;

public final class SettingsFilterFragment extends BaseFragment {
    /**
     * Lazy holder for the list adapter, built by ProviderFactory on first getValue(). Mode NONE
     * means there is no locking, so it must be read on one thread, as onViewCreated and
     * renderState do on the main thread.
     */
    public final Object itemsAdapterProvider;
    /**
     * Layout manager state read from the saved bundle in onViewCreated and applied by
     * ScrollStateRestorer after list commits; null means there is nothing to restore.
     */
    public Parcelable scrollState;
    public final AnalyticsScreen screenConfig;
    public final MutableStateFlow stateFlow;
    public final kotlin.reflect.KClass viewModelKey;

    public SettingsFilterFragment() {
        ProviderFactory adapterInitializer = new ProviderFactory(3, this);
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.itemsAdapterProvider = kotlin.LazyKt.lazy(lazyMode, adapterInitializer);
        this.viewModelKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsFilterViewModel.class);
        // Analytics key built from the path segments "settings" and "filters"; getRouter returns
        // this object.
        this.screenConfig = new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "filters"})));
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public void renderState(ViewState viewState) {
        SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) viewState;
        FragmentSettingsFilterBinding fragmentSettingsFilterBinding = (FragmentSettingsFilterBinding) getBinding();
        // This is the same lazily built adapter that onViewCreated attaches to the RecyclerView.
        ListAdapter adapter = (EventListAdapter) ((kotlin.Lazy) this.itemsAdapterProvider).getValue();
        ScrollStateRestorer scrollStateRestorer = new ScrollStateRestorer(this, settingsFilterViewState, fragmentSettingsFilterBinding);
        // ListAdapter diffs the new list and runs the restorer once it is committed, so the saved
        // position is applied to laid-out rows instead of to an empty list.
        adapter.submitList(settingsFilterViewState.items, scrollStateRestorer);
        fragmentSettingsFilterBinding.loadingView.setVisible(settingsFilterViewState.loading);
    }

    @Override
    public void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated without attaching it to viewGroup; the binding keeps the root
        // view.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_settings_filter, viewGroup, false);
        // missingId always names the view being looked up next, so the exception reports the first
        // absent child. For example, it names loading_view when the action bar exists but the
        // loading view does not.
        int missingId = R.id.action_bar;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.action_bar);
        if (actionBarView != null) {
            missingId = R.id.loading_view;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.loading_view);
            if (delayedLoadingView != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.recycler_view);
                if (recyclerView != null) {
                    return new FragmentSettingsFilterBinding((ConstraintLayout) viewInflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public AnalyticsScreen getRouter() {
        return this.screenConfig;
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public void handleEvent(ViewEvent viewEvent) {
        SettingsFilterEvent settingsFilterEvent = (SettingsFilterEvent) viewEvent;
        // Each branch skips showing its dialog when a fragment with the same tag already exists,
        // so a repeated event does not add a second copy.
        if (settingsFilterEvent instanceof ShowSetupFiltersFailedDialogEvent) {
            // The tag "setup_filters_failed" is also the id that the view model's onAlertDismissed
            // matches to navigate back.
            String alertId = ((ShowSetupFiltersFailedDialogEvent) settingsFilterEvent).alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                builder.setMessage(2131887089);
                builder.addButton(2131886150, "ok");
                builder.cancelable = true;
                builder.show(fragmentManager, alertId);
            }
            return;
        }
        if (settingsFilterEvent instanceof ShowRemoveAllFiltersDialogEvent) {
            ShowRemoveAllFiltersDialogEvent removeAllEvent = (ShowRemoveAllFiltersDialogEvent) settingsFilterEvent;
            String alertId = removeAllEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                builder.setTitle(2131887085);
                builder.setMessage(2131887084);
                // The remove button's id is "remove_all_remove", which onAlertDismissed requires
                // before deleting; closing with "cancel" or by cancelling the dialog deletes
                // nothing.
                builder.addButton(2131887083, removeAllEvent.removeButtonId);
                builder.addButton(2131887082, "cancel");
                builder.cancelable = true;
                builder.show(fragmentManager, alertId);
            }
        } else if (settingsFilterEvent.equals(MaxFilterCountEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("max_filter_count");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("max_filter_count") == null) {
                TextStyler.bindTextRow(builder, 2131887095, 2131887094, "ok", 2131886148);
                builder.cancelable = true;
                builder.show(fragmentManager, "max_filter_count");
            }
        } else {
            // Any other event type throws.
            if (!(settingsFilterEvent instanceof RemoveAllFailedEvent)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("remove_all_failed");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("remove_all_failed") == null) {
                builder.setMessage(2131887100);
                builder.addButton(2131886150, "ok");
                builder.cancelable = true;
                builder.show(fragmentManager, "remove_all_failed");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The callback is bound to the view lifecycle, so it is removed with the view. The view
        // model drops back presses while its state is loading.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                sendAction(BackAction.INSTANCE);
            }
        });
        Bundle savedState = mergeSavedState(bundle);
        // On Android 13 and later the saved state is read through ParcelExtras, and earlier
        // versions read the "scroll_state" key that onSaveState writes. With no saved bundle,
        // scrollState is null.
        this.scrollState = savedState == null ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(savedState) : savedState.getParcelable("scroll_state");
        FragmentSettingsFilterBinding fragmentSettingsFilterBinding = (FragmentSettingsFilterBinding) getBinding();
        ActionBarView actionBarView = fragmentSettingsFilterBinding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = fragmentSettingsFilterBinding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        // onSaveState and ScrollStateRestorer both fetch this layout manager back from the
        // RecyclerView to save or restore its position.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) this.itemsAdapterProvider).getValue());
        actionBarView.setNavigationButtonClickListener(new NavigationClickListener(1, this));
    }

    @Override
    public void onSaveState(Bundle bundle) {
        Parcelable savedState;
        RecyclerView.LayoutManager layoutManager = ((FragmentSettingsFilterBinding) getBinding()).recyclerView.getLayoutManager();
        // Nothing is stored when the RecyclerView has no layout manager or the layout manager
        // returns no state.
        if (layoutManager == null || (savedState = layoutManager.onSaveInstanceState()) == null) {
            return;
        }
        bundle.putParcelable("scroll_state", savedState);
    }
}
