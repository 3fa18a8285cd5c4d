/*
 * Bundles the twenty-five providers that EvriVelViewModelFactory reads when it builds a view
 * model, so the factory needs a single constructor argument. Each field is public and final, so
 * the bundle cannot be re-pointed after construction. The providers are only stored here and never
 * invoked. Eight fields are typed InstanceProvider fields whose get() results the factory uses
 * without a cast. The other seventeen are dedicated provider classes, and the factory casts their
 * get() results to the matching use case, controller or service.
 */
package evrivel;

import accounts.AccountStore;

import actions.ArchiveMessagesUseCaseProvider;
import actions.DeleteMessagesUseCaseProvider;
import actions.MoveMessagesUseCaseProvider;
import actions.UnflagMessagesUseCaseProvider;

import ads.AdsLoader;

import avatars.AvatarLoader;

import banners.BannerManagerProvider;

import connectivity.NetworkMonitor;

import service.InstanceProvider;

import events.EventBusProvider;

import flags.FlagMessagesUseCaseProvider;

import folders.FolderInteractorProvider;
import folders.FolderListUseCaseProvider;
import folders.SelectFolderUseCaseProvider;

import logging.Logger;

import prefs.AccountPreferences;
import prefs.DisplayPreferences;

import routing.Navigator;

import spam.SpamMessagesUseCaseProvider;

import storage.DownloadControllerProvider;

import sync.SyncSchedulerProvider;

import usecase.GetMessagesUseCaseProvider;
import usecase.MarkReadUseCaseProvider;
import usecase.MarkUnreadUseCaseProvider;
import usecase.ObserveMessagesUseCaseProvider;

/**
 * Holds one provider for each shared dependency of EvriVelViewModel.
 * EvriVelViewModelFactory calls get() on every provider each time it creates a view model.
 * This class itself only stores the references and does no work.
 */
public final class EvriVelDependencies {
    /**
     * The factory assigns the get() results of these eight typed InstanceProvider fields directly
     * to its locals, with no cast.
     */
    public final InstanceProvider<Logger> loggerProvider;
    public final InstanceProvider<NetworkMonitor> networkMonitorProvider;
    public final InstanceProvider<AccountStore> accountStoreProvider;
    public final InstanceProvider<AvatarLoader> avatarLoaderProvider;
    /**
     * From here on, dedicated provider types are mixed with typed ones. For the dedicated ones,
     * the factory casts get() to the concrete type. A provider whose get() yields some other type
     * therefore fails with ClassCastException at that cast inside create, not when this bundle is
     * built.
     */
    public final FolderListUseCaseProvider folderListUseCaseProvider;
    public final GetMessagesUseCaseProvider getMessagesUseCaseProvider;
    public final ObserveMessagesUseCaseProvider observeMessagesUseCaseProvider;
    public final MarkReadUseCaseProvider markReadUseCaseProvider;
    public final MarkUnreadUseCaseProvider markUnreadUseCaseProvider;
    public final MoveMessagesUseCaseProvider moveMessagesUseCaseProvider;
    public final DeleteMessagesUseCaseProvider deleteMessagesUseCaseProvider;
    public final FlagMessagesUseCaseProvider flagMessagesUseCaseProvider;
    public final UnflagMessagesUseCaseProvider unflagMessagesUseCaseProvider;
    public final ArchiveMessagesUseCaseProvider archiveMessagesUseCaseProvider;
    public final SpamMessagesUseCaseProvider spamMessagesUseCaseProvider;
    public final DownloadControllerProvider downloadControllerProvider;
    public final SyncSchedulerProvider syncSchedulerProvider;
    public final SelectFolderUseCaseProvider selectFolderUseCaseProvider;
    public final FolderInteractorProvider folderInteractorProvider;
    public final EventBusProvider eventBusProvider;
    public final InstanceProvider<AdsLoader> adsLoaderProvider;
    public final BannerManagerProvider bannerManagerProvider;
    public final InstanceProvider<DisplayPreferences> displayPreferencesProvider;
    public final InstanceProvider<AccountPreferences> accountPreferencesProvider;
    public final InstanceProvider<Navigator> navigatorProvider;

    /**
     * Eight parameters use the raw InstanceProvider type, so storing them in the typed fields
     * compiles only as an unchecked conversion. A provider for the wrong element type is accepted
     * here and fails only when its value is used. Because those eight share one raw type, swapping
     * two of them at the call site still compiles, so callers must follow this parameter order
     * exactly.
     */
    public EvriVelDependencies(InstanceProvider loggerProvider, InstanceProvider networkMonitorProvider,
            InstanceProvider accountStoreProvider, InstanceProvider avatarLoaderProvider,
            FolderListUseCaseProvider folderListUseCaseProvider,
            GetMessagesUseCaseProvider getMessagesUseCaseProvider,
            ObserveMessagesUseCaseProvider observeMessagesUseCaseProvider,
            MarkReadUseCaseProvider markReadUseCaseProvider, MarkUnreadUseCaseProvider markUnreadUseCaseProvider,
            MoveMessagesUseCaseProvider moveMessagesUseCaseProvider,
            DeleteMessagesUseCaseProvider deleteMessagesUseCaseProvider,
            FlagMessagesUseCaseProvider flagMessagesUseCaseProvider,
            UnflagMessagesUseCaseProvider unflagMessagesUseCaseProvider,
            ArchiveMessagesUseCaseProvider archiveMessagesUseCaseProvider,
            SpamMessagesUseCaseProvider spamMessagesUseCaseProvider,
            DownloadControllerProvider downloadControllerProvider, SyncSchedulerProvider syncSchedulerProvider,
            SelectFolderUseCaseProvider selectFolderUseCaseProvider,
            FolderInteractorProvider folderInteractorProvider, EventBusProvider eventBusProvider,
            InstanceProvider adsLoaderProvider, BannerManagerProvider bannerManagerProvider,
            InstanceProvider displayPreferencesProvider, InstanceProvider accountPreferencesProvider,
            InstanceProvider navigatorProvider) {
        // No argument is checked. A null provider is stored as is, and the NullPointerException
        // appears only later, when the factory calls get() on that field.
        this.loggerProvider = loggerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.avatarLoaderProvider = avatarLoaderProvider;
        this.folderListUseCaseProvider = folderListUseCaseProvider;
        this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
        this.observeMessagesUseCaseProvider = observeMessagesUseCaseProvider;
        this.markReadUseCaseProvider = markReadUseCaseProvider;
        this.markUnreadUseCaseProvider = markUnreadUseCaseProvider;
        this.moveMessagesUseCaseProvider = moveMessagesUseCaseProvider;
        this.deleteMessagesUseCaseProvider = deleteMessagesUseCaseProvider;
        this.flagMessagesUseCaseProvider = flagMessagesUseCaseProvider;
        this.unflagMessagesUseCaseProvider = unflagMessagesUseCaseProvider;
        this.archiveMessagesUseCaseProvider = archiveMessagesUseCaseProvider;
        this.spamMessagesUseCaseProvider = spamMessagesUseCaseProvider;
        this.downloadControllerProvider = downloadControllerProvider;
        this.syncSchedulerProvider = syncSchedulerProvider;
        this.selectFolderUseCaseProvider = selectFolderUseCaseProvider;
        this.folderInteractorProvider = folderInteractorProvider;
        this.eventBusProvider = eventBusProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        this.bannerManagerProvider = bannerManagerProvider;
        this.displayPreferencesProvider = displayPreferencesProvider;
        this.accountPreferencesProvider = accountPreferencesProvider;
        this.navigatorProvider = navigatorProvider;
    }
}
