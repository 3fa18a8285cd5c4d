/*
 * Shows the attachment settings items in a RecyclerView, with an action bar and a delayed loading
 * indicator, and is tied to AttachmentSettingsViewModel through BaseFragment. renderState submits
 * each item list to the lazily built adapter; once the list is committed, RestoreScrollRunnable
 * puts back the scroll position that onViewCreated read from saved state. onSaveState writes the
 * layout manager's position under "scroll_state". handleEvent opens either the remove-all
 * confirmation or the remove-failed alert, and skips the dialog when a child fragment with the
 * same tag already exists.
 */
package app.settings.screen;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.auth.AdapterSupplier;
import app.auth.TwoFaContactAllFactory;

import app.binding.SettingsBinding;

import app.di.AppInjector;

import app.list.EventListAdapter;

import app.screen.AttachmentScreen;

import app.ui.compat.ViewUtils;

import settings2.ParcelExtras;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class SettingsFragment extends BaseFragment {
    /**
     * Built on first access, in onViewCreated or renderState, with LazyThreadSafetyMode.NONE, so
     * it must only be touched from one thread; both of those callbacks then share the same adapter
     * instance.
     */
    public final Object adapterLazy;
    public final kotlin.reflect.KClass viewModelClass;
    public final AnalyticsScreen screenTracker;
    public final MutableStateFlow uiState;
    /**
     * Set in onViewCreated, and set back to null by RestoreScrollRunnable once a non-empty list
     * has been restored, so later lists keep the user's own scroll position.
     */
    public Parcelable scrollState;

    public SettingsFragment() {
        TwoFaContactAllFactory factory = new TwoFaContactAllFactory(2, this);
        this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, factory);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(AttachmentSettingsViewModel.class);
        // The analytics key is the fixed path settings, data, usage, attachment, with no selection
        // state.
        this.screenTracker = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "data", "usage", "attachment"})));
        // Starts at AttachmentScreen.DEFAULT and is handed out by getStateFlow.
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When mergeSavedState returns null, scrollState is reset so that a position from an
        // earlier view is never restored.
        Bundle screenState = mergeSavedState(bundle);
        if (screenState != null) {
            // From API 33 the read goes through ParcelExtras; older versions read the same
            // "scroll_state" key that onSaveState writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.scrollState = (Parcelable) ParcelExtras.getScrollState(screenState);
            } else {
                this.scrollState = screenState.getParcelable("scroll_state");
            }
        } else {
            this.scrollState = null;
        }
        SettingsBinding settingsBinding = (SettingsBinding) getBinding();
        ActionBarView actionBarView = settingsBinding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = settingsBinding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // This is the adapter that renderState later submits lists to, so it has to be attached
        // here first for those lists to show.
        recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue());
        // The navigation button's click handler gets this fragment.
        actionBarView.setNavigationButtonClickListener(new AdapterSupplier(4, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // missingId follows the child about to be looked up, moving from action bar to loading
        // view to recycler, so the exception names the first child that is absent.
        View view = layoutInflater.inflate(2131558496, viewGroup, false);
        int missingId = R.id.action_bar;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBarView != null) {
            missingId = R.id.delayed_loading_view;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (delayedLoadingView != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362489);
                if (recyclerView != null) {
                    return new SettingsBinding((ConstraintLayout) view, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenTracker;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        SettingsEvent settingsEvent = (SettingsEvent) viewEvent;
        // Only two events are expected: ShowRemoveAllDialogEvent and the
        // ShowRemoveFailedDialogEvent singleton; any other SettingsEvent throws
        // NoWhenBranchMatchedException.
        if (settingsEvent instanceof ShowRemoveAllDialogEvent) {
            ShowRemoveAllDialogEvent showRemoveAllDialogEvent = (ShowRemoveAllDialogEvent) settingsEvent;
            String alertId = showRemoveAllDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            // The alertId is used both as the builder id and as the fragment tag, so a dialog with
            // that tag that is already present, for example one restored with the fragment, is not
            // shown a second time.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setTitleResource(2131886976);
                alertDialogBuilder.setMessageResource(2131886974);
                // The remove button's result id comes from the event, while the cancel button
                // always reports "cancel".
                alertDialogBuilder.addButton(2131886975, showRemoveAllDialogEvent.removeButtonId);
                alertDialogBuilder.addButton(2131886149, "cancel");
                alertDialogBuilder.cancellable = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, alertId);
                return;
            }
            return;
        } else {
            if (!settingsEvent.equals(ShowRemoveFailedDialogEvent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("remove_failed");
            FragmentManager fragmentManager = getChildFragmentManager();
            // The fixed tag "remove_failed" gives the same one-dialog rule as the remove-all
            // branch.
            if (fragmentManager.findFragmentByTag("remove_failed") == null) {
                alertDialogBuilder.setMessageResource(2131886977);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, "remove_failed");
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        AttachmentSettingsViewState attachmentSettingsViewState = (AttachmentSettingsViewState) viewState;
        SettingsBinding binding = (SettingsBinding) getBinding();
        ((EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue()).submitList(attachmentSettingsViewState.settingsItemList, new RestoreScrollRunnable(this, attachmentSettingsViewState, binding));
        // The loading indicator follows isLoadingShown on every render, independently of the list.
        binding.delayedLoadingView.setVisible(attachmentSettingsViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        RecyclerView.LayoutManager layoutManager = ((SettingsBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // A null position from the layout manager means no key is written, and the next
            // onViewCreated restores nothing.
            Parcelable scrollState = layoutManager.onSaveInstanceState();
            if (scrollState != null) {
                bundle.putParcelable("scroll_state", scrollState);
            }
        }
    }
}
