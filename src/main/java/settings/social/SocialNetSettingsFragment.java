/*
 * Shows the social-net notification settings as a RecyclerView list and turns view-model output
 * into UI. States arrive in renderState, which submits the item list and toggles the loading view.
 * One-off SettingsEvents arrive in handleEvent and become alert dialogs, and a back press sends
 * ApplySettingsAction instead of leaving. The scroll position is written by onSaveState, read back
 * in onViewCreated into savedScrollState and applied by a ScrollStateRestorer with each submitted
 * list. Every method that uses views casts getBinding() to the Logger binding that createBinding
 * builds.
 */
package settings.social;

import app.alert.AlertDialogFragment;
import net.calrarex.mail.R;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.Logger;
import app.di.AppInjector;
import app.factory3.BatchSupplier;
import app.list.EventListAdapter;
import app.ui.compat.ViewUtils;
import app.screen.AttachmentScreen;
import app.upgrade.FactoryProvider;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import settings2.ParcelExtras;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SocialNetSettingsFragment extends BaseFragment {

    /**
     * The adapter is built on first use. LazyThreadSafetyMode.NONE takes no lock, so the value
     * must only be read from a single thread.
     */
    public final kotlin.Lazy adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new BatchSupplier(1, this));

    public final kotlin.reflect.KClass viewModelKey = Reflection.getOrCreateKotlinClass(SocialNetSettingsViewModel.class);

    /**
     * Analytics screen for this fragment, keyed by the path settings / notifications / social and
     * returned by getScopeConfig.
     */
    public final AnalyticsScreen scopeConfig = new AnalyticsScreen(
            SelectionState.Selected.instance,
            new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "notifications", "social"}))
    );

    public final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    /**
     * Scroll position read from saved state in onViewCreated; ScrollStateRestorer applies it and
     * sets it back to null once a non-empty list is shown.
     */
    public Parcelable savedScrollState;

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Bundle bundle1;
        super.onViewCreated(view, bundle);
        // Back goes through ApplySettingsAction, so the view model can compare the selection with
        // the server copy and upload it before leaving. The callback is bound to the view
        // lifecycle and is removed with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ApplySettingsAction applySettingsAction = ApplySettingsAction.instance;

                sendAction(applySettingsAction);
            }
        });

        bundle1 = mergeSavedState(bundle);
        // Reads the parcel that onSaveState wrote under "scroll_state". From API level 33
        // (TIRAMISU) it goes through ParcelExtras.getScrollState, below that through the older
        // getParcelable(String); with no merged bundle it stays null.
        savedScrollState = bundle1 != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(bundle1) : bundle1.getParcelable("scroll_state") : null;
        Logger binding = (Logger) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView list = binding.recyclerView;
        ViewUtils.applyImeInsets(list);
        requireContext();

        // Vertical, non-reversed list.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        list.setAdapter(((EventListAdapter) adapterLazy.getValue()));
        actionBar.setNavigationButtonClickListener(new FactoryProvider(3, this));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Builds the Logger binding by hand from the inflated layout. i holds the id being looked
        // up, so the thrown exception names the first missing view. For example, with the action
        // bar present but no loadingIndicator, i is R.id.loadingIndicator when the search stops,
        // and that resource name ends up in the message.
        View inflate = inflater.inflate(R.layout.fragment_settings_notification_rules_social, container, false);
        int i = R.id.actionBar;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionBar);
        if (actionBar != null) {
            i = R.id.loadingIndicator;
            DelayedLoadingView loadingIndicator = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingIndicator);
            if (loadingIndicator != null) {
                i = R.id.recyclerView;
                RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (list != null) {
                    return new Logger((ConstraintLayout) inflate, list, loadingIndicator, actionBar);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AnalyticsScreen getScopeConfig() {
        return scopeConfig;
    }

    @Override
    public StateFlow<AttachmentScreen> getStateHolder() {
        return stateHolder;
    }

    @Override
    public kotlin.reflect.KClass getViewModelKey() {
        return viewModelKey;
    }

    @Override
    public void handleEvent(final ViewEvent viewEvent) {

        final String alertId;
        String cancelButtonId;
        // An event that is not a SettingsEvent fails this cast with ClassCastException; a
        // SettingsEvent of neither known type reaches NoWhenBranchMatchedException below.
        final SettingsEvent settingsEvent = (SettingsEvent) viewEvent;
        if (settingsEvent instanceof ShowGetTelnoNorFailedDialogEvent) {
            final ShowGetTelnoNorFailedDialogEvent showGetTelnoNorFailedDialogEvent = (ShowGetTelnoNorFailedDialogEvent) settingsEvent;
            alertId = showGetTelnoNorFailedDialogEvent.alertId;
            final AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final FragmentManager fragmentManager = getChildFragmentManager();

            // A dialog already attached under this tag, for instance one restored after
            // recreation, is left alone, so a repeated event never stacks a second copy.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setMessageResource(R.string.settings_notification_rules_social_get_imn_config_failed_dialog_message);
                // The OK button's action id is "ok" and the dialog can be cancelled; the view
                // model's onAlertDismissed goes back for this alert id whatever the action id.
                alertDialogBuilder.addButton(R.string.action_ok, "ok");
                alertDialogBuilder.cancellable = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, alertId);
            }
        } else {
            if (!(settingsEvent instanceof ShowUpdateTelnoNorFailedDialogEvent)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            final ShowUpdateTelnoNorFailedDialogEvent showUpdateTelnoNorFailedDialogEvent = (ShowUpdateTelnoNorFailedDialogEvent) settingsEvent;
            alertId = showUpdateTelnoNorFailedDialogEvent.alertId;
            cancelButtonId = showUpdateTelnoNorFailedDialogEvent.cancelButtonId;
            final AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final FragmentManager fragmentManager = getChildFragmentManager();
            // Same duplicate check as above. The continue button carries cancelButtonId, which
            // makes the view model revert to the server's selection and leave; the "ok" button
            // keeps the edited selection on screen. The two buttons are stacked vertically.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setMessageResource(R.string.dialog_imn_config_server_error_message);
                alertDialogBuilder.addButton(R.string.dialog_imn_config_server_error_continue_button, cancelButtonId);
                alertDialogBuilder.addButton(R.string.OK, "ok");
                alertDialogBuilder.vertical = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, alertId);
            }
        }
    }

    @Override
    public void renderState(final ViewState viewState) {

        // Each state replaces the whole list. The restorer is passed along with the list, so the
        // saved position is applied against these items.
        final SocialNetSettingsViewState state = (SocialNetSettingsViewState) viewState;
        final Logger binding = (Logger) getBinding();
        final EventListAdapter value = (EventListAdapter) adapterLazy.getValue();
        final ScrollStateRestorer scrollStateRestorer = new ScrollStateRestorer(this, state, binding);
        value.submitList(state.settingsItemList, scrollStateRestorer);
        binding.loadingView.setVisible((state.isLoadingShown));
    }

    @Override
    public void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public void onSaveState(final Bundle bundle) {
        Parcelable savedState;
        // Nothing is written when there is no layout manager or it returns no state; onViewCreated
        // then finds no "scroll_state".
        RecyclerView.LayoutManager layoutManager = ((Logger) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null && (savedState = layoutManager.onSaveInstanceState()) != null) {
            bundle.putParcelable("scroll_state", savedState);
        }
    }
}
