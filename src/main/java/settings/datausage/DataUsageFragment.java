/*
 * Hosts the data-usage settings screen. It inflates an action bar, a loading view and a list,
 * feeds each DataUsageViewState into a lazily built list adapter, and turns
 * UsedSpaceGetFailedEvent into an alert dialog. Scroll position travels under the bundle key
 * "scroll_state": onSaveState writes it, onViewCreated reads it into savedScrollState, and
 * ScrollStateRestorer applies it after renderState commits a list. The action bar's navigation
 * button sends BackAction through NavigateBackAction.
 */
package settings.datausage;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.screen.AttachmentScreen;
import app.binding.DataUsageBinding;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.continuations.TextStyler;
import app.di.AppInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.fragment.app.FragmentManager;
import app.list.EventListAdapter;
import app.messagelist.ProviderFactory;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.compat.ViewUtils;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import settings2.ParcelExtras;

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

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class DataUsageFragment extends BaseFragment {

    /**
     * Pending layout-manager state from the restored bundle, or null. It is set in onViewCreated
     * and consumed by ScrollStateRestorer.
     */
    public Parcelable savedScrollState;
    /**
     * Used as a kotlin Lazy that yields the EventListAdapter. In NONE mode it does no locking, and
     * onViewCreated and renderState both read the same instance through it.
     */
    public final Object adapter;
    public final KClass viewModelClass;
    public final AnalyticsScreen screenConfig;
    public final MutableStateFlow screenFlow;

    public DataUsageFragment() {
        ProviderFactory factory = new ProviderFactory(2, this);
        this.adapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, factory);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(DataUsageViewModel.class);
        // Analytics key built from the path segments "settings", "data" and "usage", with no
        // selection state.
        this.screenConfig = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "data", "usage"})));
        // Starts at AttachmentScreen.DEFAULT, and getStateFlow hands it out as a read-only
        // StateFlow.
        this.screenFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return screenConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return screenFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // Lets the injector fill this fragment's injected members.
        appInjector.inject(this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Holds the id of the first required view that was not found, so the exception can name
        // it.
        int i;
        View inflate = inflater.inflate(2131558500, group, false);
        // i2 is advanced before each lookup, so when a lookup fails it still holds the id that was
        // searched for.
        int i2 = R.id.actionBar;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(inflate, R.id.actionBar);
        if (actionBarView != null) {
            i2 = R.id.loadingView;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, R.id.loadingView);
            if (delayedLoadingView != null) {
                i2 = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    return new DataUsageBinding((ConstraintLayout) inflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
            i = i2;
        } else {
            i = R.id.actionBar;
        }
        // For example, if actionBar and loadingView are found but recyclerView is not, i ends up
        // as R.id.recyclerView and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle restoredBundle;
        Parcelable parcelable;
        super.onViewCreated(view, bundle);
        // When the merged bundle is null, no scroll state is pending and savedScrollState is
        // cleared.
        restoredBundle = mergeSavedState(bundle);
        if (restoredBundle != null) {
            int i = Build.VERSION.SDK_INT;
            // On API 33 and above the read goes through ParcelExtras; older releases use the
            // untyped getParcelable with the same "scroll_state" key that onSaveState writes.
            if (i >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ParcelExtras.getScrollState(restoredBundle);
            } else {
                parcelable = restoredBundle.getParcelable("scroll_state");
            }
        } else {
            parcelable = null;
        }
        this.savedScrollState = parcelable;
        DataUsageBinding binding = (DataUsageBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        // Insets are applied to the action bar and to the list separately, so neither one is drawn
        // under system bars or the keyboard.
        ViewUtils.applyNavigationInsets(actionBar);

        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);

        // The layout manager is what onSaveState and ScrollStateRestorer save and restore, so it
        // must be set here before either of them runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter((EventListAdapter) ((Lazy) this.adapter).getValue());
        // A navigation tap goes to the view model as BackAction and does not pop the fragment
        // directly.
        actionBar.setNavigationButtonClickListener(new NavigateBackAction(this));
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // A DataUsageEvent is expected here; any other ViewEvent fails the cast.
        ViewEvent viewEvent2 = (DataUsageEvent) viewEvent;
        if (viewEvent2 instanceof UsedSpaceGetFailedEvent) {
            UsedSpaceGetFailedEvent event = (UsedSpaceGetFailedEvent) viewEvent2;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(event.alertId);
            FragmentManager fragmentManager = getFragmentManager();
            // Show the alert only if one with this id isn't already shown.
            if (fragmentManager.findFragmentByTag(event.alertId) == null) {
                // Fills the dialog's texts and its "ok" action from string resources before it is
                // shown.
                TextStyler.bindTextRow(alertDialogBuilder, 2131886298, 2131887019, "ok", 2131886150);
                // The dialog can be dismissed. The view model's onAlertDismissed answers this
                // alert id by navigating back.
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, event.alertId);
                return;
            }
            return;
        }
        // Any DataUsageEvent subtype other than the failure event is rejected.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void renderState(ViewState viewState) {
        DataUsageViewState state = (DataUsageViewState) viewState;
        DataUsageBinding binding = (DataUsageBinding) getBinding();
        ListAdapter adapter = (EventListAdapter) ((Lazy) this.adapter).getValue();

        // ListAdapter runs the Runnable once the new list is committed, so the scroll restore
        // happens only after the rows are in place.
        adapter.submitList(state.settingsItems, new ScrollStateRestorer(this, state, binding));
        // The loading indicator follows the state flag on every render, independent of the list
        // diff.
        binding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        RecyclerView.LayoutManager layoutManager = ((DataUsageBinding) getBinding()).recyclerView.getLayoutManager();
        // If there is no layout manager or it returns null state, nothing is written, and a later
        // restore finds no "scroll_state".
        if (layoutManager != null) {
            Parcelable state = layoutManager.onSaveInstanceState();
            if (state != null) {
                bundle.putParcelable("scroll_state", state);
            }
        }
    }
}
