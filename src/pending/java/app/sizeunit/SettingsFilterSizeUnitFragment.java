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

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dialog that lists storage units and reports the picked one to a SizeUnitSelectionListener view
 * model. That view model is found first on the parent fragment and then on the activity.
 */
public final class SettingsFilterSizeUnitFragment extends BaseDialogFragment {
    public final Object adapter;
    public final Object sizeUnitListener;
    public final s5.e_2 stateKey;

    public SettingsFilterSizeUnitFragment() {
        // Looks the listener up in the parent fragment first, then in the hosting activity.
        r5.a_2 listenerLookup = new r5.a_2() {
            @Override
            public final Object c() {
                q0.j_2 fragment = SettingsFilterSizeUnitFragment.this;
                q0.j_2 owner = fragment.W1;
                if (owner != null) {
                    BaseFragment parentFragment;
                    if (owner instanceof BaseFragment) {
                        parentFragment = (BaseFragment) owner;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel listener;
                    // Each parent kind is tried only if the previous one found nothing. A parent
                    // of none of the three types is skipped, and the lookup goes on to the
                    // activity.
                    if (parentFragment == null || (listener = parentFragment.findViewModel(s5.w_2.a(SizeUnitSelectionListener.class))) == null) {
                        q0.j_2 owner2 = fragment.W1;
                        BaseDialogFragment parentDialog;
                        if (owner2 instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) owner2;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            listener = parentDialog.findViewModel(s5.w_2.a(SizeUnitSelectionListener.class));
                        } else {
                            listener = null;
                        }
                        if (listener == null) {
                            q0.j_2 owner3 = fragment.W1;
                            BaseBottomSheet parentSheet;
                            if (owner3 instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) owner3;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                listener = parentSheet.findViewModel(s5.w_2.a(SizeUnitSelectionListener.class));
                            } else {
                                listener = null;
                            }
                        }
                    }
                    if (listener != null) {
                        return listener;
                    }
                }
                q0.q_2 owner4 = fragment.h();
                BaseActivity activity;
                if (owner4 instanceof BaseActivity) {
                    activity = (BaseActivity) owner4;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    return activity.findViewModel(s5.w_2.a(SizeUnitSelectionListener.class));
                }
                // There is no listener when neither a parent nor the activity provides one.
                // handleEvent tolerates this case.
                return null;
            }
        };
        c5.h_2 mode = c5.h_2.NONE;
        this.sizeUnitListener = c5.g_2.b(mode, listenerLookup);
        this.adapter = c5.g_2.b(mode, new ValueSupplier(4, this));
        this.stateKey = s5.w_2.a(SettingsFilterSizeUnitReducer.class);
    }

    /**
     * Sets up the RecyclerView after the base class has created the view. The adapter comes from
     * the same holder that renderState uses.
     */
    @Override
    public final void O(View view, Bundle savedInstanceState) {
        super.O(view, savedInstanceState);
        DualRecyclerBinding binding = (DualRecyclerBinding) getBinding();
        V();
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        RecyclerView second = binding.secondRecycler;
        second.setLayoutManager(layoutManager);
        second.setAdapter((EventListAdapter) ((c5.f_2) this.adapter).getValue());
    }

    @Override
    public final S0.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558454, container, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) view;
        return new DualRecyclerBinding(recyclerView, recyclerView);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final s5.e_2 getViewModelKey() {
        return this.stateKey;
    }

    /**
     * SelectSizeUnitEvent is the only supported event, and any other type throws. b0() runs even
     * when no listener was found, so the pick is then dropped.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        SettingsFilterSizeUnitEvent event = (SettingsFilterSizeUnitEvent) viewEvent;
        if (!(event instanceof SelectSizeUnitEvent)) {
            throw new c5.i(0);
        }
        SizeUnitSelectionListener listener = (SizeUnitSelectionListener) ((c5.f_2) this.sizeUnitListener).getValue();
        if (listener != null) {
            listener.onUnitSelected(((SelectSizeUnitEvent) event).unit);
        }
        b0();
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsFilterSizeUnitViewState state = (SettingsFilterSizeUnitViewState) viewState;
        ((EventListAdapter) ((c5.f_2) this.adapter).getValue()).A(state.items);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    /**
     * The view model is built through QueryActionDispatch in mode 3.
     */
    @Override
    public final r5.l_2<P_2, a0_2> createViewModelFactory() {
        return new QueryActionDispatch(3, this);
    }
}
