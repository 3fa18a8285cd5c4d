/*
 * Screen fragment that binds an app bar, a delayed loading view and a recycler list, renders
 * LanlatorViewState into them and turns view-model events into dialogs. onViewCreated builds the
 * list adapter and restores per-item state that onSaveState stored under a shared bundle key. The
 * adapter must therefore exist before renderState or onSaveState runs. renderState pushes the
 * recipients into the adapter and toggles the loader. handleEvent maps each known event to one
 * dialog, uses a child-fragment tag so the same dialog is not shown twice, and throws on any event
 * it does not know.
 */
package settings.lanlator;

import app.binding.AppConstants;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.continuations.TextStyler;
import app.continuations.MailChangeHandler;
import app.continuations.LogoutEventHandler;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.list.EventListAdapter;

import app.cai.CaiUpdateBodyAdapterProvider;

import app.ui.compat.ViewUtils;

import app.di.AppInjector;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.screen.AttachmentScreen;

import app.alert.AlertDialogFragment;

import confirmation.ConfirmationDialogFragment;

import androidx.fragment.app.FragmentManager;

import settings.datanetwork.NotifyEventBundles;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class LanlatorFragment extends BaseFragment {

    /**
     * Set only in onViewCreated. renderState and onSaveState call it directly and throw a
     * NullPointerException if it is still null.
     */
    public EventListAdapter adapter;

    /**
     * Returned by getViewModelKey; it identifies LanlatorViewModel as this screen's view model
     * class.
     */
    public final kotlin.reflect.KClass viewModelProperty = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanlatorViewModel.class);

    /**
     * Analytics screen returned by getRouter, keyed by the path segments settings, lanlator and
     * edit in that order.
     */
    public final AnalyticsScreen screenConfig = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "lanlator", "edit"})));

    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow. This class never
     * writes another value to it.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MailChangeHandler mailChangeHandler = new MailChangeHandler(6, this);
        // When the bundle is null, the restored map stays null and the adapter starts without
        // saved item states.
        Bundle stateBundle = getStateBundle(savedInstanceState);
        Map adapterStateMap = null;
        Serializable serializable = null;
        if (stateBundle != null) {
            // On TIRAMISU and later the read goes through a helper. Older versions use the untyped
            // getSerializable with the same key that onSaveState writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = NotifyEventBundles.getAdapterStateMap(stateBundle);
            } else {
                serializable = stateBundle.getSerializable("adapter_state_bundle_map");
            }
        }
        // Any value that is not a Map, including null, is dropped rather than cast.
        if (serializable instanceof Map) {
            adapterStateMap = (Map) serializable;
        }
        // The restored map is handed to the new adapter so that items get back the states
        // snapshotted before recreation.
        this.adapter = new EventListAdapter(mailChangeHandler, null, null, null, null, null, null, null, adapterStateMap, 254);
        AppConstants binding = (AppConstants) getBinding();
        ActionBarView actionBarView = binding.appBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        // This LinearLayoutManager constructor lays items out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter == null) {
            eventListAdapter = null;
        }
        recyclerView.setAdapter(eventListAdapter);
        actionBarView.setNavigationButtonClickListener(new CaiUpdateBodyAdapterProvider(2, this));
    }

    @Override // ui.base.BaseFragment
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, because the fragment attaches the root itself.
        View viewInflate = inflater.inflate(2131558511, parent, false);
        // i follows the id being looked up, so the exception names the first missing child. For
        // example, with the app bar present but no loading view, the message ends with the loading
        // view's resource name.
        int i = R.id.appBar;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(viewInflate, R.id.appBar);
        if (actionBarView != null) {
            i = R.id.loadingView;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(viewInflate, R.id.loadingView);
            if (delayedLoadingView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The constructor order is root, list, loader, app bar, which differs from the
                    // lookup order above.
                    return new AppConstants((ConstraintLayout) viewInflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public AnalyticsScreen getRouter() {
        return this.screenConfig;
    }

    @Override // ui.base.BaseFragment
    public StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override // ui.base.BaseFragment
    public kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelProperty;
    }

    @Override // ui.base.BaseFragment
    public void handleEvent(ViewEvent event) {
        // Shows the forwarding confirmation dialog with the event's email as its "email" argument,
        // unless a dialog with this tag is already attached.
        if (event instanceof ShowForwardingConfirm) {
            ShowForwardingConfirm showForwardingConfirm = (ShowForwardingConfirm) event;
            if (getChildFragmentManager().findFragmentByTag("forwarding_confirm_dialog") == null) {
                ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                confirmationDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("email", showForwardingConfirm.email)));
                confirmationDialogFragment.show(getChildFragmentManager(), "forwarding_confirm_dialog");
                return;
            }
            return;
        }
        // Builds a two-button alert tagged with the event's own dialogId. The confirm button
        // reports the event's buttonId, the other button reports "cancel", and the message is
        // formatted with the event's email.
        if (event instanceof AccountAttachmentsAction) {
            AccountAttachmentsAction accountAttachmentsAction = (AccountAttachmentsAction) event;
            String dialogId = accountAttachmentsAction.dialogId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(dialogId);
            FragmentManager fragmentManager = getChildFragmentManager();
            // The tag check stops a repeated event from stacking a second copy of a dialog that is
            // still showing. Every branch below does the same.
            if (fragmentManager.findFragmentByTag(dialogId) == null) {
                alertDialogBuilder.setTitleResource(2131887240);
                alertDialogBuilder.setMessage(getString(2131887238, accountAttachmentsAction.email));
                alertDialogBuilder.addButton(2131887239, accountAttachmentsAction.buttonId);
                alertDialogBuilder.addButton(2131887237, "cancel");
                alertDialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                alertDialogBuilder.show(fragmentManager, dialogId);
            }
            return;
        }
        // Single-message alert with an "ok" button, tagged with the event's dialogId.
        if (event instanceof AnalyticsArguments) {
            AnalyticsArguments analyticsArguments = (AnalyticsArguments) event;
            String dialogId2 = analyticsArguments.dialogId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder(dialogId2);
            FragmentManager fragmentManager2 = getChildFragmentManager();
            if (fragmentManager2.findFragmentByTag(dialogId2) == null) {
                alertDialogBuilder2.setMessageResource(2131887211);
                alertDialogBuilder2.addButton(2131886150, "ok");
                alertDialogBuilder2.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                alertDialogBuilder2.show(fragmentManager2, dialogId2);
            }
            return;
        }
        // Singleton events are matched with equals against their INSTANCE, and each maps to a
        // fixed tag that is also the dialog id.
        if (event.equals(LanlatorError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder("remove_failed");
            FragmentManager fragmentManager3 = getChildFragmentManager();
            if (fragmentManager3.findFragmentByTag("remove_failed") == null) {
                alertDialogBuilder3.setMessageResource(2131887241);
                alertDialogBuilder3.addButton(2131887242, "cancel");
                alertDialogBuilder3.cancellable = true;
                Unit unit3 = Unit.INSTANCE;
                alertDialogBuilder3.show(fragmentManager3, "remove_failed");
            }
            return;
        }
        // Emitted by the view model's showRequestLimit. This branch and the next two pass their
        // resource ids and the "ok" action through TextStyler.bindTextRow instead of setting the
        // title and message one by one.
        if (event.equals(AttachmentFilterNames.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder4 = new AlertDialogFragment.AlertDialogBuilder("email_confirmation_request_limit");
            FragmentManager fragmentManager4 = getChildFragmentManager();
            if (fragmentManager4.findFragmentByTag("email_confirmation_request_limit") == null) {
                TextStyler.bindTextRow(alertDialogBuilder4, 2131887208, 2131887207, "ok", 2131886150);
                alertDialogBuilder4.cancellable = true;
                Unit unit4 = Unit.INSTANCE;
                alertDialogBuilder4.show(fragmentManager4, "email_confirmation_request_limit");
            }
            return;
        }
        // Emitted by the view model's showRequestNotFound.
        if (event.equals(AccountAttachmentsPresenter.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder5 = new AlertDialogFragment.AlertDialogBuilder("email_confirmation_request_not_found");
            FragmentManager fragmentManager5 = getChildFragmentManager();
            if (fragmentManager5.findFragmentByTag("email_confirmation_request_not_found") == null) {
                TextStyler.bindTextRow(alertDialogBuilder5, 2131887210, 2131887209, "ok", 2131886150);
                alertDialogBuilder5.cancellable = true;
                Unit unit5 = Unit.INSTANCE;
                alertDialogBuilder5.show(fragmentManager5, "email_confirmation_request_not_found");
            }
            return;
        }
        // Emitted by the view model's showCodeLimit.
        if (event.equals(CountedFactory.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder6 = new AlertDialogFragment.AlertDialogBuilder("email_confirmation_code_limit");
            FragmentManager fragmentManager6 = getChildFragmentManager();
            if (fragmentManager6.findFragmentByTag("email_confirmation_code_limit") == null) {
                TextStyler.bindTextRow(alertDialogBuilder6, 2131887206, 2131887205, "ok", 2131886150);
                alertDialogBuilder6.cancellable = true;
                Unit unit6 = Unit.INSTANCE;
                alertDialogBuilder6.show(fragmentManager6, "email_confirmation_code_limit");
            }
            return;
        }
        // Emitted by the view model's showFallback.
        if (event.equals(MoveResolver.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder7 = new AlertDialogFragment.AlertDialogBuilder("forwarding_confirm_failed");
            FragmentManager fragmentManager7 = getChildFragmentManager();
            if (fragmentManager7.findFragmentByTag("forwarding_confirm_failed") == null) {
                alertDialogBuilder7.setMessageResource(2131887196);
                alertDialogBuilder7.addButton(2131887197, "cancel");
                alertDialogBuilder7.cancellable = true;
                Unit unit7 = Unit.INSTANCE;
                alertDialogBuilder7.show(fragmentManager7, "forwarding_confirm_failed");
            }
            return;
        }
        if (event.equals(DraftInfo.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder8 = new AlertDialogFragment.AlertDialogBuilder("forwarding_confirm_non_existent");
            FragmentManager fragmentManager8 = getChildFragmentManager();
            if (fragmentManager8.findFragmentByTag("forwarding_confirm_non_existent") == null) {
                alertDialogBuilder8.setMessageResource(2131887202);
                alertDialogBuilder8.addButton(2131887201, "cancel");
                alertDialogBuilder8.cancellable = true;
                Unit unit8 = Unit.INSTANCE;
                alertDialogBuilder8.show(fragmentManager8, "forwarding_confirm_non_existent");
            }
            return;
        }
        // Any event without a branch here ends in NoWhenBranchMatchedException, so each new event
        // type needs its own branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override // ui.base.BaseFragment
    public void renderState(ViewState state) {
        // The state must be a LanlatorViewState; any other type fails the cast.
        LanlatorViewState folderRemoveContext = (LanlatorViewState) state;
        AppConstants binding = (AppConstants) getBinding();
        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter == null) {
            eventListAdapter = null;
        }
        // Pushes the state's recipients into the list adapter.
        eventListAdapter.submitList(folderRemoveContext.recipients);
        // Shows the loader while loading is true; the view model's initial state sets it to true.
        binding.loadingView.setVisible(folderRemoveContext.loading);
    }

    @Override // ui.base.BaseFragment
    public void setAppComponent(AppInjector component) {
        component.inject(this);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // putSerializable needs a Serializable value, and HashMap implements Serializable, so the
        // snapshot is copied into one.
        HashMap map = new HashMap();
        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter == null) {
            eventListAdapter = null;
        }
        map.putAll(eventListAdapter.snapshotStates());
        // The same key that onViewCreated reads back on versions before TIRAMISU.
        outState.putSerializable("adapter_state_bundle_map", map);
    }

    @Override // ui.base.BaseFragment
    public Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function builds the view model from a SavedStateHandle; its logic lives in
        // LogoutEventHandler.
        return new LogoutEventHandler(4, this);
    }
}
