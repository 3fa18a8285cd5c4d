/*
 * Hosts the screen that edits a subject filter condition: a RecyclerView list under an action bar,
 * driven by SettingsFilterSubjectPresenter. The presenter publishes SettingsFilterSubjectViewState
 * lists, which renderState submits to the adapter, and one-shot events, which handleEvent turns
 * into adapter commands, a fragment result or keyboard hiding. User input flows the other way:
 * back presses, navigation clicks, list taps, text changes and row button clicks become actions
 * sent through sendAction. The adapter exists only between onViewCreated and onDestroyView, and
 * its per-row state is saved in onSaveState and fed into the new adapter when the view is created
 * again.
 */
package vg;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import kotlin.collections.builders.MapBuilder;

import androidx.core.os.BundleKt;

import callbacks.FragmentCallback;

import androidx.fragment.app.FragmentKt;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import settings.datanetwork.NotifyEventBundles;

import databinding.SettingsFilterSubjectBinding;

import app.di.AppInjector;

import app.database.ResultMappers;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import app.mail.handler.SwitchTaskDispatcher;

import androidx.fragment.app.FragmentActivity;

import app.list.EventListAdapter;

import listeners.FragmentClickListener;

import app.listitem.EditTextAction;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.analytics2.GenericAnalyticsScreenKey;

import app.screen.AttachmentScreen;

import androidx.activity.OnBackPressedCallback;

