/*
 * Fragment for the settings data screen. It inflates its binding, wires insets, the reset button
 * and the action bar's navigation button, and renders SettingsViewState into a list adapter, the
 * button and a loading view. One-shot events come back through handleEvent, which shows either the
 * reset confirmation or the reset-failed dialog. The list's scroll position is saved under
 * "scroll_state" in saveExtraState and read back in onViewCreated. LayoutRestorer then applies it
 * once a non-empty list is committed.
 */
package settings2;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import binding.SettingsBinding;


import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.alert.AlertDialogFragment;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.di.AppInjector;
import app.list.EventListAdapter;
import app.presentation.ui.DatabaseAndResourceProvider;
import app.presentation.ui.MessageMoveProvider;
import app.ui.compat.ViewUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.screen.AttachmentScreen;

import androidx.fragment.app.FragmentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SettingsFragment extends BaseFragment {
    /**
     * Read as a Lazy whose value is the list adapter. It is built with LazyThreadSafetyMode.NONE,
     * so it is only touched from main-thread view callbacks.
     */
    public final Object adapter;
    public final MutableStateFlow dispatcher;
    public final AnalyticsScreen trackingConfig;
    public final KClass viewModel;
    /**
     * Pending layout-manager state. It is set in onViewCreated, then applied and cleared by
     * LayoutRestorer once the list has items.
     */
    public Parcelable scrollState;

    public SettingsFragment() {
        MessageMoveProvider messageMoveProvider = new MessageMoveProvider(5, this);
        this.adapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, messageMoveProvider);
        this.viewModel = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        // Analytics screen with no selection, keyed by the path "settings", "data"; getRouter
        // returns it.
        this.trackingConfig = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "data"})));
        // Starts at AttachmentScreen.DEFAULT, and nothing in this class changes it afterwards.
        this.dispatcher = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override // ui.base.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Parcelable parcelable;
        super.onViewCreated(view, bundle);
        // When mergeSavedState returns null, scrollState stays null and no restore happens.
        Bundle mergeSavedState = mergeSavedState(bundle);
        if (mergeSavedState != null) {
            // API 33 and above use the typed getter in ParcelExtras; older levels fall back to the
            // untyped getParcelable with the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ParcelExtras.getScrollState(mergeSavedState);
            } else {
                parcelable = mergeSavedState.getParcelable("scroll_state");
            }
        } else {
            parcelable = null;
        }
        this.scrollState = parcelable;
        SettingsBinding settingsBinding = (SettingsBinding) getBinding();
        ActionBarView actionBarView = settingsBinding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        TextView textView = settingsBinding.button;
        // The applier gets the whole binding because it changes the button's height and the view's
        // padding from one callback.
        ViewUtils.setWindowInsetsListener(textView, new BottomInsetsApplier(settingsBinding));
        textView.setOnClickListener(new ResetClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = settingsBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // renderState reuses this same adapter instance for every list update.
        recyclerView.setAdapter((EventListAdapter) ((Lazy) this.adapter).getValue());
        actionBarView.setNavigationButtonClickListener(new DatabaseAndResourceProvider(4, this));
    }

    @Override // ui.base.BaseFragment
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, leaving attachment to the fragment
        // machinery.
        View inflate = inflater.inflate(2131558495, container, false);
        // missingId always holds the id being looked up. If a lookup fails, the exception names
        // the first required child that was not found.
        int missingId = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            missingId = 2131362273;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, 2131362273);
            if (delayedLoadingView != null) {
                missingId = 2131362499;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362499);
                if (appCompatButton != null) {
                    missingId = 2131362500;
                    // This child must exist, but it is not passed into the binding.
                    View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362500);
                    if (findChildViewById != null) {
                        missingId = 2131362564;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362564);
                        if (recyclerView != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one.
                            return new SettingsBinding(appCompatButton, (ConstraintLayout) inflate, recyclerView, delayedLoadingView, actionBarView);
                        }
                    }
                }
            }
        }
        // Throws NullPointerException with the resource name of the missing id; e.g. a failed
        // first lookup names the action bar's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // ui.base.BaseFragment
    public final AnalyticsScreen getRouter() {
        return this.trackingConfig;
    }

    @Override // ui.base.BaseFragment
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.dispatcher;
    }

    @Override // ui.base.BaseFragment
    public final KClass getViewModelKey() {
        return this.viewModel;
    }

    @Override // ui.base.BaseFragment
    public final void handleEvent(ViewEvent viewEvent) {
        // Reset failure shows a message-only dialog tagged "reset_failed" with a single cancel
        // button.
        if (viewEvent.equals(AccountAttachmentsPresenter.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("reset_failed");
            FragmentManager fragmentRegistry = getChildFragmentManager();
            // The tag check keeps a second dialog from stacking when the event arrives again while
            // one is still showing.
            if (fragmentRegistry.findFragmentByTag("reset_failed") == null) {
                alertDialogBuilder.setMessageResource(2131887006);
                alertDialogBuilder.addButton(2131886149, "cancel");
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentRegistry, "reset_failed");
                return;
            }
            return;
        }
        // The dialog's tag and the reset button's result come from the event. These are the same
        // "reset" and "reset_reset" strings that SettingsViewModel.onAlertDismissed checks.
        if (viewEvent instanceof ShowResetDialogEvent) {
            ShowResetDialogEvent showResetDialogEvent = (ShowResetDialogEvent) viewEvent;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder(showResetDialogEvent.alertId);
            FragmentManager fragmentRegistry = getChildFragmentManager();
            if (fragmentRegistry.findFragmentByTag(showResetDialogEvent.alertId) == null) {
                alertDialogBuilder2.setTitleResource(2131887005);
                alertDialogBuilder2.setMessageResource(2131887003);
                alertDialogBuilder2.addButton(2131887004, showResetDialogEvent.resetButtonId);
                alertDialogBuilder2.addButton(2131886149, "cancel");
                alertDialogBuilder2.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder2.show(fragmentRegistry, showResetDialogEvent.alertId);
                return;
            }
            return;
        }
        // Any other event type throws, so each new effect type needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }

    @Override // ui.base.BaseFragment
    public final void renderState(ViewState viewState) {
        SettingsViewState settingsViewState = (SettingsViewState) viewState;
        // Each render passes a new LayoutRestorer as the submitList completion callback, so the
        // saved scroll is applied only after the adapter holds the new items.
        SettingsBinding settingsBinding = (SettingsBinding) getBinding();
        ((EventListAdapter) ((Lazy) this.adapter).getValue()).submitList((List) settingsViewState.settingsItems, new LayoutRestorer(this, settingsViewState, settingsBinding));
        // The button and loading flags are applied straight from the state on every render.
        settingsBinding.button.setEnabled(settingsViewState.isResetButtonEnabled);
        settingsBinding.loadingView.setVisible(settingsViewState.isLoadingShown);
    }

    @Override // ui.base.BaseFragment
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override // ui.base.BaseFragment
    public final void saveExtraState(Bundle bundle) {
        // Writes under "scroll_state", the key onViewCreated reads. Nothing is written if there is
        // no layout manager or it returns null state.
        RecyclerView.LayoutManager layoutManager = ((SettingsBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable state = layoutManager.onSaveInstanceState();
            if (state != null) {
                bundle.putParcelable("scroll_state", state);
            }
        }
    }
}
