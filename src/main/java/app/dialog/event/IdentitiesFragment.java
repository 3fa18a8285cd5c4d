/*
 * Hosts the identity-editing screen. createBinding inflates a layout holding an action bar, a
 * delayed loading view and a recycler. onViewCreated sends back presses as BackEvent and builds
 * the EventListAdapter from handler objects bound to this fragment. renderState copies
 * IdentityViewState items and the loading flag onto those views. handleEvent turns each
 * IdentitiesEffect into an alert dialog, a text update for one list item, or a keyboard-hide and
 * focus change. The adapter field is shared by these paths and is set only in onViewCreated.
 * Per-item adapter state survives recreation through saveExtraState and onViewCreated.
 */
package app.dialog.event;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.IdentitiesBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.continuations.TextStyler;
import app.di.AppInjector;
import kotlin.jvm.functions.Function1;
import app.list.EventListAdapter;
import app.listitem.EditTextAction;
import app.screen.AttachmentScreen;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.compat.ActivityUtils;
import app.ui.compat.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import settings.datanetwork.NotifyEventBundles;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class IdentitiesFragment extends BaseFragment {

    /**
     * Null until onViewCreated assigns it. renderState, saveExtraState and the SetNameEvent branch
     * of handleEvent call it without a null check, so they must run after view creation.
     */
    public EventListAdapter adapter;
    /**
     * Returned by getViewModelKey, naming EditIdentityViewModel as this screen's view model class.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditIdentityViewModel.class);
    /**
     * Analytics identity returned by getRouter: marked selected, with the key path settings,
     * identities, edit.
     */
    public final AnalyticsScreen analyticsScreen = new AnalyticsScreen(
            SelectionState.Selected.instance,
            new GenericAnalyticsScreenKey(
                    CollectionsKt.listOf(new String[]{
                            "settings",
                            "identities",
                            "edit"
                    })
            )
    );
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed by getStateFlow; no code in this class
     * ever sets a new value.
     */
    public final MutableStateFlow screenState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return analyticsScreen;
    }

    /**
     * Looks up the three required children one by one, storing each id in id before its lookup.
     * When a lookup returns null, the later assignments are skipped, so the exception below names
     * that first missing view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131558516, container, false);

        int id = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(root, id);
        if (actionBar != null) {
            id = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(root, id);
            if (loadingView != null) {
                id = 2131362489;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the inflated layout's root must be
                    // one; the children are passed in the order recycler, loading view, action
                    // bar.
                    return new IdentitiesBinding(
                            (ConstraintLayout) root,
                            recyclerView,
                            loadingView,
                            actionBar
                    );
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed. It is created enabled, so while registered a back press sends BackEvent
        // instead of running the default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                sendAction(BackEvent.instance);
            }
        });

        // Restores the per-item adapter states that saveExtraState wrote; with no merged bundle or
        // no stored entry, the adapter starts with null state.
        Bundle mergedState = mergeSavedState(savedInstanceState);
        Serializable stateMap = null;
        if (mergedState != null) {
            // From API 33 the entry is read through NotifyEventBundles.getAdapterStateMap; older
            // releases use the untyped getSerializable on the key that saveExtraState writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                stateMap = NotifyEventBundles.getAdapterStateMap(mergedState);
            } else {
                stateMap = mergedState.getSerializable("adapter_state_bundle_map");
                if (stateMap == null) stateMap = null;
            }
        }

        DispatchFunction dispatchHandler = new DispatchFunction(0, this);
        ButtonClickHandler buttonHandler = new ButtonClickHandler(this);
        NameTextChangeHandler nameHandler = new NameTextChangeHandler(this);

        // The saved value reaches the adapter only if it is a Map; any other Serializable is
        // passed as null, so no state is restored.
        adapter = new EventListAdapter(
                dispatchHandler,
                buttonHandler,
                null,
                null,
                nameHandler,
                null,
                null,
                null,
                stateMap instanceof Map ? (Map) stateMap : null,
                236
        );

        IdentitiesBinding binding = (IdentitiesBinding) getBinding();

        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);

        RecyclerView recycler = binding.recyclerView;
        ViewUtils.applyImeInsets(recycler);

        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        requireContext();
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        EventListAdapter eventAdapter = adapter;
        recycler.setAdapter(eventAdapter != null ? eventAdapter : null);

        actionBar.setNavigationButtonClickListener(new DeferredProvider(0, this));
    }

    /**
     * Snapshots each item's adapter state and stores it under adapter_state_bundle_map, the key
     * onViewCreated reads. The copy into a HashMap gives putSerializable a Serializable value,
     * since a plain Map reference is not one.
     */
    @Override
    public final void saveExtraState(Bundle outState) {
        EventListAdapter currentAdapter = adapter;
        EventListAdapter activeAdapter = currentAdapter;
        if (currentAdapter == null) activeAdapter = null;

        Map stateMap = activeAdapter.snapshotStates();
        HashMap hashMap = new HashMap(stateMap);
        outState.putSerializable("adapter_state_bundle_map", hashMap);
    }

    /**
     * Gives the base class an EventDispatchFunction, with id 0 and bound to this fragment, as the
     * function that builds the view model from a SavedStateHandle.
     */
    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new EventDispatchFunction(0, this);
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return screenState;
    }

    /**
     * The state must be an IdentityViewState or the cast throws. submitList hands the items to the
     * adapter, which diffs them against its current list off the main thread, and the loading
     * view's visibility follows isLoadingShown.
     */
    @Override
    public final void renderState(ViewState state) {
        IdentityViewState identityState = (IdentityViewState) state;

        EventListAdapter currentAdapter = adapter;
        ListAdapter activeAdapter = currentAdapter;
        if (currentAdapter == null) activeAdapter = null;

        activeAdapter.submitList(identityState.items);

        IdentitiesBinding binding = (IdentitiesBinding) getBinding();
        DelayedLoadingView loadingView = binding.loadingView;

        boolean isLoadingShown = identityState.isLoadingShown;
        loadingView.setVisible(isLoadingShown);
    }

    /**
     * Each dialog branch keys its AlertDialogBuilder and child-fragment tag by a result id. It
     * first checks the child FragmentManager for a fragment with that tag, so an effect delivered
     * again while its dialog is still shown is dropped instead of stacking a second copy.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        IdentitiesEffect identityEffect = (IdentitiesEffect) event;
        FragmentManager manager;
        AlertDialogFragment.AlertDialogBuilder dialogBuilder;
        String resultKey;
        String remove_failed_dialog;
        String confirm_success_dialog;
        String confirm_failed_dialog;
        String name_empty_dialog;

        if (identityEffect instanceof ShowSetupIdentityFailedDialogEvent) {
            ShowSetupIdentityFailedDialogEvent failedEvent =
                    (ShowSetupIdentityFailedDialogEvent) identityEffect;
            resultKey = failedEvent.alertId;

            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder(resultKey);
            manager = getChildFragmentManager();
            if (manager.findFragmentByTag(resultKey) == null) {
                dialogBuilder.setMessageResource(2131887291);
                dialogBuilder.addButton(2131886150, "ok");
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, resultKey);
            }
        } else if (identityEffect instanceof SetNameEvent) {
            EventListAdapter currentAdapter = adapter;
            if (currentAdapter == null) {
                currentAdapter = null;
            }

            SetNameEvent setNameEvent =
                    (SetNameEvent) identityEffect;
            // The new name goes straight to the list item whose id is itemId, through
            // dispatchOrQueue as an EditTextAction.SetText, not through renderState's item list.
            long itemId = setNameEvent.itemId;
            String name = setNameEvent.name.text;

            EditTextAction.SetText setTextAction = new EditTextAction.SetText(name);
            currentAdapter.dispatchOrQueue(itemId, setTextAction);
        } else if (identityEffect instanceof ShowErrorDialogEvent) {
            ShowErrorDialogEvent errorEvent =
                    (ShowErrorDialogEvent) identityEffect;
            resultKey = errorEvent.alertId;

            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder(resultKey);
            manager = getChildFragmentManager();
            if (manager.findFragmentByTag(resultKey) == null) {
                int textResId = errorEvent.textResourceId;
                dialogBuilder.setMessageResource(textResId);
                // With hasOkButton, an ok button is added before the event's cancel button and
                // vertical is set; without it, the dialog has only the cancel button.
                if (errorEvent.hasOkButton) {
                    dialogBuilder.addButton(2131887290, "ok");
                    dialogBuilder.vertical = true;
                }
                dialogBuilder.addButton(2131887289, errorEvent.cancelButtonId);
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, resultKey);
            }
        } else if (identityEffect instanceof ShowRemoveDialogEvent) {
            ShowRemoveDialogEvent removeEvent =
                    (ShowRemoveDialogEvent) identityEffect;
            resultKey = removeEvent.alertId;

            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder(resultKey);
            manager = getChildFragmentManager();
            if (manager.findFragmentByTag(resultKey) == null) {
                dialogBuilder.setTitleResource(2131887318);
                // The message resource is formatted with the event's email as the first argument
                // and its name as the second.
                String formatted = getString(
                        2131887316,
                        removeEvent.email,
                        removeEvent.name
                );
                dialogBuilder.setMessage(formatted);
                // The remove button reports the event's removeButtonId, while the second button
                // always reports cancel.
                dialogBuilder.addButton(2131887317, removeEvent.removeButtonId);
                dialogBuilder.addButton(2131887315, "cancel");
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, resultKey);
            }
        } else if (identityEffect instanceof ShowErrorNoConfirmIdentitiesDialogEvent) {
            ShowErrorNoConfirmIdentitiesDialogEvent noConfirmEvent =
                    (ShowErrorNoConfirmIdentitiesDialogEvent) identityEffect;
            resultKey = noConfirmEvent.alertId;

            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder(resultKey);
            manager = getChildFragmentManager();
            if (manager.findFragmentByTag(resultKey) == null) {
                dialogBuilder.setTitleResource(2131887324);
                String formatted = getString(
                        2131887323,
                        noConfirmEvent.email,
                        noConfirmEvent.name
                );
                dialogBuilder.setMessage(formatted);
                dialogBuilder.addButton(2131887289, noConfirmEvent.cancelButtonId);
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, resultKey);
            }
        } else if (identityEffect.equals(RemoveFailedEvent.instance)) {
            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder("remove_failed_dialog");
            manager = getChildFragmentManager();
            remove_failed_dialog = "remove_failed_dialog";
            if (manager.findFragmentByTag(remove_failed_dialog) == null) {
                dialogBuilder.setMessageResource(2131887319);
                dialogBuilder.addButton(2131887289, "ok");
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, remove_failed_dialog);
            }
        } else if (identityEffect.equals(ConfirmSuccessEvent.instance)) {
            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder("confirm_success_dialog");
            manager = getChildFragmentManager();
            confirm_success_dialog = "confirm_success_dialog";
            if (manager.findFragmentByTag(confirm_success_dialog) == null) {
                TextStyler.bindTextRow(dialogBuilder, 2131887288, 2131887287, "ok", 2131886148);
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, confirm_success_dialog);
            }
        } else if (identityEffect.equals(ConfirmFailedEvent.instance)) {
            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder("confirm_failed_dialog");
            manager = getChildFragmentManager();
            confirm_failed_dialog = "confirm_failed_dialog";
            if (manager.findFragmentByTag(confirm_failed_dialog) == null) {
                TextStyler.bindTextRow(dialogBuilder, 2131887286, 2131887285, "ok", 2131886150);
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, confirm_failed_dialog);
            }
        } else if (identityEffect instanceof ShowNameEmptyDialogEvent) {
            ShowNameEmptyDialogEvent nameEmptyEvent =
                    (ShowNameEmptyDialogEvent) identityEffect;
            resultKey = nameEmptyEvent.alertId;

            dialogBuilder = new AlertDialogFragment.AlertDialogBuilder(resultKey);
            manager = getChildFragmentManager();
            // The builder gets the event's alertId, but the duplicate check and show use the fixed
            // tag name_empty_dialog. At most one such dialog is open, whatever alertId the event
            // carries.
            name_empty_dialog = "name_empty_dialog";
            if (manager.findFragmentByTag(name_empty_dialog) == null) {
                int titleResId = 2131887321;
                int explanation = 2131887320;
                TextStyler.bindTextRow(dialogBuilder, titleResId, explanation, "ok", 2131886150);
                // Besides what bindTextRow adds, this button reports the event's cancelButtonId.
                dialogBuilder.addButton(2131887289, nameEmptyEvent.cancelButtonId);
                dialogBuilder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                dialogBuilder.show(manager, name_empty_dialog);
            }
        } else {
            // FocusEvent is the only effect left. Any other IdentitiesEffect subclass throws
            // NoWhenBranchMatchedException, so a new effect type needs its own branch above.
            boolean equals = identityEffect.equals(FocusEvent.instance);
            if (!equals) {
                throw new NoWhenBranchMatchedException();
            }

            // getActivity is null once the fragment is detached, so the keyboard is hidden only
            // while attached; the focus request on the root runs either way.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }

            IdentitiesBinding binding = (IdentitiesBinding) getBinding();
            ConstraintLayout root = binding.root;
            root.requestFocus();
        }
    }
}