import app.ui.compat.ActivityUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
import androidx.recyclerview.widget.ListAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SettingsFilterSubjectFragment extends BaseFragment {
    /**
     * Null before onViewCreated and after onDestroyView; handleEvent, renderState and onSaveState
     * check for null and then do nothing, so events arriving without a view are dropped.
     */
    public EventListAdapter adapter;
    /**
     * Kotlin class of the presenter, returned by getViewModelKey to identify the view model.
     */
    public final KClass presenterClass;
    public final AnalyticsScreen screenTracker = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "filter", "subject"})));
    /**
     * State flow seeded with AttachmentScreen.DEFAULT and exposed through getStateFlow.
     */
    public final MutableStateFlow actionSubject = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    public SettingsFilterSubjectFragment() {
        KClass reference = Reflection.getOrCreateKotlinClass(SettingsFilterSubjectPresenter.class);
        this.presenterClass = reference;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn and missingId tracks the one that failed, so
        // the exception names it; for example a found action bar with no RecyclerView switches
        // missingId to the RecyclerView id before throwing.
        View bindingObj = inflater.inflate(2131558508, container, false);
        int missingId = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(bindingObj, 2131361851);
        if (actionBar != null) {
            ConstraintLayout root = (ConstraintLayout) bindingObj;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(bindingObj, 2131362564);
            if (recyclerView != null) {
                return new SettingsFilterSubjectBinding(root, actionBar, root, recyclerView);
            }
            missingId = 2131362564;
        }
        String resourceName = bindingObj.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public KClass getViewModelKey() {
        return this.presenterClass;
    }

    @Override
    public Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new ResultMappers(5, this);
    }

    @Override
    public AnalyticsScreen getRouter() {
        return this.screenTracker;
    }

    @Override
    public void handleEvent(ViewEvent event) {
        // Every event is expected to be a SubjectFilterEvent; a subtype not matched below throws
        // NoWhenBranchMatchedException.
        SubjectFilterEvent settingsEvent = (SubjectFilterEvent) event;
        if (settingsEvent instanceof ShowResultEvent) {
            ShowResultEvent resultEvent = (ShowResultEvent) settingsEvent;
            // Hands the result to the parent under key "settings_filter_subject", storing the
            // condition as "subject"; the presenter sends null there when the subject is blank or
            // deleted.
            FragmentKt.setFragmentResult(this, "settings_filter_subject", BundleKt.bundleOf(new Pair<>("subject", resultEvent.subject)));
            return;
        }
        if (settingsEvent instanceof SetSettingTextEvent) {
            SetSettingTextEvent setSettingTextEvent = (SetSettingTextEvent) settingsEvent;
            // Both row commands are addressed by item id; with no adapter the event falls through
            // to the end and is ignored.
            EventListAdapter adapter = this.adapter;
            if (adapter != null) {
                EditTextAction.SetText setText = new EditTextAction.SetText(setSettingTextEvent.text);
                adapter.dispatchOrQueue(setSettingTextEvent.itemId, setText);
                return;
            }
        } else if (settingsEvent instanceof RequestFocusEvent) {
            RequestFocusEvent focusEvent = (RequestFocusEvent) settingsEvent;
            EventListAdapter adapter3 = this.adapter;
            if (adapter3 != null) {
                adapter3.dispatchOrQueue(focusEvent.itemId, EditTextAction.RequestFocus.INSTANCE);
                return;
            }
        } else {
            if (!settingsEvent.equals(HideKeyboardEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Focus is requested on the binding's focus view before the keyboard is hidden; hiding
            // is skipped when the fragment is not attached to an activity.
            SettingsFilterSubjectBinding settingsFilterSubjectBinding = (SettingsFilterSubjectBinding) getBinding();
            settingsFilterSubjectBinding.focusView.requestFocus();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }
        }
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return this.actionSubject;
    }

    @Override
    public void onSaveState(Bundle outState) {
        final EventListAdapter adapter = this.adapter;
        if (adapter != null) {
            // The adapter's per-row state snapshot is copied into a HashMap so it can be stored as
            // a Serializable; onViewCreated reads it back under the same key.
            MapBuilder mapBuilder = adapter.snapshotStates();
            outState.putSerializable("adapter_state_bundle_map", new HashMap<>(mapBuilder));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the adapter together with the view so no event or state reaches a list that is
        // gone.
        this.adapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SettingsFilterSubjectBinding binding;
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view lifecycle owner, so the callback is removed with the view; each
        // back press becomes BackPressedAction, on which the presenter builds the result and
        // navigates back.
        final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SettingsFilterSubjectFragment.this.sendAction(BackPressedAction.INSTANCE);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        SwitchTaskDispatcher clickHandler = new SwitchTaskDispatcher(5, this);
        ToolbarActionHandler toolbarHandler = new ToolbarActionHandler(this);
        TextChangeHandler textChangeHandler = new TextChangeHandler(this);
        Bundle bundleWrapper = restoreBundle(savedInstanceState);
        Serializable serializable;
        if (bundleWrapper != null) {
            // Android 13 and later use the typed read in NotifyEventBundles, older versions the
            // untyped getSerializable; with no saved bundle, or a stored value that is not a Map,
            // the adapter starts without restored state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = NotifyEventBundles.getAdapterStateMap(bundleWrapper);
            } else {
                serializable = bundleWrapper.getSerializable("adapter_state_bundle_map");
            }
        } else {
            serializable = null;
        }
        Map adapterStateMap = serializable instanceof Map ? (Map) serializable : null;
        // textChangeHandler turns edits into SettingInputTextChangedAction and toolbarHandler
        // turns one button id into ClearTextAction; the restored state map is handed to the new
        // adapter here.
        EventListAdapter listAdapter = new EventListAdapter(clickHandler, toolbarHandler, null, null, textChangeHandler, null, null, null, adapterStateMap, 236);
        this.adapter = listAdapter;
        binding = (SettingsFilterSubjectBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        actionBar.setNavigationButtonClickListener(new FragmentClickListener(2, this));
        RecyclerViewUtils.attachTapListener(recyclerView, new FragmentCallback(6, this));
    }

    @Override
    public void renderState(ViewState state) {
        SettingsFilterSubjectViewState viewState = (SettingsFilterSubjectViewState) state;
        ListAdapter adapter = this.adapter;
        if (adapter != null) {
            // Each state carries the full row list; submitList lets the adapter diff it against
            // the rows shown, and a state arriving without an adapter is dropped.
            adapter.submitList(viewState.settingsItemList);
        }
    }

    @Override
    public void setAppComponent(AppInjector component) {
        component.inject(this);
    }
}
