/*
 * Shows the size-filter settings as a list, backed by a FilterSizePresenter view model.
 * renderState submits the presenter's item list to an EventListAdapter, and the adapter's click,
 * menu and text callbacks flow back to the presenter as actions through sendAction. handleEvent
 * turns presenter events into adapter item actions, a fragment result, keyboard hiding or a
 * unit-picker dialog. Per-item adapter states are saved under "adapter_state_bundle_map" in
 * onSaveInstanceState and read back from that key in onViewCreated. The adapter exists only from
 * onViewCreated until onDestroyView, so every later use of it is null-checked.
 */
package app.settings8;

import app.binding.SettingsBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.list.EventListAdapter;

import app.ui.compat.ActivityUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewUtils;

import app.listitem.EditTextAction;

import kotlin.jvm.functions.Function1;

import app.sizeunit.SettingsFilterSizeUnitFragment;

import app.di.AppInjector;

import app.screen.AttachmentScreen;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import settings.datanetwork.NotifyEventBundles;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentKt;

import kotlin.collections.builders.MapBuilder;

import androidx.activity.OnBackPressedCallback;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SettingsFragment extends BaseFragment {
    /**
     * Null before the view is created and after it is destroyed. In those periods handleEvent's
     * list branches, renderState and onSaveInstanceState all skip their work.
     */
    public EventListAdapter adapter;
    /**
     * Analytics screen keyed by the path settings/filter/size in the Selected state, and returned
     * by getRouter.
     */
    public final AnalyticsScreen filterState = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings",
                                                                                                                                                     "filter",
                                                                                                                                                     "size"})));
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    /**
     * The presenter class used as the view model key, and returned by getViewModelKey.
     */
    public final KClass viewModel = Reflection.getOrCreateKotlinClass(FilterSizePresenter.class);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once the adapter is dropped, later events and state renders do nothing until a new view
        // builds a new adapter.
        this.adapter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback is bound to the view lifecycle, so it is removed with the view. Because it
        // is enabled from the start, a back press sends SaveAction instead of running the
        // dispatcher's default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SettingsFragment.this.sendAction(SaveAction.INSTANCE);
            }
        });
        app.dispatch.ops.DatabaseWriteAction itemClickListener = new app.dispatch.ops.DatabaseWriteAction(6, this);
        SettingsMenuClickListener menuClickListener = new SettingsMenuClickListener(this);
        SettingTextChangeListener textChangeListener = new SettingTextChangeListener(this);
        // Saved per-item adapter states are read from the bundle that restoreStateBundle returns
        // for this saved state.
        Bundle arguments = restoreStateBundle(savedInstanceState);
        Map map = null;
        Serializable serializable;
        // From Android 13 on, the map is read through NotifyEventBundles.getAdapterStateMap. On
        // older versions the untyped getSerializable is used, and a missing bundle gives null.
        if (arguments == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            serializable = arguments != null ? arguments.getSerializable("adapter_state_bundle_map") : null;
        }
        else {
            serializable = NotifyEventBundles.getAdapterStateMap(arguments);
        }
        // Any value that is not a Map, including null, leaves map null, so the adapter starts with
        // no restored item states.
        if (serializable instanceof Map) {
            map = (Map) serializable;
        }
        // The item, menu and text listeners are wired in here, and the restored state map is
        // passed along. Every callback the adapter fires reaches this fragment.
        this.adapter = new EventListAdapter(itemClickListener, menuClickListener, null, null, textChangeListener, null, null, null, map, 236);
        SettingsBinding binding = (SettingsBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        // Insets are applied separately to the action bar and to the list.
        ViewUtils.applyActionBarInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyListInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        actionBar.setNavigationButtonClickListener(new app.auth.sync.DispatchLambda(8, this));
        // A tap listener is attached to the list, and navigation clicks on the action bar are
        // routed through a handler that holds this fragment.
        RecyclerViewUtils.attachTapListener(recyclerView, new presentation.identities.RemoveFactory(7, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container. The two required children
        // are then looked up, and id tracks which lookup failed so that the exception names that
        // view.
        View inflate = inflater.inflate(2131558507, container, false);
        int id = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362564);
            if (recyclerView != null) {
                return new SettingsBinding(constraintLayout, actionBarView, constraintLayout, recyclerView);
            }
            // Reached only when the action bar was found but the list was not, so the error
            // message names the list's resource instead of the action bar's.
            id = 2131362564;
        }
        // This line is reached when either child view is missing. The message uses the resource
        // name of whichever id was last tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.filterState;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModel;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        SettingsEvent event = (SettingsEvent) viewEvent;
        if (event instanceof FilterSizeChangedEvent) {
            // Hands the chosen size back under the request key "settings_filter_size", with the
            // value stored under "size".
            androidx.fragment.app.FragmentKt.setFragmentResult(this, "settings_filter_size", BundleKt.bundleOf(new Pair<>("size", ((FilterSizeChangedEvent) event).size)));
        }
        else if (event instanceof SetSettingTextEvent) {
            EventListAdapter eventListAdapter = this.adapter;
            if (eventListAdapter != null) {
                // The event's id is always -2, so the SetText action is routed to the item with
                // that id.
                eventListAdapter.dispatchOrQueue(((SetSettingTextEvent) event).itemId, new EditTextAction.SetText(((SetSettingTextEvent) event).text));
            }
        }
        else if (event instanceof SetUnitTextEvent) {
            EventListAdapter eventListAdapter = this.adapter;
            if (eventListAdapter != null) {
                eventListAdapter.dispatchOrQueue(((SetUnitTextEvent) event).itemId, new EditTextAction.UnitSetText(((SetUnitTextEvent) event).text));
            }
        }
        else if (event instanceof RequestFocusEvent) {
            EventListAdapter eventListAdapter = this.adapter;
            if (eventListAdapter != null) {
                eventListAdapter.dispatchOrQueue(((RequestFocusEvent) event).itemId, EditTextAction.RequestFocus.INSTANCE);
            }
        }
        else if (event.equals(HideKeyboardEvent.INSTANCE)) {
            SettingsBinding binding = (SettingsBinding) getBinding();
            // Focus is moved to the root layout before the keyboard is hidden. The hiding step is
            // skipped when the fragment has no activity.
            binding.rootLayout.requestFocus();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }
        }
        else {
            if (!(event instanceof ShowUnitDialogEvent)) throw new kotlin.NoWhenBranchMatchedException();
            ShowUnitDialogEvent unitEvent = (ShowUnitDialogEvent) event;
            // The tag check stops a second unit dialog from being shown while one is already in
            // the child fragment manager.
            if (getChildFragmentManager().findFragmentByTag("size_unit_dialog") == null) {
                SettingsFilterSizeUnitFragment settingsFilterSizeUnitFragment = new SettingsFilterSizeUnitFragment();
                settingsFilterSizeUnitFragment.setArguments(BundleKt.bundleOf(new Pair<>("size_unit", unitEvent.unit)));
                settingsFilterSizeUnitFragment.show(getChildFragmentManager(), "size_unit_dialog");
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Without an adapter there are no item states to save, so nothing is written.
        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter != null) {
            MapBuilder allStates = eventListAdapter.snapshotStates();
            // The adapter's snapshot is copied into a HashMap, which is Serializable, under the
            // same key that onViewCreated reads back.
            outState.putSerializable("adapter_state_bundle_map", new HashMap(allStates));
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsFilterSizeViewState state = (SettingsFilterSizeViewState) viewState;
        androidx.recyclerview.widget.ListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // The presenter's current item list replaces the adapter's contents. Before a view
            // exists, or after it is destroyed, the state is dropped.
            listAdapter.submitList(state.settingsItemList);
        }
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new app.auth.sync.ResultHandler(7, this);
    }
}
