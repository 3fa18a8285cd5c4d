package net.calrarex.mail.presentation.activity.main;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account.usecase.AccountUseCase;
import app.account.usecase.AttachmentUseCase;
import app.account.usecase.DraftUseCase;
import app.account.usecase.SearchUseCase;
import app.account.usecase.SettingsUseCase;
import app.account.usecase.ThreadsUseCase;
import app.continuations.MainViewModelDependencies;
import app.di.binding.AccountProfileBinding;
import app.di.binding.AccountProfileSource;
import dispatch.Dispatcher;
import domain.AnalyticsUseCase;
import domain.ContactsUseCase;
import logging.Logger;
import mailbox.MailboxUseCase;
import notify.Notifier;
import prefs.PreferencesStore;
import prefs.ResourceProvider;
import sync.CacheUseCase;
import sync.PushUseCase;
import sync.SignatureUseCase;
import sync.SyncUseCase;
import java.time.Clock;

/**
 * Builds a MainViewModel from the providers held in MainViewModelDependencies and keeps no other
 * state.
 */
public final class MainViewModelFactory
implements MainViewModel.Factory {
    public final MainViewModelDependencies dependencies;

    public MainViewModelFactory(MainViewModelDependencies mainViewModelDependencies) {
        this.dependencies = mainViewModelDependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedState) {
        // Each provider is read with get() on every create call. The arguments are positional, so
        // their order must match the MainViewModel constructor exactly. The casts are checked only
        // here: a provider that yields the wrong type fails with ClassCastException when the view
        // model is created. foldersUseCase and labelsUseCase are passed as AccountProfileSource
        // and AccountProfileBinding.
        return new MainViewModel(savedState, this.dependencies.contextGateway.get(), this.dependencies.ruleStore.get(), this.dependencies.queueStore.get(), this.dependencies.tokenStore.get(), (Dispatcher) this.dependencies.dispatcher.get(), (Notifier) this.dependencies.notifier.get(), (Clock) this.dependencies.clock.get(), (Logger) this.dependencies.logger.get(), (AccountProfileSource) this.dependencies.foldersUseCase.get(), (AccountProfileBinding) this.dependencies.labelsUseCase.get(), (ThreadsUseCase) this.dependencies.threadsUseCase.get(), (SettingsUseCase) this.dependencies.settingsUseCase.get(), (AccountUseCase) this.dependencies.accountUseCase.get(), (SearchUseCase) this.dependencies.searchUseCase.get(), (DraftUseCase) this.dependencies.draftUseCase.get(), (AttachmentUseCase) this.dependencies.attachmentUseCase.get(), (ContactsUseCase) this.dependencies.contactsUseCase.get(), (SignatureUseCase) this.dependencies.signatureUseCase.get(), (PushUseCase) this.dependencies.pushUseCase.get(), (SyncUseCase) this.dependencies.syncUseCase.get(), (CacheUseCase) this.dependencies.cacheUseCase.get(), (AnalyticsUseCase) this.dependencies.analyticsUseCase.get(), (MailboxUseCase) this.dependencies.mailboxUseCase.get(), this.dependencies.inboxFlow.get(), this.dependencies.notificationFlow.get(), this.dependencies.featureFlow.get(), this.dependencies.sessionFlow.get(), this.dependencies.connectivityFlow.get(), (PreferencesStore) this.dependencies.preferencesStore.get(), (ResourceProvider) this.dependencies.resourceProvider.get());
    }
}
