/*
 * Shows the gestures settings list. onViewCreated reads any saved scroll position into
 * scrollState, wires the recycler view to a lazily built EventListAdapter, and hooks up the back
 * button. Each render submits the new item list with a ScrollStateRestorer callback, which
 * reapplies and then clears scrollState, and toggles the loading view. handleEvent turns effects
 * into dialogs, each shown only when no fragment with its tag exists yet. onSaveInstanceState
 * writes the layout manager's state under scroll_state for the next onViewCreated.
 */
package app.auth.sync;

import app.binding.FragmentSettingsGesturesBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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

import kotlin.Unit;

import app.ui.compat.ViewUtils;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.di.AppInjector;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.alert.AlertDialogFragment;

import app.continuations.TextStyler;

import app.list.EventListAdapter;

import app.screen.AttachmentScreen;

import settings2.ParcelExtras;

import app.analytics2.GenericAnalyticsScreenKey;

public final class SettingsFragment extends BaseFragment {
    /**
     * Analytics key [settings, gestures] with no selection.
     */
    public final AnalyticsScreen screenInfo;
    public final kotlin.reflect.KClass viewModelClass;
    /**
     * A kotlin.Lazy over ProviderFactory selector 0, stored as Object. The adapter is created on
     * the first getValue, whether that comes from onViewCreated or from render.
     */
    public final Object adapterLazy;
    /**
     * A MutableStateFlow seeded with AttachmentScreen.DEFAULT and exposed read-only through
     * getStateFlow.
     */
    public final MutableStateFlow coroutineScope;
    /**
     * The pending scroll position. onViewCreated sets it from saved state, and ScrollStateRestorer
     * applies it and clears it once a non-empty list has been committed.
     */
    public Parcelable scrollState;

    public SettingsFragment() {
        ProviderFactory providerFactory = new ProviderFactory(0, this);
        this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, providerFactory);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SettingsGestureViewModel.class);
        AnalyticsScreen screenKey = new AnalyticsScreen(SelectionState.None.INSTANCE, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[] { "settings", "gestures" })));
        this.screenInfo = screenKey;
        this.coroutineScope = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null result from getStateBundle leaves scrollState null, so there is nothing to
        // restore.
        Bundle bundle = getStateBundle(savedInstanceState);
        Parcelable parcelable;
        if (bundle != null) {
            // Uses the same scroll_state key that onSaveInstanceState writes, read through the
            // typed helper on API 33 and above and through getParcelable before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ParcelExtras.getScrollState(bundle);
            } else {
                parcelable = bundle.getParcelable("scroll_state");
            }
        } else {
            parcelable = null;
        }
        this.scrollState = parcelable;
        FragmentSettingsGesturesBinding binding = (FragmentSettingsGesturesBinding) this.getBinding();
        ActionBarView actionBarView = binding.actionBarView;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        kotlin.Lazy adapterLazy = (kotlin.Lazy) this.adapterLazy;
        EventListAdapter adapter = (EventListAdapter) adapterLazy.getValue();
        recyclerView.setAdapter(adapter);
        // Selector 0 sends BackEvent to this fragment when the navigation button is clicked.
        DispatchLambda lambda = new DispatchLambda(0, this);
        actionBarView.setNavigationButtonClickListener(lambda);
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching and then looks up three required children in turn. The
        // variable id tracks the lookup in progress, so the error can name the first missing view.
        View view = inflater.inflate(2131558515, container, false);
        int id = 2131361851;
        ActionBarView init = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (init != null) {
            id = 2131362273;
            DelayedLoadingView loading = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (loading != null) {
                id = 2131362489;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362489);
                if (recyclerView != null) {
                    return new FragmentSettingsGesturesBinding((ConstraintLayout) view, recyclerView, loading, init);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its name
        // for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final AnalyticsScreen getScreenInfo() {
        return this.screenInfo;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.coroutineScope;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // The cast restricts events to SettingsEffect; any other type fails here with
        // ClassCastException before any branch runs.
        viewEvent = (SettingsEffect) viewEvent;
        if (viewEvent instanceof ShowResetDialogEvent) {
            ShowResetDialogEvent dialogEvent = (ShowResetDialogEvent) viewEvent;
            String alertId = dialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertBinder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = this.getChildFragmentManager();
            // Because of the tag check, a repeated effect while this dialog is present shows
            // nothing new.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                // The confirm button carries the key ok, and the dialog is tagged with the event's
                // alertId.
                TextStyler.bindTextRow(alertBinder, 2131887266, 2131887264, "ok", 2131887265);
                alertBinder.addButton(2131886149, "cancel");
                alertBinder.cancellable = true;
                Unit userCallBack = Unit.INSTANCE;
                alertBinder.show(fragmentManager, alertId);
            }
        } else if (viewEvent.equals(AccountAttachmentsAction.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertBinder = new AlertDialogFragment.AlertDialogBuilder("reset_failed");
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("reset_failed") == null) {
                alertBinder.setMessageResource(2131887267);
                alertBinder.addButton(2131886150, "ok");
                alertBinder.cancellable = true;
                Unit userCallBack = Unit.INSTANCE;
                alertBinder.show(fragmentManager, "reset_failed");
            }
        } else if (viewEvent instanceof AnalyticsEvent) {
            AnalyticsEvent e = (AnalyticsEvent) viewEvent;
            // This builder is given a null id, while the lookup and show use analytics_error as
            // the tag.
            AlertDialogFragment.AlertDialogBuilder alertBinder = new AlertDialogFragment.AlertDialogBuilder(null);
            FragmentManager fragmentManager = this.getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("analytics_error") == null) {
                alertBinder.setMessageResource(2131887260);
                alertBinder.addButton(2131886150, "ok");
                alertBinder.cancellable = true;
                Unit userCallBack = Unit.INSTANCE;
                alertBinder.show(fragmentManager, "analytics_error");
            }
        } else {
            // Any other SettingsEffect subtype throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void render(ViewState viewState) {
        SettingsGestureListState listState = (SettingsGestureListState) viewState;
        FragmentSettingsGesturesBinding binding = (FragmentSettingsGesturesBinding) this.getBinding();
        // submitList diffs asynchronously and runs the runnable only after the new list is
        // committed. The scroll position is therefore applied to the new items, not the old ones.
        ListAdapter adapter = (EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue();
        ScrollStateRestorer runnable = new ScrollStateRestorer(this, listState, binding);
        adapter.submitList(listState.settingsItemList, runnable);
        // Loading visibility changes immediately, without waiting for the list commit.
        binding.loadingView.setVisible(listState.isLoadingShown);
    }

    @Override
    public final void onViewCreated(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves only when a layout manager exists and returns a state. Otherwise no scroll_state
        // key is written, and the next onViewCreated restores nothing.
        FragmentSettingsGesturesBinding binding = (FragmentSettingsGesturesBinding) this.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable parcelable = layoutManager.onSaveInstanceState();
            if (parcelable != null) {
                outState.putParcelable("scroll_state", parcelable);
            }
        }
    }
}
