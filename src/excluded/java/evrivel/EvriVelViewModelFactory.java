/*
 * Builds EvriVelViewModel instances by pulling each shared dependency out of an
 * EvriVelDependencies bundle. It passes those dependencies, together with the per-instance handle
 * and controllers, to the view model's constructor. Nothing is cached between calls: each create
 * call invokes get() on all twenty-five providers, so whether two view models receive the same
 * instance is decided by each provider's get().
 */
package evrivel;

import accounts.AccountStore;

import actions.ArchiveMessagesUseCase;
import actions.DeleteMessagesUseCase;
import actions.MoveMessagesUseCase;
import actions.UnflagMessagesUseCase;

import ads.AdsLoader;

import androidx.lifecycle.P_2;

import avatars.AvatarLoader;

import banners.BannerManager;

import connectivity.NetworkMonitor;

import dialogs.DeleteDialogHandler;
import dialogs.MoveDialogHandler;
import dialogs.SpamDialogHandler;

import downloads.DownloadController;

import events.EventBus;

import folders.FolderInteractor;
import folders.FolderListUseCase;
import folders.SelectFolderUseCase;

import listui.ScrollController;
import listui.SelectionController;
import listui.SwipeController;

import logging.Logger;

import prefs.AccountPreferences;
import prefs.DisplayPreferences;

import routing.Navigator;

import sync.SyncScheduler;

import usecase.FlagMessagesUseCase;
import usecase.GetMessagesUseCase;
import usecase.MarkReadUseCase;
import usecase.MarkUnreadUseCase;
import usecase.ObserveMessagesUseCase;
import usecase.SpamMessagesUseCase;

/**
 * Creates EvriVelViewModel. It combines the arguments passed for each instance with
 * dependencies resolved from EvriVelDependencies.
 */
public final class EvriVelViewModelFactory implements EvriVelViewModel.Factory {
    /**
     * Read on every create call. It is the factory's only state, and it is fixed at construction.
     */
    public final EvriVelDependencies dependencies;

    public EvriVelViewModelFactory(EvriVelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final EvriVelViewModel create(P_2 handle, SelectionController selectionController,
            SwipeController swipeController, ScrollController scrollController, MoveDialogHandler moveDialogHandler,
            DeleteDialogHandler deleteDialogHandler, SpamDialogHandler spamDialogHandler) {
        EvriVelDependencies dependencies = this.dependencies;
        // These eight come from typed InstanceProvider fields and are assigned without a cast.
        Logger logger = dependencies.loggerProvider.get();
        NetworkMonitor networkMonitor = dependencies.networkMonitorProvider.get();
        AccountStore accountStore = dependencies.accountStoreProvider.get();
        AvatarLoader avatarLoader = dependencies.avatarLoaderProvider.get();
        // Dedicated provider types need an explicit cast. A provider yielding another type throws
        // ClassCastException here, during creation, before the view model's constructor runs.
        FolderListUseCase folderListUseCase = (FolderListUseCase) dependencies.folderListUseCaseProvider.get();
        GetMessagesUseCase getMessagesUseCase = (GetMessagesUseCase) dependencies.getMessagesUseCaseProvider.get();
        ObserveMessagesUseCase observeMessagesUseCase =
                (ObserveMessagesUseCase) dependencies.observeMessagesUseCaseProvider.get();
        MarkReadUseCase markReadUseCase = (MarkReadUseCase) dependencies.markReadUseCaseProvider.get();
        MarkUnreadUseCase markUnreadUseCase = (MarkUnreadUseCase) dependencies.markUnreadUseCaseProvider.get();
        MoveMessagesUseCase moveMessagesUseCase =
                (MoveMessagesUseCase) dependencies.moveMessagesUseCaseProvider.get();
        DeleteMessagesUseCase deleteMessagesUseCase =
                (DeleteMessagesUseCase) dependencies.deleteMessagesUseCaseProvider.get();
        FlagMessagesUseCase flagMessagesUseCase =
                (FlagMessagesUseCase) dependencies.flagMessagesUseCaseProvider.get();
        UnflagMessagesUseCase unflagMessagesUseCase =
                (UnflagMessagesUseCase) dependencies.unflagMessagesUseCaseProvider.get();
        ArchiveMessagesUseCase archiveMessagesUseCase =
                (ArchiveMessagesUseCase) dependencies.archiveMessagesUseCaseProvider.get();
        SpamMessagesUseCase spamMessagesUseCase =
                (SpamMessagesUseCase) dependencies.spamMessagesUseCaseProvider.get();
        DownloadController downloadController = (DownloadController) dependencies.downloadControllerProvider.get();
        SyncScheduler syncScheduler = (SyncScheduler) dependencies.syncSchedulerProvider.get();
        SelectFolderUseCase selectFolderUseCase =
                (SelectFolderUseCase) dependencies.selectFolderUseCaseProvider.get();
        FolderInteractor folderInteractor = (FolderInteractor) dependencies.folderInteractorProvider.get();
        EventBus eventBus = (EventBus) dependencies.eventBusProvider.get();
        AdsLoader adsLoader = dependencies.adsLoaderProvider.get();
        BannerManager bannerManager = (BannerManager) dependencies.bannerManagerProvider.get();
        DisplayPreferences displayPreferences = dependencies.displayPreferencesProvider.get();
        AccountPreferences accountPreferences = dependencies.accountPreferencesProvider.get();
        Navigator navigator = dependencies.navigatorProvider.get();
        // Argument order must match EvriVelViewModel's constructor. The first seven values are
        // passed straight through from the caller, and the rest are the freshly resolved
        // dependencies.
        return new EvriVelViewModel(handle, selectionController, swipeController, scrollController,
                moveDialogHandler, deleteDialogHandler, spamDialogHandler, logger, networkMonitor, accountStore,
                avatarLoader, folderListUseCase, getMessagesUseCase, observeMessagesUseCase, markReadUseCase,
                markUnreadUseCase, moveMessagesUseCase, deleteMessagesUseCase, flagMessagesUseCase,
                unflagMessagesUseCase, archiveMessagesUseCase, spamMessagesUseCase, downloadController,
                syncScheduler, selectFolderUseCase, folderInteractor, eventBus, adsLoader, bannerManager,
                displayPreferences, accountPreferences, navigator);
    }
}
