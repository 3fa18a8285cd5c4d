/*
 * Shows a dialog holding one list of size-unit items and reports the chosen unit to a
 * SizeUnitSelectionListener. Its view model is keyed by the SettingsFilterSizeUnitReducer class.
 * renderState pushes the state's item list into a lazily built EventListAdapter. handleEvent takes
 * a SelectSizeUnitEvent, passes its unit to a listener found lazily in the parent fragment or the
 * hosting activity, and then dismisses the dialog. Both lazies are read only in onViewCreated,
 * renderState and handleEvent.
 */
package app.sizeunit;

import app.continuations.ValueSupplier;

import app.database.QueryActionDispatch;

import app.analytics5.AnalyticsScreen;

import app.binding.DualRecyclerBinding;

import app.di.AppInjector;

import app.list.EventListAdapter;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsFilterSizeUnitFragment extends BaseDialogFragment {
    /**
     * Lazy EventListAdapter, built on first getValue and shared by onViewCreated and renderState.
     */
    public final Object adapter;
    /**
     * Lazy SizeUnitSelectionListener, resolved once on first use. A null result is cached as well,
     * so a listener that becomes available later is not picked up.
     */
    public final Object sizeUnitListener;
    /**
     * Kotlin class of the reducer, returned by getViewModelKey.
     */
    public final kotlin.reflect.KClass stateKey;

    public SettingsFilterSizeUnitFragment() {
        // Looks the listener up in the parent fragment first, then in the hosting activity.
        kotlin.jvm.functions.Function0 listenerLookup = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment fragment = SettingsFilterSizeUnitFragment.this;
                androidx.fragment.app.Fragment owner = fragment.getParentFragment();
                if (owner != null) {
                    BaseFragment parentFragment;
                    if (owner instanceof BaseFragment) {
                        parentFragment = (BaseFragment) owner;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel listener;
                    // Tries findViewModel on the parent as a BaseFragment, then as a
                    // BaseDialogFragment, then as a BaseBottomSheet. Each later step runs only
                    // when the earlier ones gave null.
                    if (parentFragment == null || (listener = parentFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeUnitSelectionListener.class))) == null) {
                        androidx.fragment.app.Fragment owner2 = fragment.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (owner2 instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) owner2;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            listener = parentDialog.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeUnitSelectionListener.class));
                        } else {
                            listener = null;
                        }
                        if (listener == null) {
                            androidx.fragment.app.Fragment owner3 = fragment.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (owner3 instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) owner3;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                listener = parentSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeUnitSelectionListener.class));
                            } else {
                                listener = null;
                            }
                        }
                    }
                    if (listener != null) {
                        return listener;
                    }
                }
                // Reached when there is no parent fragment or no parent type held the listener.
                // The activity is the last fallback, and null is returned when it is not a
                // BaseActivity.
                androidx.fragment.app.FragmentActivity owner4 = fragment.getActivity();
                BaseActivity activity;
                if (owner4 instanceof BaseActivity) {
                    activity = (BaseActivity) owner4;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    return activity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeUnitSelectionListener.class));
                }
                return null;
            }
        };
        // NONE mode takes no lock, so each lazy must be first read on a single thread.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.sizeUnitListener = kotlin.LazyKt.lazy(mode, listenerLookup);
        this.adapter = kotlin.LazyKt.lazy(mode, new ValueSupplier(4, this));
        this.stateKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsFilterSizeUnitReducer.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DualRecyclerBinding binding = (DualRecyclerBinding) getBinding();
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // secondRecycler is the layout's root view itself; see createBinding.
        RecyclerView second = binding.secondRecycler;
        second.setLayoutManager(layoutManager);
        // If renderState has not already built the adapter, this is the first access to the
        // adapter lazy.
        second.setAdapter((EventListAdapter) ((kotlin.Lazy) this.adapter).getValue());
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view takes layout params from container but is not attached to it.
        View view = inflater.inflate(2131558454, container, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root must itself be a RecyclerView, or ClassCastException is thrown; the same view
        // fills both slots of DualRecyclerBinding.
        RecyclerView recyclerView = (RecyclerView) view;
        return new DualRecyclerBinding(recyclerView, recyclerView);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.stateKey;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Only SelectSizeUnitEvent is handled; any other subtype throws
        // NoWhenBranchMatchedException.
        SettingsFilterSizeUnitEvent event = (SettingsFilterSizeUnitEvent) viewEvent;
        if (!(event instanceof SelectSizeUnitEvent)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // If no listener was found, the choice is dropped but the dialog still closes.
        SizeUnitSelectionListener listener = (SizeUnitSelectionListener) ((kotlin.Lazy) this.sizeUnitListener).getValue();
        if (listener != null) {
            listener.onUnitSelected(((SelectSizeUnitEvent) event).unit);
        }
        dismiss();
    }

    @Override
    public final void renderState(ViewState viewState) {
        // Each new state replaces the adapter's whole list with the state's items.
        SettingsFilterSizeUnitViewState state = (SettingsFilterSizeUnitViewState) viewState;
        ((EventListAdapter) ((kotlin.Lazy) this.adapter).getValue()).submitList(state.items);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // Returns a new function from SavedStateHandle to ViewModel on every call.
        return new QueryActionDispatch(3, this);
    }
}
