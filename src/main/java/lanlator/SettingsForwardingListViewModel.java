/*
 * Drives the forwarding list screen: it holds the list state, reacts to list clicks, back presses
 * and dialog results, and raises one-off events through events. The constructor seeds a loading
 * state with no rows and starts observing lanlator data; StateUpdateLambda kind 0 rebuilds the
 * rows from a Lanlator through ForwardingLambda kind 0. The row ids set there steer onAction: -1
 * offers to add an address, -2 asks to remove all, and a non-negative id opens that forwarding by
 * position. Confirming remove-all shows loading and launches one delete of every listed email.
 */
package lanlator;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import app.alert.AlertCallback;
import app.updatable.Updatable;
import app.format2.SingleLiveEvent;
import app.forwarding.Forwarding;
import app.forwarding.Lanlator;
import app.settings.forwarding.AddForwardingNavigator;
import confirmation.ConfirmationListener;
import app.data.LanlatorGet;
import app.data.LanlatorDeletePerform;
import app.data.StringListLoader;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import ui.base.BaseViewModel;
import app.compose.nav.ComposeRouter;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine3.TutorialMessageMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Screen model for the forwarding list. Reads of lanlator always allow for it being null or
 * holding no value yet.
 */
public final class SettingsForwardingListViewModel extends BaseViewModel
        implements AlertCallback, AddForwardingNavigator, ConfirmationListener {
    /**
     * Source of the current forwardings and addresses; onAction and onAlertDismissed read items
     * and addresses from its value.
     */
    public Updatable<Lanlator> lanlator;
    public final ComposeRouter router;
    public final StringListLoader removeLanlatorUseCase;

    public SettingsForwardingListViewModel(SavedStateHandle savedStateHandle, ComposeRouter router, LanlatorGet observeLanlator,
            StringListLoader removeLanlatorUseCase) {
        super(savedStateHandle);
        this.router = router;
        this.removeLanlatorUseCase = removeLanlatorUseCase;
        // The first state has isLoadingShown true and no rows.
        stateLiveData.setValue(new SettingsForwardingListViewState(true, EmptyList.INSTANCE));
        // Observation runs in the view model's scope with LanlatorCallback kind 0 as the receiver,
        // so it ends when that scope is cancelled.
        observeLanlator.invoke(ViewModelKt.getViewModelScope(this), new LanlatorCallback(0, this));
    }

    @Override
    public final void onEmailAdded(String email, boolean isConfirmationRequired) {
        SingleLiveEvent<ForwardingListEvent> events = this.events;
        // An address that needs confirming opens the confirm dialog carrying that address. Any other
        // address raises the confirmation-not-required event.
        if (isConfirmationRequired) {
            events.i(new ShowConfirmDialogEvent(email));
            return;
        }
        events.i(ShowConfirmationNotRequiredEvent.INSTANCE);
    }

    /**
     * onClose, showFallback, onBack, showCodeLimit, showRequestNotFound and showRequestLimit each
     * raise one fixed event and change no state.
     */
    @Override
    public final void onClose() {
        ShowRequestLimitEvent event = ShowRequestLimitEvent.INSTANCE;
        events.i(event);
    }

    @Override
    public final void showFallback() {
        ShowConfirmFailedEvent event = ShowConfirmFailedEvent.INSTANCE;
        events.i(event);
    }

    /**
     * Button actions are ignored; only dismissal results below lead to any work.
     */
    @Override
    public final void onAlertAction(String tag, String button, Bundle bundle) {}

    /**
     * Only tag "remove_all" with button "remove_all_remove", and tag "setup_lanlator_failed", do
     * anything; tag must not be null, since equals is called on it.
     */
    @Override
    public final void onAlertDismissed(String tag, String button, Bundle bundle) {
        if (tag.equals("remove_all")) {
            if (Intrinsics.areEqual(button, "remove_all_remove")) {
                MutableLiveData state = this.stateLiveData;
                Object current = state.getValue();
                if (current != null) {
                    // Mask 1 keeps the current rows and sets isLoadingShown to true, which also
                    // makes onAction ignore back from now on.
                    state.setValue(SettingsForwardingListViewState.copy((SettingsForwardingListViewState) current, null, true, 1));
                }
                // Removal needs a loaded value; when lanlator or its value is null nothing is
                // launched and isLoadingShown stays true.
                Updatable<Lanlator> lanlator = this.lanlator;
                if (lanlator != null) {
                    Lanlator value = lanlator.getValue();
                    if (value != null) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                        Iterable items = value.items;
                        // Every listed email is collected in list order, and the whole list goes
                        // to one LanlatorDeletePerform run on the use case's I/O dispatcher, with
                        // RemoveCallback kind 0 as the callback.
                        ArrayList<String> emails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (Forwarding forwarding : (Iterable<Forwarding>) items) {
                            emails.add(forwarding.email);
                        }
                        RemoveCallback callback = new RemoveCallback(0, this);
                        StringListLoader useCase = this.removeLanlatorUseCase;
                        TutorialMessageMapper.launchSyncTask(scope, useCase.dispatchers.ioDispatcher, callback, new LanlatorDeletePerform(useCase, emails, null));
                        return;
                    }
                }
            }
        } else if (tag.equals("setup_lanlator_failed")) {
            router.goBack();
        }
    }

    @Override
    public final void onBack() {
        ShowCodeLimitEvent event = ShowCodeLimitEvent.INSTANCE;
        events.i(event);
    }

    @Override
    public final void showCodeLimit() {
        ShowCodeLimitEvent event = ShowCodeLimitEvent.INSTANCE;
        events.i(event);
    }

    @Override
    public final void showRequestNotFound() {
        ShowRequestNotFoundEvent event = ShowRequestNotFoundEvent.INSTANCE;
        events.i(event);
    }

    @Override
    public final void showRequestLimit() {
        ShowRequestLimitEvent event = ShowRequestLimitEvent.INSTANCE;
        events.i(event);
    }

    @Override
    public final void onAction(UiEvent action) {
        // The cast requires a ForwardingListAction, and an action that is neither BackClickAction
        // nor ItemClickAction throws NoWhenBranchMatchedException.
        ForwardingListAction listAction = (ForwardingListAction) action;
        boolean equals = listAction.equals(BackClickAction.INSTANCE);
        ComposeRouter router = this.router;
        if (equals) {
            // A missing state counts as not loading, so back still goes through.
            SettingsForwardingListViewState current = (SettingsForwardingListViewState) stateLiveData.getValue();
            // Back is ignored while the loading indicator is shown
            if (current == null || !current.isLoadingShown) {
                router.goBack();
                return;
            }
        } else {
            if (!(listAction instanceof ItemClickAction)) {
                throw new NoWhenBranchMatchedException();
            }
            long id = ((ItemClickAction) listAction).id;
            SingleLiveEvent<ForwardingListEvent> events = this.events;
            // Id -1 is the add button; the add screen is offered only while the addresses set has
            // fewer than 20 entries. Example: 19 addresses raise ShowAddForwardingEvent, 20 raise
            // ShowLimitReachedEvent.
            if (id == -1L) {
                Updatable<Lanlator> lanlator = this.lanlator;
                if (lanlator != null) {
                    Lanlator value = lanlator.getValue();
                    if (value != null) {
                        if (((Set) value.addresses.getValue()).size() < 20L) {
                            events.i(ShowAddForwardingEvent.INSTANCE);
                            return;
                        }
                        events.i(ShowLimitReachedEvent.INSTANCE);
                        return;
                    }
                }
            } else {
                // Id -2 is the red remove-all button.
                if (id == -2L) {
                    events.i(new ShowRemoveAllDialogEvent());
                    return;
                }
                Updatable<Lanlator> lanlator = this.lanlator;
                if (lanlator != null) {
                    Lanlator value = lanlator.getValue();
                    if (value != null) {
                        List<Forwarding> items = value.items;
                        if (items != null) {
                            // Any other id is a row position: getOrNull gives null for -3, -4 or
                            // an index past the end, so those clicks do nothing. Example: id 1
                            // with two items opens the second forwarding.
                            Forwarding forwarding = CollectionsKt.getOrNull(items, (int) id);
                            if (forwarding != null) {
                                String email = forwarding.email;
                                if (email != null) {
                                    // A null email leaves the screen where it is.
                                    router.push(new net.calrarex.mail.presentation.activity.main.MainScreenAction.SettingsForwarding(email));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public interface Factory extends ViewModelAssistedFactory<SettingsForwardingListViewModel> {}

    /** One-off events for the screen: dialogs, errors and reloads; each reaches the screen once. */
    public final SingleLiveEvent<ForwardingListEvent> events = new SingleLiveEvent<>();
}
