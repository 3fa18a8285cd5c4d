/*
 * Drives the forwarding-address settings list from its view model. onViewCreated builds the
 * adapter and action bar so that row clicks and back become actions. renderState pushes each
 * state's item list and loading flag into the views. handleEvent turns each one-off event into a
 * tagged dialog in the child fragment manager. The dialog tags are the shared key that lets a
 * later event find and close the add dialog. The adapter exists only while the view does, so
 * renderState tolerates its absence.
 */
package forwardinglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.AppConstants;
import app.continuations.TextStyler;
import app.di.AppInjector;
import app.list.EventListAdapter;
import app.screen.AttachmentScreen;
import app.settings.forwarding.SettingsForwardingAddFragment;
import app.ui.compat.ViewUtils;

import confirmation.ConfirmationDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import lanlator.BackClickAction;
import lanlator.ItemClickAction;
import lanlator.SettingsForwardingListViewModel;
import lanlator.SettingsForwardingListViewState;
import lanlator.ShowAddForwardingEvent;
import lanlator.ShowCodeLimitEvent;
import lanlator.ShowConfirmDialogEvent;
import lanlator.ShowConfirmFailedEvent;
import lanlator.ShowConfirmationNotRequiredEvent;
import lanlator.ShowLimitReachedEvent;
import lanlator.ShowRemoveAllDialogEvent;
import lanlator.ShowRequestLimitEvent;
import lanlator.ShowRequestNotFoundEvent;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

/**
 * Settings screen listing the forwarding addresses: one row per address (a click opens its
 * forwarding screen), the add button and remove all. The view model's one-off events arrive on
 * its own events stream and open the add, confirm and message dialogs; the view model is the add
 * dialog's AddForwardingNavigator and the confirm dialog's ConfirmationListener.
 */
