/*
 * Drives the screen for one forwarding email. The constructor publishes an empty, loading state
 * and starts a load in viewModelScope. handleAction either sends the user back, starts
 * confirmation after turning the loader on, or emits an event asking the fragment for a remove
 * dialog. The actual removal starts only in onAlertDismissed, when that dialog closes through its
 * remove button. The ConfirmationListener methods each emit a singleton event that the fragment
 * turns into a dialog, and onCleared disposes the stored subscription.
 */
package settings.lanlator;

import app.continuations.ActivityStateContinuation;
import app.continuations.EventHandlerContinuation;

import app.message.db.MessageInsertLambda;

import app.compose.nav.ComposeRouter;

import app.data.ForwardingConfirmRequest;
import app.data.ForwardingGetPerform;
import app.data.LanlatorDeletePerform;
import app.data.OptionalLoader;
import app.data.StringListLoader;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.internal.Intrinsics;

import app.alert.AlertCallback;

import confirmation.ConfirmationListener;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import app.updatable.Disposable;
import app.updatable.Updatable;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LanlatorViewModel extends BaseViewModel implements AlertCallback, ConfirmationListener {

    /**
     * The single address that every load, confirm and remove call works on.
     */
    public final String email;

    public final ForwardingConfirmRequest confirmUseCase;

    public final StringListLoader removeUseCase;

    public final ComposeRouter navigator;

    public Updatable forwarding;

    /**
     * Disposed in onCleared when it has been set.
     */
    public Disposable subscription;

    /**
     * Builds the view model from a SavedStateHandle and an email supplied at creation time.
     */
    public interface LanlatorViewModelFactory extends ViewModelFactory<LanlatorViewModel> {
        LanlatorViewModel create(SavedStateHandle savedStateHandle, String email);
    }

    public LanlatorViewModel(SavedStateHandle savedStateHandle, String email, ComposeRouter navigator, OptionalLoader configUseCase, ForwardingConfirmRequest confirmUseCase, StringListLoader removeUseCase) {
        super(savedStateHandle);
        this.email = email;
        this.navigator = navigator;
        this.confirmUseCase = confirmUseCase;
        this.removeUseCase = removeUseCase;

        // The initial state has no recipients and loading set to true, so the fragment shows the
        // loader until the load result arrives.
        stateLiveData.setValue(new LanlatorViewState(kotlin.collections.EmptyList.INSTANCE, true));

        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EventHandlerContinuation onLoaded = new EventHandlerContinuation(5, this);
        ForwardingGetPerform load = new ForwardingGetPerform(configUseCase, email, scope, null);
        // Runs the load in viewModelScope, so the load is cancelled with the scope when the view
        // model is cleared.
        TutorialMessageMapper.launchSyncTask(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, onLoaded, load);
    }

    @Override
    public final void handleAction(UiEvent event) {
        if (event.equals(ResultUnit.INSTANCE)) {
            navigator.goBack();
            return;
        }
        if (event instanceof DataPreload) {
            CollectIdsContinuation kind = null;
            DataPreload dataPreload = (DataPreload) event;
            String string = this.email;
            // Searches linearly for the first entry whose kind matches the action's kind, compared
            // with ==. If none matches, the action is ignored.
            Iterator it = CollectIdsContinuation.ENTRIES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((CollectIdsContinuation) next).kind == dataPreload.kind) {
                    kind = (CollectIdsContinuation) next;
                    break;
                }
            }
            CollectIdsContinuation actionKind = kind;
            if (actionKind != null) {
                // The first kind confirms the forwarding, the second asks to remove it.
                int iOrdinal = actionKind.ordinal();
                if (iOrdinal == 0) {
                    MutableLiveData stateData = stateLiveData;
                    LanlatorViewState folderRemoveContext = (LanlatorViewState) stateData.getValue();
                    // A missing state skips the loader update, but the confirm call still runs.
                    if (folderRemoveContext != null) {
                        stateData.setValue(LanlatorViewState.copy$default(folderRemoveContext, null, true, 1));
                    }

                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    // Confirms the address in viewModelScope. The MessageInsertLambda callback
                    // holds the email and this view model.
                    confirmUseCase.execute(scope, string, new MessageInsertLambda(2, string, this));
                    return;
                }
                if (iOrdinal == 1) {
                    // Nothing is removed yet. The event only asks the fragment for a confirmation
                    // dialog, and onAlertDismissed starts the delete.
                    AccountAttachmentsAction removeEvent = new AccountAttachmentsAction(string);

                    eventLiveData.setValue(removeEvent);
                    return;
                }
                // A kind with any other ordinal throws, so a new kind needs its own branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return;
        }
        // Events other than ResultUnit and DataPreload throw.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override // app.alert.AlertCallback
    public void onAlertAction(String tag, String actionId, Bundle arguments) {

    }

    @Override // app.alert.AlertCallback
    public void onAlertDismissed(String tag, String position, Bundle arguments) {
        // Any dismissal of the dialog tagged getConfigFailedDialogId leaves the screen, whatever
        // the position.
        if (tag.equals("getConfigFailedDialogId")) {
            this.navigator.goBack();
            return;
        }
        // Removal runs only when the remove dialog closes through the remove button. position is
        // compared null-safely, while tag must not be null.
        if (tag.equals("removeDialogId") && Intrinsics.areEqual(position, "removeDialogRemoveBtnId")) {
            MutableLiveData stateData = this.stateLiveData;
            LanlatorViewState state = (LanlatorViewState) stateData.getValue();
            if (state != null) {
                stateData.setValue(LanlatorViewState.copy$default(state, null, true, 1));
            }

            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // The delete use case takes a list, so the single address is wrapped. The delete runs
            // on the use case's IO dispatcher, with ActivityStateContinuation bound to this view
            // model.
            List emails = Collections.singletonList(this.email);
            ActivityStateContinuation onRemoved = new ActivityStateContinuation(3, this);
            StringListLoader useCase = this.removeUseCase;
            TutorialMessageMapper.launchSyncTask(scope, useCase.dispatchers.io, onRemoved, new LanlatorDeletePerform(useCase, emails, null));
        }
    }

    @Override // confirmation.ConfirmationListener
    public void showCodeLimit() {
        // The fragment shows the email_confirmation_code_limit dialog for this event.
        CountedFactory eventEmpty = CountedFactory.INSTANCE;

        eventLiveData.setValue(eventEmpty);
    }

    @Override // confirmation.ConfirmationListener
    public void showFallback() {
        // The fragment shows this as the forwarding_confirm_failed dialog.
        MoveResolver eventEmpty = MoveResolver.INSTANCE;

        eventLiveData.setValue(eventEmpty);
    }

    @Override // confirmation.ConfirmationListener
    public void showRequestLimit() {
        // The fragment shows this as the email_confirmation_request_limit dialog.
        AttachmentFilterNames eventEmpty = AttachmentFilterNames.INSTANCE;

        eventLiveData.setValue(eventEmpty);
    }

    @Override // confirmation.ConfirmationListener
    public void showRequestNotFound() {
        // The fragment shows this as the email_confirmation_request_not_found dialog.
        AccountAttachmentsPresenter eventEmpty = AccountAttachmentsPresenter.INSTANCE;

        eventLiveData.setValue(eventEmpty);
    }
}
