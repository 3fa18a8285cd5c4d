/*
 * Settings screen for one network type's data options, shown as a list of items. onViewCreated
 * builds the adapter, restoring per-item adapter state and the scroll position from the saved
 * bundle, and saveExtraState writes both back under the same keys. renderState sets the title and
 * loading view and submits the item list, with ScrollRestoreRunnable restoring the scroll once the
 * list is committed. handleEvent turns view-model events into dialogs or seek bar updates. The
 * adapter exists only between onViewCreated and onDestroyView, so every use checks for null.
 */
package settings.datanetwork;

import app.binding.SettingsListBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import listeners.FragmentItemListener;

import app.mail.handler.QueryDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;

import app.alert.AlertDialogFragment;
import app.list.DeferredProvider;
import app.list.EventListAdapter;
import app.listitem.EditTextAction;
import app.analytics5.AnalyticsScreen;
import app.di.AppInjector;
import app.ui.compat.ViewUtils;

import bundlecompat.ScrollStateBundles;

import app.screen.AttachmentScreen;

import app.dispatch.ops.ActionInvoker;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class NotifySettingsFragment extends BaseFragment {
    public EventListAdapter adapter;
    /**
     * Saved scroll position waiting to be applied; ScrollRestoreRunnable applies it and clears it
     * after the first non-empty list.
     */
    public Parcelable scrollState;
    public final kotlin.reflect.KClass viewModelKey = Reflection.getOrCreateKotlinClass(SettingsDataNetworkViewModel.class);
    /**
     * The lazy value is the AnalyticsScreen built by ConfigProvider, computed on the first
     * getRouter call; LazyThreadSafetyMode.NONE means it is not synchronized and must be read from
     * one thread.
     */
    public final Object viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ConfigProvider(this));
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.adapter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The callback is tied to the view lifecycle, so it is removed with the view; back presses
        // become a BackPressedAction for the view model instead of default navigation.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                NotifySettingsFragment.this.sendAction(BackPressedAction.instance);
            }
        });
        Bundle bundle2 = mergeSavedState(bundle);
        ActionInvoker callback = new ActionInvoker(7, this);
        FragmentItemListener itemListener = new FragmentItemListener(this);
        Serializable serializable = null;
        // The key must match the one saveExtraState writes. API 33 and above use the typed
        // accessor.
        if (bundle2 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = NotifyEventBundles.getAdapterStateMap(bundle2);
            } else {
                serializable = bundle2.getSerializable("adapter_state_bundle_map");
            }
        }
        // A missing value, or one that is not a Map, gives the adapter no saved item state.
        Map map = serializable instanceof Map ? (Map) serializable : null;
        this.adapter = new EventListAdapter(callback, null, null, null, null, null, null, itemListener, map, 126);
        Parcelable parcelable = null;
        // Same key and version split as in saveExtraState; the value stays in scrollState until a
        // non-empty list is rendered.
        if (bundle2 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ScrollStateBundles.getScrollState(bundle2);
            } else {
                parcelable = bundle2.getParcelable("scroll_state");
            }
        }
        this.scrollState = parcelable;
        SettingsListBinding binding = (SettingsListBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        actionBarView.setNavigationButtonClickListener(new DeferredProvider(1, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // missingId tracks the lookup in progress, so the exception names the first view not
        // found. If the action bar is found but the loading view is not, the message names
        // 2131362273.
        View inflate = layoutInflater.inflate(2131558499, viewGroup, false);
        int missingId = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            missingId = 2131362273;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
            if (delayedLoadingView != null) {
                missingId = 2131362489;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362489);
                if (recyclerView != null) {
                    return new SettingsListBinding((ConstraintLayout) inflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Reading the lazy value triggers ConfigProvider on first use, so it needs the "type"
        // argument to be present.
        return (AnalyticsScreen) ((kotlin.Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // The dialog is shown only if no fragment with its tag exists, so a repeated event or a
        // dialog restored after recreation does not stack a second copy.
        if (viewEvent.equals(AnalyticsArguments.instance)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("updateConfigFailedDialogTag");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("updateConfigFailedDialogTag") == null) {
                alertDialogBuilder.setMessageResource(2131886996);
                alertDialogBuilder.addButton(2131886149, "cancel");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, "updateConfigFailedDialogTag");
            }
        } else if (viewEvent instanceof SetSeekBarProgressEvent) {
            SetSeekBarProgressEvent setSeekBarProgressEvent = (SetSeekBarProgressEvent) viewEvent;
            EventListAdapter eventListAdapter = this.adapter;
            if (eventListAdapter != null) {
                // The progress goes to the adapter, which either applies it to the item now or
                // queues it for that item; with no adapter, for example after the view is
                // destroyed, the event is dropped.
                eventListAdapter.dispatchOrQueue(setSeekBarProgressEvent.itemId, new EditTextAction.SetProgress(setSeekBarProgressEvent.progress));
            }
        } else if (viewEvent instanceof ShowTryLaterDialogEvent) {
            ShowTryLaterDialogEvent showTryLaterDialogEvent = (ShowTryLaterDialogEvent) viewEvent;
            // The event supplies its own tag and cancel result id, and the same tag check prevents
            // duplicate dialogs.
            String str = showTryLaterDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder(str);
            FragmentManager fragmentManager2 = getChildFragmentManager();
            if (fragmentManager2.findFragmentByTag(str) == null) {
                alertDialogBuilder2.setMessageResource(2131886996);
                alertDialogBuilder2.addButton(2131886998, "ok");
                alertDialogBuilder2.addButton(2131886997, showTryLaterDialogEvent.cancelButtonId);
                alertDialogBuilder2.vertical = true;
                alertDialogBuilder2.show(fragmentManager2, str);
            }
        } else {
            // Any other event type is a programming error and throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsDataNetworkViewState state = (SettingsDataNetworkViewState) viewState;
        SettingsListBinding binding = (SettingsListBinding) getBinding();
        CharSequence text = getResources().getText(state.titleResourceId);
        ActionBarView actionBarView = binding.actionBar;
        int defaultFlags = ActionBarView.DEFAULT_FLAGS;
        actionBarView.setTitle(text, null);
        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter != null) {
            // The commit callback runs after the adapter has taken the new list, so the scroll
            // position is restored against real items.
            eventListAdapter.submitList(state.settingsItemList, new ScrollRestoreRunnable(this, state, binding));
        }
        binding.delayedLoadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void saveExtraState(Bundle bundle) {
        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter != null) {
            // The snapshot is copied into a HashMap so the bundle holds a Serializable map under
            // the key onViewCreated reads.
            bundle.putSerializable("adapter_state_bundle_map", new HashMap(eventListAdapter.snapshotStates()));
        }
        RecyclerView.LayoutManager layoutManager = ((SettingsListBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // A layout manager may have no state to save; then no scroll key is written, and
            // onViewCreated finds null.
            Parcelable savedState = layoutManager.onSaveInstanceState();
            if (savedState != null) {
                bundle.putParcelable("scroll_state", savedState);
            }
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, androidx.lifecycle.ViewModel> createViewModelFactory() {
        return new QueryDispatcher(6, this);
    }
}
