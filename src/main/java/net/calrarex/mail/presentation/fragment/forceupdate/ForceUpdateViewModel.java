/*
 * Drives the force-update screen. onViewReady launches a coroutine in the view-model scope that
 * observes update state through ApplicationUpdateStateObserveUseCase and reports through a
 * ForwardingInsertContinuation. handleAction maps each ForceUpdateAction to an effect or a state
 * change. Back and close both post FinishApplication. The update button first sets the shown state
 * and then calls updateChecker with the scope and an EventHandlerContinuation. States go through
 * stateLiveData and one-shot effects through eventLiveData.
 */
package net.calrarex.mail.presentation.fragment.forceupdate;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

import app.di.binding.AccountProfileSource;
import app.di.binding.ApplicationGooglePlayUrlGetUseCase;
import app.di.binding.ApplicationUpdateStateObserveUseCase;

import app.continuations.ForwardingInsertContinuation;
import app.continuations.EventHandlerContinuation;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import app.format2.PendingLiveData;

import forceupdate.ForceUpdateStates;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ForceUpdateViewModel
extends BaseViewModel {
    /**
     * Holds the current observation so the next onViewReady can cancel it.
     */
    public Job updateJob;
    public final AccountProfileSource updateInteractor;
    public final ApplicationGooglePlayUrlGetUseCase updateChecker;

    public ForceUpdateViewModel(SavedStateHandle savedState, AccountProfileSource updateInteractor, ApplicationGooglePlayUrlGetUseCase updateChecker) {
        super(savedState);
        this.updateInteractor = updateInteractor;
        this.updateChecker = updateChecker;
        // The screen starts in the hidden state before any action arrives.
        this.stateLiveData.setValue(ForceUpdateStates.hiddenState);
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        ForceUpdateAction forceUpdateAction = (ForceUpdateAction)uiEvent;
        boolean backClicked = forceUpdateAction.equals(ForceUpdateAction.SystemBackClicked.INSTANCE);
        PendingLiveData<ForceUpdateEffect> events = this.eventLiveData;
        if (backClicked) {
            events.post(ForceUpdateEffect.FinishApplication.INSTANCE);
            return;
        }
        if (forceUpdateAction.equals(ForceUpdateAction.UpdateButtonClicked.INSTANCE)) {
            // The state is set before the call, so the view changes at once even if the checker
            // answers later.
            this.stateLiveData.setValue(ForceUpdateStates.shownState);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            EventHandlerContinuation callback = new EventHandlerContinuation(4, this);
            this.updateChecker.invoke(scope, callback);
            return;
        }
        // Any other action type fails with NoWhenBranchMatchedException.
        if (!forceUpdateAction.equals(ForceUpdateAction.CloseButtonClicked.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // Close ends the app in the same way as system back.
        events.post(ForceUpdateEffect.FinishApplication.INSTANCE);
    }

    @Override
    public final void onViewReady() {
        // Cancel a previous observation before starting a new one
        Job job = this.updateJob;
        if (job != null) {
            // Without this cancel, every re-created view would add another running observation
            // feeding the same callback.
            job.cancel((CancellationException) null);
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ForwardingInsertContinuation callback = new ForwardingInsertContinuation(5, this);
        AccountProfileSource accountProfileSource = this.updateInteractor;
        // Launched with an empty context and default start, so it runs on the view-model scope's
        // dispatcher and is cancelled together with that scope.
        this.updateJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplicationUpdateStateObserveUseCase(accountProfileSource, callback, null));
    }

    public static interface Factory
    extends ViewModelAssistedFactory<ForceUpdateViewModel> {
    }
}