public final class SettingsForwardingListFragment extends BaseFragment {
    /**
     * Created in onViewCreated and cleared in onDestroyView; renderState checks it for null, so it
     * submits a list only while the adapter is set.
     */
    public EventListAdapter adapter;
    /**
     * Handed out by getViewModelKey; onViewCreated casts getViewModel() to this same class to
     * reach its events stream.
     */
    public final KClass viewModelKey = Reflection.getOrCreateKotlinClass(SettingsForwardingListViewModel.class);
    /**
     * The analytics path is settings / lanlator, the parent of the add, confirm and edit screens.
     */
    public final AnalyticsScreen screenKey = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "lanlator"})));
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow; nothing in this
     * class ever emits a new value into it.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row ids go to the view model as they are: -1 add, -2 remove all, others a position.
        this.adapter = new EventListAdapter(id -> {
            // The click id arrives untyped and is cast to Long, so the adapter must report Long
            // ids or this throws ClassCastException.
            sendAction(new ItemClickAction((Long) id));
            return Unit.INSTANCE;
        }, null, null, null, null, null, null, null, null, 510);
        // The cast holds because createBinding returns an AppConstants.
        AppConstants binding = (AppConstants) getBinding();
        ActionBarView actionBarView = binding.appBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // LinearLayoutManager defaults to a vertical list; without a layout manager the
        // RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // Back in the action bar goes to the view model as BackClickAction instead of being
        // handled here.
        actionBarView.setNavigationButtonClickListener(() -> {
            sendAction(BackClickAction.INSTANCE);
            return Unit.INSTANCE;
        });
        // The view model sends its events on its own stream rather than the base event stream.
        ((SettingsForwardingListViewModel) getViewModel()).events.observe(getViewLifecycleOwner(), event -> handleEvent(event));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter with the view lets renderState notice the gap, and the fragment
        // keeps no reference to it until a new view is created.
        this.adapter = null;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_settings_forwarding_list, parent, false);
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found. For example, with appBar present but loadingView absent, it still holds
        // R.id.loadingView when control falls through to the throw.
        int missingId = R.id.appBar;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, R.id.appBar);
        if (actionBarView != null) {
            missingId = R.id.loadingView;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, R.id.loadingView);
            if (loadingView != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout and wrapped with its children only when
                    // all three have been found.
                    return new AppConstants((ConstraintLayout) view, recyclerView, loadingView, actionBarView);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view instead of giving a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The analytics screen key is the value returned for the router the base class asks for.
        return this.screenKey;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Dialogs go in the child fragment manager, so the tag lookups and dismissals here see
        // only dialogs this fragment owns.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Each dialog is shown only when none is found under its tag, so a repeated event does not
        // stack a second copy.
        if (event instanceof ShowAddForwardingEvent) {
            if (fragmentManager.findFragmentByTag("add_forward_address_dialog") == null) {
                SettingsForwardingAddFragment addFragment = new SettingsForwardingAddFragment();
                // Addresses added here join the active forwarding list.
                addFragment.setArguments(BundleKt.bundleOf(new Pair<>("add_to_active", Boolean.TRUE)));
                // The confirm and no-confirm branches reuse this tag to find and dismiss this
                // dialog.
                addFragment.show(fragmentManager, "add_forward_address_dialog");
            }
            return;
        }
        if (event instanceof ShowConfirmDialogEvent) {
            // The remote add reports the address without closing its dialog: the confirm step
            // takes its place.
            dismissDialog(fragmentManager, "add_forward_address_dialog");
            if (fragmentManager.findFragmentByTag("forwarding_confirm_dialog") == null) {
                ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                // The address from the event goes under the "email" key for the confirm dialog to
                // read.
                confirmationDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("email", ((ShowConfirmDialogEvent) event).email)));
                confirmationDialogFragment.show(fragmentManager, "forwarding_confirm_dialog");
            }
            return;
        }
        if (event instanceof ShowRemoveAllDialogEvent) {
            ShowRemoveAllDialogEvent removeAllEvent = (ShowRemoveAllDialogEvent) event;
            // The dialog tag and the remove button id come from the event; onAlertDismissed
            // matches on both.
            String alertId = removeAllEvent.alertId;
            // Because the tag comes from the event, events with different alert ids can each open
            // their own remove-all dialog.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
                builder.setTitleResource(R.string.forwarding_list_remove_all_title);
                builder.setMessageResource(R.string.forwarding_list_remove_all_message);
                // The confirming button reports the event's removeButtonId, while the cancel
                // button reports the fixed id "cancel".
                builder.addButton(R.string.forwarding_list_remove_all_button, removeAllEvent.removeButtonId);
                builder.addButton(R.string.cancel, "cancel");
                builder.cancellable = true;
                builder.show(fragmentManager, alertId);
            }
            return;
        }
        // Events that carry data are matched with instanceof. From here on the events are
        // singletons, matched with equals against their INSTANCE.
        if (event.equals(ShowConfirmationNotRequiredEvent.INSTANCE)) {
            // The address was added without a confirm step: the add dialog closes.
            dismissDialog(fragmentManager, "add_forward_address_dialog");
            if (fragmentManager.findFragmentByTag("confirmation_not_required") == null) {
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("confirmation_not_required");
                builder.setMessageResource(R.string.settings_message_7);
                builder.addButton(R.string.settings_ok_button, "ok");
                builder.cancellable = true;
                builder.show(fragmentManager, "confirmation_not_required");
            }
            return;
        }
        // The confirm outcomes use the filter screen's messages and tags.
        if (event.equals(ShowCodeLimitEvent.INSTANCE)) {
            // These three confirm outcomes get a title, a message and an ok button, each under its
            // own tag so that one does not block another.
            showLimitMessage(fragmentManager, "confirm_email_code_limit_reached", R.string.settings_title_5, R.string.settings_message_8);
            return;
        }
        if (event.equals(ShowRequestLimitEvent.INSTANCE)) {
            showLimitMessage(fragmentManager, "confirm_email_request_limit_reached", R.string.settings_title_6, R.string.settings_message_9);
            return;
        }
        if (event.equals(ShowRequestNotFoundEvent.INSTANCE)) {
            showLimitMessage(fragmentManager, "confirm_email_request_not_found", R.string.settings_title_7, R.string.settings_message_10);
            return;
        }
        if (event.equals(ShowLimitReachedEvent.INSTANCE)) {
            // The forwarding limit uses showMessage: a message only, with an ok button labelled by
            // R.string.ok instead of settings_ok_button.
            showMessage(fragmentManager, "forwarding_limit_reached", R.string.forwarding_list_limit_reached);
            return;
        }
        // Any event not matched above throws instead of being ignored; only ShowConfirmFailedEvent
        // gets past this check.
        if (!event.equals(ShowConfirmFailedEvent.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The failed confirm shows a message with a single cancel button and no title.
        if (fragmentManager.findFragmentByTag("forwarding_confirm_failed") == null) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("forwarding_confirm_failed");
            builder.setMessageResource(R.string.settings_error_text);
            builder.addButton(R.string.settings_cancel_button_2, "cancel");
            builder.cancellable = true;
            builder.show(fragmentManager, "forwarding_confirm_failed");
        }
    }

    /**
     * Closes the dialog under the tag if there is one. A missing fragment (null) or a fragment
     * that is not a dialog fails the instanceof check, and nothing happens.
     */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        Fragment dialog = fragmentManager.findFragmentByTag(tag);
        if (dialog instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) dialog).dismiss();
        }
    }

    /**
     * Keeps the same no-duplicate rule as handleEvent. The builder, the title and message, the
     * "ok" id and the settings_ok_button label are all handed to TextStyler.bindTextRow.
     */
    public static void showLimitMessage(FragmentManager fragmentManager, String tag, int titleResource, int messageResource) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(tag);
            TextStyler.bindTextRow(builder, titleResource, messageResource, "ok", R.string.settings_ok_button);
            builder.cancellable = true;
            builder.show(fragmentManager, tag);
        }
    }

    /**
     * Message-only variant with one ok button and no title.
     */
    public static void showMessage(FragmentManager fragmentManager, String tag, int messageResource) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(tag);
            builder.setMessageResource(messageResource);
            builder.addButton(R.string.ok, "ok");
            builder.cancellable = true;
            builder.show(fragmentManager, tag);
        }
    }

    @Override
    public final void renderState(ViewState state) {
        // The parameter is typed ViewState, so a state of any other class would throw
        // ClassCastException here.
        SettingsForwardingListViewState viewState = (SettingsForwardingListViewState) state;
        AppConstants binding = (AppConstants) getBinding();
        EventListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.submitList(viewState.settingsItemList);
        }
        // The loading flag is applied even when the adapter is null, so the loading view still
        // follows the state.
        binding.loadingView.setVisible(viewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        // Hands the fragment to the injector; the component decides which fields it fills.
        component.inject(this);
    }
}
