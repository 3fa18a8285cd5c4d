/*
 * Hosts a settings screen. It builds the view binding and fills a RecyclerView through an
 * EventListAdapter. renderState draws each SettingsFilterViewState, and handleEvent turns each
 * SettingsEvent into an adapter command, keyboard handling or a dialog. User input leaves as
 * actions through sendAction: from the back button and from the list's text callback. Results from
 * child screens arrive through listeners registered in onCreate. The adapter and the pending
 * scroll state are shared by onViewCreated, renderState, onSaveState and ScrollStateRestorer. The
 * adapter exists only between onViewCreated and onDestroyView, so every later use checks it for
 * null.
 */
package settings3;

import app.binding.SettingsBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.database.MessageFilterQuery;
import app.database.StatementBinder;
import app.database.MessageFilterQuery2;
import app.database.MixedActionCallback;

import app.db.WrappedQueryCallback;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.ui.compat.ViewUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ActivityUtils;

import app.settings.filter2.SenderResultListener;
import app.message.db.BranchingCallback;
import app.attachment3.ResultCallback;
import app.settings4.SettingsCallbackAdapter;
import app.settings.notification.ResultListenerAdapter;
import app.settings.screen.SettingsActionHandler;
import app.message.db.AttachmentSheetLambda;
import app.settings.folderfilter.FolderResultListener;
import app.settings.MessageActionsHandler;
import app.mail.handler.DbActionFunction;
import app.userrequest.UserRequestStatementBinder;
import app.settings4.SettingsBundleReader;
import settings2.ParcelExtras;
import app.di.AppInjector;
import app.auth.TwoFaContactAllFactory;
import app.auth.AdapterSupplier;
import app.auth.RequestBodySupplier;
import app.alert.AlertDialogFragment;
import app.continuations.TextStyler;
import app.format2.ItemIcon;
import app.list.EventListAdapter;
import app.listitem.EditTextAction;
import app.analytics5.AnalyticsScreen;
import app.settings.forwarding.SettingsForwardingAddFragment;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.screen.AttachmentScreen;
import confirmation.ConfirmationDialogFragment;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SettingsFragment extends BaseFragment {
    /**
     * Created in onViewCreated and dropped in onDestroyView, so it is null whenever no view
     * exists. In that case handleEvent, renderState and onSaveState skip their adapter work.
     */
    public EventListAdapter adapter;
    /**
     * Layout manager state read from the saved bundle in onViewCreated. ScrollStateRestorer
     * applies it after a list commit and clears it once the list is non-empty.
     */
    public Parcelable scrollState;
    /**
     * Seeded with AttachmentScreen.DEFAULT. Nothing in this class assigns a new value afterwards.
     */
    public final MutableStateFlow uiState;
    /**
     * Lazy with LazyThreadSafetyMode.NONE, so there is no locking. It must first be read from a
     * single thread; getRouter reads it on every call.
     */
    public final Object lazyViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RequestBodySupplier(8, this));
    /**
     * Returned by getViewModelKey; the key is the FilterEditViewModel class.
     */
    public final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FilterEditViewModel.class);

    public SettingsFragment() {
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Each request key below gets its own listener, wrapping a callback that holds this
        // fragment. FragmentKt.setFragmentResultListener registers on the parent fragment manager
        // with this fragment as lifecycle owner. Registering in onCreate therefore ties the
        // listeners to the fragment rather than to its view. A later registration for the same key
        // replaces the earlier one.
        DbActionFunction dbActionFunction = new DbActionFunction(7, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_sender", new SenderResultListener(dbActionFunction));

        BranchingCallback branchingCallback = new BranchingCallback(3, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_recipient", new ResultCallback(1, branchingCallback));

        MixedActionCallback mixedActionCallback = new MixedActionCallback(5, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_subject", new SettingsCallbackAdapter(1, mixedActionCallback));

        MessageFilterQuery messageFilterQuery = new MessageFilterQuery(4, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_size", new ResultListenerAdapter(2, messageFilterQuery));

        MessageActionsHandler messageActionsHandler = new MessageActionsHandler(2, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_move_to_folder", new SettingsActionHandler(1, messageActionsHandler));

        AttachmentSheetLambda attachmentSheetLambda = new AttachmentSheetLambda(2, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_forward", new ResultListenerAdapter(1, attachmentSheetLambda));

        StatementBinder statementBinder = new StatementBinder(5, this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "settings_filter_apply_to_folder", new FolderResultListener(statementBinder));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the adapter together with the view. handleEvent and renderState skip list
        // updates until onViewCreated builds a new adapter.
        this.adapter = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The callback is enabled from the start and tied to the view lifecycle owner, so it is
        // removed with the view. While it is active, a back press sends SaveAction instead of
        // running the default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SettingsFragment.this.sendAction(SaveAction.INSTANCE);
            }
        });

        // May be null; in that case both the adapter state and the scroll state start empty.
        Bundle mergeSavedState = mergeSavedState(bundle);

        MessageFilterQuery2 msq = new MessageFilterQuery2(3, this);
        SettingInputTextListener settingInputTextListener = new SettingInputTextListener(this);
        UserRequestStatementBinder userRequestStatementBinder = new UserRequestStatementBinder(6, this);

        Serializable serializable;
        // From TIRAMISU (API 33) on, the value is read through SettingsBundleReader. Older
        // releases use the untyped getSerializable with the same key that onSaveState writes.
        if (mergeSavedState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = SettingsBundleReader.getAdapterState(mergeSavedState);
            } else {
                serializable = mergeSavedState.getSerializable("settings_adapter_state_bundle_map");
            }
        } else {
            serializable = null;
        }
        // Any value other than a Map, including null, means no saved item state is handed to the
        // adapter.
        Map adapterState = serializable instanceof Map ? (Map) serializable : null;

        // Receives the three callbacks built above and the restored state map; every other slot is
        // null.
        adapter = new EventListAdapter(msq, null, null, null, settingInputTextListener, userRequestStatementBinder, null, null, adapterState, 206);
        // Uses the same version split as the adapter state, under the "scroll_state" key written
        // by onSaveState. The value is held here until ScrollStateRestorer applies it.
        this.scrollState = mergeSavedState != null
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(mergeSavedState) : mergeSavedState.getParcelable("scroll_state")
                : null;
        SettingsBinding binding = (SettingsBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        // ScrollStateRestorer and onSaveState read scroll state through this layout manager and do
        // nothing without one.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        actionBarView.setNavigationButtonClickListener(new TwoFaContactAllFactory(3, this));
        RecyclerViewUtils.attachTapListener(recyclerView, new AdapterSupplier(5, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        int id;
        // Inflated without attaching to the container. The three lookups run in order, and id
        // always holds the view being searched, so a failed lookup names exactly the missing view.
        View inflate = inflater.inflate(2131558501, container, false);
        id = 2131361851;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (actionBar != null) {
            ConstraintLayout container2 = (ConstraintLayout) inflate;
            id = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (loadingView != null) {
                id = 2131362564;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (recyclerView != null) {
                    // The root ConstraintLayout fills both the root slot and the container slot.
                    // handleEvent requests focus on container before it hides the keyboard.
                    return new SettingsBinding(container2, actionBar, container2, loadingView, recyclerView);
                }
            }
        }
        // Reached when any required child is missing. getResourceName turns the failing id into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The first call creates the value through the RequestBodySupplier given to the lazy;
        // later calls return that same instance.
        return (AnalyticsScreen) ((kotlin.Lazy) this.lazyViewModel).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        // Returns the one MutableStateFlow, typed as read-only.
        return this.uiState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    /**
     * Dispatches on the concrete event. The first two branches forward to a list item through the
     * adapter, the keyboard event moves focus, and the rest open dialogs. An event that matches no
     * branch ends in NoWhenBranchMatchedException. Every dialog branch first looks up its tag in
     * the child fragment manager and shows nothing if that tag is already present. A repeated or
     * redelivered event therefore never stacks a second copy.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        SettingsEvent settingsEvent = (SettingsEvent) event;

        if (settingsEvent instanceof SetSettingInputTextEvent) {
            SetSettingInputTextEvent setSettingInputTextEvent = (SetSettingInputTextEvent) settingsEvent;
            EventListAdapter eventListAdapter = this.adapter;
            if (eventListAdapter != null) {
                // dispatchOrQueue targets the item by id, which is always -5 for this event. With
                // no adapter, the event is dropped.
                eventListAdapter.dispatchOrQueue(setSettingInputTextEvent.itemId, new EditTextAction.SetText(setSettingInputTextEvent.text));
            }
        } else if (settingsEvent instanceof AutoreplyEnabledEvent) {
            AutoreplyEnabledEvent collectIdsContinuation = (AutoreplyEnabledEvent) settingsEvent;
            EventListAdapter eventListAdapter2 = this.adapter;
            if (eventListAdapter2 != null) {
                // Same routing, asking the item with the event's itemId to take focus.
                eventListAdapter2.dispatchOrQueue(collectIdsContinuation.itemId, EditTextAction.RequestFocus.INSTANCE);
            }
        } else if (settingsEvent.equals(HideKeyboardEvent.INSTANCE)) {
            ((SettingsBinding) getBinding()).container.requestFocus();
            // Focus moves to the container first, taking it away from any input. The keyboard is
            // hidden only while an activity is attached.
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }
        } else if (settingsEvent instanceof ShowRemoveFilterDialogEvent) {
            ShowRemoveFilterDialogEvent showRemoveFilterDialogEvent = (ShowRemoveFilterDialogEvent) settingsEvent;
            String alertId = showRemoveFilterDialogEvent.alertId;
            // The event's alertId serves both as the builder id and as the fragment tag checked
            // below.
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setTitle(2131887045);
                alertDialogBuilder.setMessage(2131887044);
                // The delete button carries the event's deleteButtonId, while the cancel button
                // uses the literal "cancel".
                alertDialogBuilder.addButton(2131887043, showRemoveFilterDialogEvent.deleteButtonId);
                alertDialogBuilder.addButton(2131887042, "cancel");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, alertId);
            }
        } else if (settingsEvent instanceof ShowSetupFailedDialogEvent) {
            ShowSetupFailedDialogEvent showSetupFailedDialogEvent = (ShowSetupFailedDialogEvent) settingsEvent;
            String alertId = showSetupFailedDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder2.setMessage(2131887136);
                alertDialogBuilder2.addButton(2131886150, "ok");
                alertDialogBuilder2.cancellable = true;
                alertDialogBuilder2.show(fragmentManager, alertId);
            }
        } else if (settingsEvent instanceof ShowUpdateLaterOrCancelChangesDialogEvent) {
            ShowUpdateLaterOrCancelChangesDialogEvent showUpdateLaterOrCancelChangesDialogEvent = (ShowUpdateLaterOrCancelChangesDialogEvent) settingsEvent;
            String alertId = showUpdateLaterOrCancelChangesDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder3.setTitle(2131887154);
                // Unlike the fixed alerts, the message resource comes from the event, and the
                // second button uses the event's cancelButtonId.
                alertDialogBuilder3.setMessage(showUpdateLaterOrCancelChangesDialogEvent.errorTextResourceId);
                alertDialogBuilder3.addButton(2131887155, "ok");
                alertDialogBuilder3.addButton(2131887153, showUpdateLaterOrCancelChangesDialogEvent.cancelButtonId);
                alertDialogBuilder3.vertical = true;
                alertDialogBuilder3.cancellable = true;
                alertDialogBuilder3.show(fragmentManager, alertId);
            }
        } else if (settingsEvent.equals(CacheWriter.INSTANCE)) {
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            // Opens SettingsForwardingAddFragment with add_to_active set to false. Its tag lets a
            // second event find it and return without showing another.
            if (fragmentManager.findFragmentByTag("add_forward_address_dialog") == null) {
                SettingsForwardingAddFragment settingsForwardingAddFragment = new SettingsForwardingAddFragment();
                settingsForwardingAddFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("add_to_active", Boolean.FALSE)));
                settingsForwardingAddFragment.show(getChildFragmentManager(), "add_forward_address_dialog");
            }
        } else if (settingsEvent.equals(ComposeEvents.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder4 = new AlertDialogFragment.AlertDialogBuilder("forward_max_addresses");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("forward_max_addresses") == null) {
                alertDialogBuilder4.setMessage(2131887058);
                alertDialogBuilder4.addButton(2131886150, "ok");
                alertDialogBuilder4.cancellable = true;
                alertDialogBuilder4.show(fragmentManager, "forward_max_addresses");
            }
        } else if (settingsEvent instanceof ShowConfirmForwardAddressDialogEvent) {
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_forward_address_dialog") == null) {
                ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                // The event's email is passed under the "email" argument key.
                confirmationDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("email", ((ShowConfirmForwardAddressDialogEvent) settingsEvent).email)));
                confirmationDialogFragment.show(getChildFragmentManager(), "confirm_forward_address_dialog");
            }
        } else if (settingsEvent.equals(AttachmentState.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder5 = new AlertDialogFragment.AlertDialogBuilder("confirm_email_request_limit_reached");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_email_request_limit_reached") == null) {
                // This alert and the next two share one pattern. TextStyler.bindTextRow receives
                // two string resources plus the "ok" id and its label, and the literal alert id
                // doubles as the tag.
                TextStyler.bindTextRow(alertDialogBuilder5, 2131887070, 2131887069, "ok", 2131886150);
                alertDialogBuilder5.cancellable = true;
                alertDialogBuilder5.show(fragmentManager, "confirm_email_request_limit_reached");
            }
        } else if (settingsEvent.equals(RequestNotFoundEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder6 = new AlertDialogFragment.AlertDialogBuilder("confirm_email_request_not_found");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_email_request_not_found") == null) {
                TextStyler.bindTextRow(alertDialogBuilder6, 2131887072, 2131887071, "ok", 2131886150);
                alertDialogBuilder6.cancellable = true;
                alertDialogBuilder6.show(fragmentManager, "confirm_email_request_not_found");
            }
        } else if (settingsEvent.equals(ConfirmEmailCodeLimitReachedEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder7 = new AlertDialogFragment.AlertDialogBuilder("confirm_email_code_limit_reached");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_email_code_limit_reached") == null) {
                TextStyler.bindTextRow(alertDialogBuilder7, 2131887068, 2131887067, "ok", 2131886150);
                alertDialogBuilder7.cancellable = true;
                alertDialogBuilder7.show(fragmentManager, "confirm_email_code_limit_reached");
            }
        } else if (settingsEvent instanceof ShowSelectParamsDialogEvent) {
            ShowSelectParamsDialogEvent showSelectParamsDialogEvent = (ShowSelectParamsDialogEvent) settingsEvent;
            String alertId = showSelectParamsDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder8 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder8.cancellable = true;
                // Here cancellable is set before bindTextRow, and the extra button uses the
                // event's cancelButtonId.
                TextStyler.bindTextRow(alertDialogBuilder8, 2131887128, 2131887127, "ok", 2131887126);
                alertDialogBuilder8.addButton(2131887125, showSelectParamsDialogEvent.cancelButtonId);
                alertDialogBuilder8.show(fragmentManager, alertId);
            }
        } else if (settingsEvent instanceof FilterApplyResultEvent) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder9 = new AlertDialogFragment.AlertDialogBuilder("filter_apply_result");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("filter_apply_result") == null) {
                alertDialogBuilder9.cancellable = true;
                alertDialogBuilder9.setTitle(2131887124);
                // The count is converted to a string for the format argument, so a count of 12 is
                // passed as "12".
                alertDialogBuilder9.setMessage(getString(2131887123, String.valueOf(((FilterApplyResultEvent) settingsEvent).count)));
                alertDialogBuilder9.addButton(2131887122, "ok");
                alertDialogBuilder9.cancellable = true;
                alertDialogBuilder9.show(fragmentManager, "filter_apply_result");
            }
        } else if (settingsEvent instanceof ShowAutoreplyEmptyDialogEvent) {
            ShowAutoreplyEmptyDialogEvent showAutoreplyEmptyDialogEvent = (ShowAutoreplyEmptyDialogEvent) settingsEvent;
            String alertId = showAutoreplyEmptyDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder10 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                TextStyler.bindTextRow(alertDialogBuilder10, 2131887039, 2131887038, "ok", 2131886150);
                // The extra button uses the event's restoreButtonId.
                alertDialogBuilder10.addButton(2131887041, showAutoreplyEmptyDialogEvent.restoreButtonId);
                alertDialogBuilder10.cancellable = true;
                alertDialogBuilder10.show(fragmentManager, alertId);
            }
        } else if (settingsEvent instanceof ForwardingConfirmFailedEvent) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder11 = new AlertDialogFragment.AlertDialogBuilder("forwarding_confirm_failed");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("forwarding_confirm_failed") == null) {
                alertDialogBuilder11.setMessage(2131887135);
                alertDialogBuilder11.addButton(2131887066, "cancel");
                alertDialogBuilder11.cancellable = true;
                alertDialogBuilder11.show(fragmentManager, "forwarding_confirm_failed");
            }
        } else {
            // ForwardAddedEvent is the only event the final branch accepts; any other event
            // reaching this point throws.
            if (!settingsEvent.equals(ForwardAddedEvent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder12 = new AlertDialogFragment.AlertDialogBuilder("confirmation_not_required");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirmation_not_required") == null) {
                alertDialogBuilder12.setMessage(2131887065);
                alertDialogBuilder12.addButton(2131886150, "ok");
                alertDialogBuilder12.cancellable = true;
                alertDialogBuilder12.show(fragmentManager, "confirmation_not_required");
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        // Applies the whole state on each call: the icon, the title formatted with the context and
        // an empty argument list, the item list, and finally the loading visibility.
        SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) viewState;
        SettingsBinding settingsBinding = (SettingsBinding) getBinding();

        ItemIcon itemIcon = settingsFilterViewState.navigationIcon;
        ActionBarView actionBarView = settingsBinding.actionBar;
        actionBarView.setNavigationIcon(itemIcon);

        Context context = requireContext();
        actionBarView.setTitle(settingsFilterViewState.titleText.format(context, kotlin.collections.EmptyList.INSTANCE), null);

        EventListAdapter eventListAdapter = this.adapter;
        if (eventListAdapter != null) {
            // A new ScrollStateRestorer is passed to submitList as its callback for each state.
            // With no adapter, the list update is skipped but the rest of the state still renders.
            eventListAdapter.submitList(settingsFilterViewState.settingsItemList, new ScrollStateRestorer(this, settingsFilterViewState, settingsBinding));
        }
        settingsBinding.loadingView.setVisible(settingsFilterViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // Field injection into this fragment happens here, through the app injector.
        appInjector.inject(this);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // Writes under the same two keys that onViewCreated reads. The scroll state is stored only
        // when the layout manager produces one.
        RecyclerView.LayoutManager layoutManager = ((SettingsBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable savedState = layoutManager.onSaveInstanceState();
            if (savedState != null) {
                bundle.putParcelable("scroll_state", savedState);
            }
        }

        EventListAdapter adapter = this.adapter;
        if (adapter != null) {
            kotlin.collections.builders.MapBuilder snapshot = adapter.snapshotStates();
            // The snapshot is copied into a HashMap, a Serializable map that passes
            // onViewCreated's Map check.
            bundle.putSerializable("settings_adapter_state_bundle_map", new HashMap<>(snapshot));
        }
    }

    @Override // ui.base.BaseFragment
    public final kotlin.jvm.functions.Function1<androidx.lifecycle.SavedStateHandle, androidx.lifecycle.ViewModel> createViewModelFactory() {
        // The returned function builds the view model from a SavedStateHandle, through a
        // WrappedQueryCallback that holds this fragment.
        return new WrappedQueryCallback(4, this);
    }
}
