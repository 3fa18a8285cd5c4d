/*
 * Builds MainViewModel instances from one MainViewModelDependencies holder. The holder is stored
 * once by the constructor. Each createViewModel call then reads a value from every provider in it
 * and passes those values, after the given SavedStateHandle, into the MainViewModel constructor.
 * The factory keeps no other state, so it can be asked for any number of view models.
 */
package net.calrarex.mail.presentation.activity.main;

import accounts.PreloadController;
import accounts.PreloadScheduler;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account.usecase.AccountObserveSelectedIdUseCase;
import app.account.usecase.AccountSetSelectedIdUseCase;
import app.compose.nav.ComposeRouter;
import app.continuations.MainViewModelDependencies;
import app.dispatch.ops.ActionDispatcher2;
import app.domain.folder.ContactCountUseCase;
import app.intent.IntentActionHandler;
import app.logout.LogoutHandlerFactory;
import app.state.bind.FlowProvider;
import app.state.bind.ValueProvider;
import app.storage3.StorageSpaceObserver;
import app.tutorial2.TutorialStatusManager;
import drafts.DraftSaver;
import drafts.DraftSyncer;
import logout.LogoutEvents;
import app.alert.di.AlertByIdProvider;
import app.alert.di.AlertPresenterHolder;
import app.notify2.CountQuery;
import app.notify2.GetPermissionRequestedUseCase;
import app.lock.LockKeyProvider;
import app.settings6.OrientationLockLoader;
import messages.MessageRepository;
import minimized.MinimizedDraftsDelegateFactory;
import app.welmetia.HelperFactory;
import navigation.ProgressIndicator;
import notifications.MailboxMonitor;
import app.notify2.ItemQuery;
import operations.OperationControllerFactory;
import app.compose.nav.ComposeRouter;
import tutorial.TutorialStatusSetUseCase;
import app.di.binding.AccountProfileSource;
import app.di.binding.AccountProfileBinding;
import app.account.usecase.SettingsUseCase;
import app.account.usecase.SearchUseCase;

/**
 * The SavedStateHandle arrives with each call, while every other constructor argument comes from
 * the held dependencies.
 */
public final class MainViewModelFactory
implements MainViewModel.Factory {
    /**
     * Set once by the constructor and read on every create call. The argument a provider fills is
     * fixed by its position in the constructor call and its cast, not by its field name.
     */
    public final MainViewModelDependencies dependencies;

    /**
     * No null check is made here, so a null holder shows up only as a NullPointerException on the
     * first createViewModel call.
     */
    public MainViewModelFactory(MainViewModelDependencies mainViewModelDependencies) {
        this.dependencies = mainViewModelDependencies;
    }

    /**
     * savedState goes through unchanged as the first argument, and the holder supplies the 30
     * arguments after it. router and notifier are both cast to ComposeRouter, so swapping those
     * two would still compile and would pass each one into the other's parameter.
     */
    @Override
    public final MainViewModel createViewModel(SavedStateHandle savedState) {
        // Each provider is read with get() on every create call. The arguments are positional, so
        // their order must match the MainViewModel constructor exactly. The casts are checked only
        // here: a provider that yields the wrong type fails with ClassCastException when the view
        // model is created.
        return new MainViewModel(savedState, (ComposeRouter) this.dependencies.router.get(), (ComposeRouter) this.dependencies.notifier.get(), (ProgressIndicator) this.dependencies.progressIndicator.get(), (IntentActionHandler) this.dependencies.intentHandler.get(), (ValueProvider) this.dependencies.networkObserver.get(), (LogoutEvents) this.dependencies.onLogoutEvent.get(), (LockKeyProvider) this.dependencies.onLoginEvent.get(), (OrientationLockLoader) this.dependencies.onScreenEvent.get(), (DraftSyncer) this.dependencies.draftSyncer.get(), (DraftSaver) this.dependencies.draftSaver.get(), (AccountSetSelectedIdUseCase) this.dependencies.accountRepository.get(), (AccountObserveSelectedIdUseCase) this.dependencies.accountsObserver.get(), (FlowProvider) this.dependencies.accountChanges.get(), (PreloadController) this.dependencies.preloadController.get(), (PreloadScheduler) this.dependencies.preloadScheduler.get(), (StorageSpaceObserver) this.dependencies.scheduler.get(), (AlertPresenterHolder) this.dependencies.mailboxUpdater.get(), (GetPermissionRequestedUseCase) this.dependencies.pushRegistration.get(), (MailboxMonitor) this.dependencies.mailboxMonitor.get(), (ItemQuery) this.dependencies.preloadMailbox.get(), (CountQuery) this.dependencies.newMessageHandler.get(), (AlertByIdProvider) this.dependencies.mailboxEventHandler.get(), (ContactCountUseCase) this.dependencies.contactCount.get(), (MessageRepository) this.dependencies.messageRepository.get(), (LogoutHandlerFactory) this.dependencies.alertDelegateFactory.get(), (OperationControllerFactory) this.dependencies.operationControllerFactory.get(), (MinimizedDraftsDelegateFactory) this.dependencies.minimizedDraftsFactory.get(), (HelperFactory) this.dependencies.multiSelectFactory.get(), (TutorialStatusSetUseCase) this.dependencies.onboardingManager.get(), (TutorialStatusManager) this.dependencies.onboardingStorage.get());
    }
}
