/*
 * Drives a folder's message list on top of MessageListViewModel. The home destination in homeData,
 * restored under "home_data", selects the account and folder. Nearly every override derives its
 * toolbar title, filter item, empty-state image and text, page hint, message source and commands
 * from that destination's folder id. Each change copies the current EvriVelState and passes the
 * copy to state.i, and most updates are skipped when state.d() gives null. Requests such as
 * opening the folder picker, search, folder settings or a filter are emitted as EvriVelCommand
 * values through commands.i.
 */
package evrivel;

import accounts.AccountStore;

import actionbar.ActionBarModel;

import actions.ArchiveMessagesUseCase;
import actions.DeleteMessagesUseCase;
import actions.MoveMessagesUseCase;
import actions.UnflagMessagesUseCase;

import ads.AdsLoader;

import analytics.Screen;

import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;

import avatars.AvatarLoader;

import banners.BannerManager;

import common.Done;
import common.ValuePair;

import connectivity.NetworkMonitor;

import dialogs.DeleteDialogHandler;
import dialogs.MoveDialogHandler;
import dialogs.SpamDialogHandler;

import downloads.DownloadController;

import events.EventBus;

import flow.ValueFlow;

import folders.FolderInteractor;
import folders.FolderListUseCase;
import folders.SelectFolderTask;
import folders.SelectFolderUseCase;

import handlers.ViewModelCallback;

import home.DrawerState;
import home.HomeDestination;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import lang.Equality;

import listui.ScrollController;
import listui.SelectionController;
import listui.SwipeController;

import livedata.LiveDataUpdater;

import logging.Logger;

import menu.MenuAction;
import menu.MenuItem;

import messagelist.ListEffect;
import messagelist.ListSource;
import messagelist.MessageListCommand;
import messagelist.MessageListEvent;
import app.messagelist.MessageListState;
import messagelist.MessageListViewModel;

import naming.FolderTitles;

import navigation.NavigationFlags;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaMode;

import option.Option;

import paging.PagingResult;

import prefs.AccountPreferences;
import prefs.DisplayPreferences;

import routing.Navigator;

import scope.TaskScope;

import screens.AccountScreens;

import source.MessageFilter;
import source.MessageSource;

import sync.SyncScheduler;

import tasks.Launcher;

import text.FolderIds;
import text.Text;
import text.ToolbarIcon;

import toolbar.ToolbarModel;

import usecase.FlagMessagesUseCase;
import usecase.GetMessagesUseCase;
import usecase.MarkReadUseCase;
import usecase.MarkUnreadUseCase;
import usecase.ObserveMessagesUseCase;
import usecase.SpamMessagesUseCase;

import ui.base.UiEvent;
import viewmodel.ViewModelCreator;

public final class EvriVelViewModel extends MessageListViewModel {
    /**
     * When true, the next HomeDataChanged is applied even if its data equals homeData. onEvent
     * clears the flag as it applies that event, so it forces exactly one update.
     */
    public boolean forceHomeDataUpdate;
    public final SelectFolderUseCase selectFolderUseCase;
    public final FolderInteractor folderInteractor;
    public final Navigator navigator;
    /**
     * Null until a destination is restored or arrives by event. A null folderId inside it means no
     * folder is selected, and most overrides below then return null, None or a default.
     */
    public HomeDestination.Messages homeData;

    /**
     * Order matters here. The three fields and homeData are set before buildToolbar runs, because
     * buildToolbar reads homeData. The initial state is passed to state.i before applyHomeData,
     * which copies the existing toolbar. The event bus subscription comes last.
     */
    public EvriVelViewModel(P_2 handle, SelectionController selectionController,
            SwipeController swipeController, ScrollController scrollController, MoveDialogHandler moveDialogHandler,
            DeleteDialogHandler deleteDialogHandler, SpamDialogHandler spamDialogHandler, Logger logger,
            NetworkMonitor networkMonitor, AccountStore accountStore, AvatarLoader avatarLoader,
            FolderListUseCase folderListUseCase, GetMessagesUseCase getMessagesUseCase,
            ObserveMessagesUseCase observeMessagesUseCase, MarkReadUseCase markReadUseCase,
            MarkUnreadUseCase markUnreadUseCase, MoveMessagesUseCase moveMessagesUseCase,
            DeleteMessagesUseCase deleteMessagesUseCase, FlagMessagesUseCase flagMessagesUseCase,
            UnflagMessagesUseCase unflagMessagesUseCase, ArchiveMessagesUseCase archiveMessagesUseCase,
            SpamMessagesUseCase spamMessagesUseCase, DownloadController downloadController,
            SyncScheduler syncScheduler, SelectFolderUseCase selectFolderUseCase, FolderInteractor folderInteractor,
            EventBus eventBus, AdsLoader adsLoader, BannerManager bannerManager,
            DisplayPreferences displayPreferences, AccountPreferences accountPreferences, Navigator navigator) {
        super(handle, logger, networkMonitor, accountStore, avatarLoader, folderListUseCase, getMessagesUseCase,
                observeMessagesUseCase, markReadUseCase, markUnreadUseCase, moveMessagesUseCase,
                deleteMessagesUseCase, flagMessagesUseCase, unflagMessagesUseCase, archiveMessagesUseCase,
                spamMessagesUseCase, downloadController, syncScheduler, adsLoader, bannerManager, displayPreferences,
                accountPreferences, navigator, selectionController, swipeController, scrollController,
                moveDialogHandler, deleteDialogHandler, spamDialogHandler);
        this.selectFolderUseCase = selectFolderUseCase;
        this.folderInteractor = folderInteractor;
        this.navigator = navigator;
        // The value handle.a gives for "home_data" is cast to HomeDestination.Messages, so any
        // other type stored under that key throws ClassCastException here.
        this.homeData = (HomeDestination.Messages) handle.a("home_data");
        D_2 state = this.state;
        ToolbarModel.Default toolbar = buildToolbar();
        ValuePair toolbarPair = new ValuePair<>(toolbar, null);
        ValuePair emptyPair = new ValuePair<>(null, null);
        ActionBarModel actionBar = MessageListViewModel.emptyActionBar();
        SelsaTiaMode.Collapsed composeMode = SelsaTiaMode.Collapsed.INSTANCE;
        boolean selectionMode = this.selectionMode;
        // The toolbar pair starts with no folder id and the header pair is empty. When a
        // destination was restored, applyHomeData below sets the account and list source from it.
        state.i(new EvriVelState(toolbarPair, emptyPair, true, false, true, true, actionBar, null, null, null,
                true, true, composeMode, selectionMode, null, null));
        HomeDestination.Messages homeData = this.homeData;
        if (homeData != null) {
            applyHomeData(homeData);
        }
        // Subscribes with ViewModelCallback(1, this) and the scope b0_2.a(this), the same scope
        // that onFolderSelected launches its task in.
        eventBus.subscribe(b0_2.a(this), new ViewModelCallback(1, this));
    }

    @Override
    public final void resetActionBar() {
        D_2 state = this.state;
        Object value = state.d();
        if (value != null) {
            state.i(EvriVelState.copy((EvriVelState) value, null, null, false, false, false,
                    MessageListViewModel.emptyActionBar(), null, null, null, false, false, null, false, null, null,
                    65471));
        }
    }

    @Override
    public final MessageListState copyState(MessageListState current, ValuePair toolbar, ValuePair header,
            boolean refreshEnabled, boolean refreshing, boolean fabVisible, ActionBarModel actionBar,
            Integer emptyImage, Integer emptyText, Integer emptyTitle, boolean showAds, boolean showBanners,
            SelsaTiaMode composeMode, boolean selectionMode) {
        return EvriVelState.copy((EvriVelState) current, toolbar, header, refreshEnabled, refreshing,
                fabVisible, actionBar, emptyImage, emptyText, emptyTitle, showAds, showBanners, composeMode,
                selectionMode, null, null, 49156);
    }

    @Override
    public final void refreshToolbar() {
        ToolbarModel toolbar = selectionMode ? selectionToolbar() : buildToolbar();
        D_2 state = this.state;
        Object value = state.d();
        if (value != null) {
            EvriVelState current = (EvriVelState) value;
            Option option = folderIdOption();
            Object folderId = option.present ? option.get() : null;
            state.i(EvriVelState.copy(current, new ValuePair<>(toolbar, folderId), null, false, false, false,
                    null, null, null, null, false, false, null, false, null, null, 65534));
        }
    }

    @Override
    public final MessageListCommand effectCommand(ListEffect effect) {
        return new EvriVelCommand.Effect(effect);
    }

    /** Title comes from the folder's resource, else the folder name, else the title already shown. */
    public final ToolbarModel.Default buildToolbar() {
        HomeDestination.Messages homeData = this.homeData;
        Text existingTitle = null;
        Text title;
        // A folder id with a title resource leaves the block at once. A folder id for which
        // FolderIds.titleRes returns null falls through to the folder name, exactly like a missing
        // folder id.
        resolveTitle: {
            if (homeData != null) {
                Number folderId = homeData.folderId;
                if (folderId != null) {
                    Number titleRes = FolderIds.titleRes(folderId.longValue());
                    if (titleRes != null) {
                        int resId = titleRes.intValue();
                        title = new Text.Resource(resId);
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        break resolveTitle;
                    }
                }
            }
            ValueFlow<String> folderName = this.folderName;
            String value;
            if (folderName != null && (value = folderName.getValue()) != null) {
                title = new Text.Raw(value);
            } else {
                // Reusing the title already in state keeps a known title while the folder name has
                // no value. An empty raw text is used only when neither source has a title.
                EvriVelState current = (EvriVelState) state.d();
                if (current != null) {
                    ValuePair toolbarPair = current.toolbar;
                    if (toolbarPair != null) {
                        ToolbarModel toolbar = (ToolbarModel) toolbarPair.first;
                        if (toolbar != null) {
                            existingTitle = toolbar.title();
                        }
                    }
                }
                if (existingTitle == null) {
                    title = new Text.Raw("");
                } else {
                    title = existingTitle;
                }
            }
        }
        // Only folder id 10000 turns the filter item off. Folder 10000 gives
        // MenuItem.Filter(false), while any other id, or a null homeData or folder id, gives
        // MenuItem.Filter(true).
        HomeDestination.Messages currentData = this.homeData;
        boolean excludedFolder = false;
        if (currentData != null) {
            Long folderId = currentData.folderId;
            if (folderId != null && folderId.longValue() == 10000L) {
                excludedFolder = true;
            }
        }
        List items = Collections.singletonList(new MenuItem.Filter(!excludedFolder));
        Text.Resource description = new Text.Resource(2131886136);
        ToolbarIcon.Drawable navigationIcon = new ToolbarIcon.Drawable(2131230975, description);
        return new ToolbarModel.Default(title, items, navigationIcon);
    }

    public final void onEvent(EvriVelEvent event) {
        // The base class handles every event first, so the branches below only add this screen's
        // own reactions.
        super.onEvent(event);
        if (event instanceof EvriVelEvent.HomeDataChanged) {
            EvriVelEvent.HomeDataChanged changed = (EvriVelEvent.HomeDataChanged) event;
            HomeDestination.Messages homeData = this.homeData;
            HomeDestination.Messages newData = changed.data;
            // A HomeDataChanged carrying a destination equal to the current one is ignored unless
            // forceHomeDataUpdate is set. The flag is reset before applying, so repeated equal
            // events after that are ignored again.
            if (!Equality.areEqual(homeData, newData) || forceHomeDataUpdate) {
                forceHomeDataUpdate = false;
                this.homeData = newData;
                // Passed to savedStateHandle.c under the same "home_data" key that the constructor
                // reads.
                savedStateHandle.c("home_data", newData);
                applyHomeData(newData);
                return;
            }
        } else {
            boolean scrollEvent = event instanceof EvriVelEvent.ScrollStateChanged;
            D_2 state = this.state;
            boolean closedFlag = true;
            if (scrollEvent) {
                EvriVelEvent.ScrollStateChanged scrollChanged = (EvriVelEvent.ScrollStateChanged) event;
                Object value = state.d();
                if (value != null) {
                    // !scrolled sits in the fabVisible position, following copyState's parameter
                    // order. scrolled = true passes false, and scrolled = false passes true.
                    state.i(EvriVelState.copy((EvriVelState) value, null, null, false, false,
                            !scrollChanged.scrolled, null, null, null, null, false, false, null, false, null, null,
                            65503));
                    return;
                }
            } else if (event.equals(EvriVelEvent.ClearFolderClicked.INSTANCE)) {
                HomeDestination.Messages homeData = this.homeData;
                if (homeData != null) {
                    Number folderId = homeData.folderId;
                    if (folderId != null) {
                        long folderIdValue = folderId.longValue();
                        if (!FolderIds.CLEARABLE.contains(folderIdValue)) {
                            folderId = null;
                        }
                        if (folderId != null) {
                            long clearableFolderId = folderId.longValue();
                            // The whole folder is cleared with MessageFilter.ALL. Navigation to
                            // the account overview follows only when accountId is known; otherwise
                            // the messages are cleared and no navigation happens.
                            clearMessages(new MessageSource.Folder(clearableFolderId, null), MessageFilter.ALL);
                            Number accountId = this.accountId;
                            if (accountId != null) {
                                long accountIdValue = accountId.longValue();
                                AccountScreens.Overview screen = new AccountScreens.Overview(accountIdValue);
                                NavigationFlags flags = new NavigationFlags(2, 7);
                                navigator.navigate(screen, flags);
                                return;
                            }
                        }
                    }
                }
            } else if (event instanceof EvriVelEvent.DrawerStateChanged) {
                EvriVelEvent.DrawerStateChanged drawerChanged = (EvriVelEvent.DrawerStateChanged) event;
                DrawerState closed = DrawerState.CLOSED;
                DrawerState drawerState = drawerChanged.state;
                // closedFlag is always true, so drawerClosed becomes true exactly when the new
                // drawer state is CLOSED, and false for any other state.
                drawerClosed = drawerState != closed ? false : closedFlag;
                // Any drawer state other than CLOSED posts ListEffect.Dismiss and collapses an
                // expanded SelsaTia area. State is written only when that area was expanded, and
                // selsaTiaExpanded is cleared first so selsaTiaMode() reflects the collapse.
                if (drawerState != closed) {
                    ListEffect.Dismiss dismiss = ListEffect.Dismiss.INSTANCE;
                    EvriVelCommand.Effect command = new EvriVelCommand.Effect(dismiss);
                    commands.i(command);
                    if (selsaTiaExpanded) {
                        selsaTiaExpanded = false;
                        Object value = state.d();
                        if (value != null) {
                            state.i(MessageListViewModel.copyStateWithDefaults(this, (MessageListState) value, null,
                                    false, false, null, null, null, null, false, false, selsaTiaMode(), false,
                                    6143));
                        }
                    }
                }
            }
        }
    }

    /**
     * data must be non-null. The account and list source are reset every time, even for a null
     * folder id. A null folder id also strips the toolbar title via withTitle(null) and empties
     * the header pair and action bar. That path needs the current state's toolbar pair to hold a
     * toolbar, which the constructor's initial state provides.
     */
    public final void applyHomeData(HomeDestination.Messages data) {
        setAccount(data.account);
        Long folderId;
        setListSource(new ListSource.Folder(folderId = data.folderId));
        if (folderId == null) {
            D_2 state = this.state;
            Object value = state.d();
            if (value != null) {
                EvriVelState current = (EvriVelState) value;
                ToolbarModel toolbar = current.toolbar.first.withTitle(null);
                state.i(EvriVelState.copy(current, new ValuePair<>(toolbar, null), new ValuePair<>(null, null),
                        false, false, false, MessageListViewModel.emptyActionBar(), null, null, null, false, false,
                        null, false, null, null, 65468));
            }
        }
    }

    @Override
    public final Integer emptyStateImage() {
        HomeDestination.Messages homeData = this.homeData;
        if (homeData != null) {
            Number folderId = homeData.folderId;
            if (folderId != null) {
                long folderIdValue = folderId.longValue();
                Set<Long> systemFolders = FolderIds.SYSTEM;
                return folderIdValue == 20003L ? 2131231104 : 2131231103;
            }
        }
        return null;
    }

    @Override
    public final Integer emptyStateText() {
        HomeDestination.Messages homeData = this.homeData;
        if (homeData != null) {
            Number folderId = homeData.folderId;
            if (folderId != null) {
                long folderIdValue = folderId.longValue();
                Set<Long> systemFolders = FolderIds.SYSTEM;
                return folderIdValue == 0L ? 2131886340
                        : folderIdValue == 10000L ? 2131886342
                        : folderIdValue == 10001L ? 2131886343
                        : folderIdValue == 10002L ? 2131886339
                        : folderIdValue == 10003L ? 2131886344
                        : folderIdValue == 10004L ? 2131886345
                        : folderIdValue == 20002L ? 2131886341 : folderIdValue == 20003L ? 2131886346 : 2131886338;
            }
        }
        return null;
    }

    @Override
    public final Option<Long> folderIdOption() {
        HomeDestination.Messages homeData = this.homeData;
        Long folderId;
        if (homeData != null) {
            folderId = homeData.folderId;
        } else {
            folderId = null;
        }
        if (folderId != null) {
            return new Option.Some<>(folderId);
        }
        return new Option.None<>(false);
    }

    @Override
    public final String analyticsKey() {
        return "messages_list_folder_select";
    }

    @Override
    public final Text folderTitle() {
        HomeDestination.Messages homeData = this.homeData;
        if (homeData != null) {
            Number folderId = homeData.folderId;
            if (folderId != null) {
                long folderIdValue = folderId.longValue();
                return new Text.Resource(FolderTitles.titleRes(folderCatalog, folderIdValue));
            }
        }
        return null;
    }

    @Override
    public final MessageSource messageSource() {
        HomeDestination.Messages homeData = this.homeData;
        if (homeData != null) {
            Number folderId = homeData.folderId;
            if (folderId != null) {
                long folderIdValue = folderId.longValue();
                return new MessageSource.Folder(folderIdValue, null);
            }
        }
        return null;
    }

    @Override
    public final Screen screen() {
        return Screen.MESSAGES_LIST_SCREEN;
    }

    @Override
    public final Option.Some threadOption() {
        return new Option.Some<>(null);
    }

    @Override
    public final void onMenuAction(MenuAction action) {
        // Only the first declared menu action is handled by this screen
        switch (action.ordinal()) {
            case 0:
                {
                    Number accountId = this.accountId;
                    HomeDestination.Messages homeData = this.homeData;
                    Number folderId;
                    if (homeData != null) {
                        folderId = homeData.folderId;
                    } else {
                        folderId = null;
                    }
                    // Folder settings need both ids. With no account or no folder, the action ends
                    // without emitting a command.
                    if (accountId != null && folderId != null) {
                        long folderIdValue = folderId.longValue();
                        long accountIdValue = accountId.longValue();
                        EvriVelCommand.OpenFolderSettings command =
                                new EvriVelCommand.OpenFolderSettings(accountIdValue, folderIdValue);
                        commands.i(command);
                        Done done = Done.INSTANCE;
                    }
                    return;
                }
            default:
                {
                    Done done = Done.INSTANCE;
                    return;
                }
        }
    }

    @Override
    public final void onToolbarClicked(ToolbarModel toolbar) {
        if (toolbar instanceof ToolbarModel.Default) {
            EvriVelCommand.OpenFolderPicker command = new EvriVelCommand.OpenFolderPicker();
            commands.i(command);
        }
    }

    @Override
    public final void onSearchClicked() {
        // Emits the shared OpenSearch instance and leaves state untouched.
        EvriVelCommand.OpenSearch command = EvriVelCommand.OpenSearch.INSTANCE;
        commands.i(command);
    }

    @Override
    public final void onFolderTitleChanged(long folderId, Text title) {
        // The title and folder id are handed to FolderTitleUpdate together with this view model,
        // and LiveDataUpdater.update runs it against state.
        LiveDataUpdater.update(state, new FolderTitleUpdate(title, folderId, this));
    }

    @Override
    public final MessageListState onFolderSelected(long folderId, MessageListState current) {
        EvriVelState folderState = (EvriVelState) current;
        TaskScope scope = b0_2.a(this);
        FolderSelectedCallback callback = new FolderSelectedCallback(this, folderId);
        SelectFolderUseCase selectFolderUseCase = this.selectFolderUseCase;
        Launcher.launch(scope, selectFolderUseCase.dispatchers.io, callback,
                new SelectFolderTask(selectFolderUseCase, folderId, null));
        ToolbarModel.Default toolbar = buildToolbar();
        Long boxedFolderId = folderId;
        return EvriVelState.copy(folderState, new ValuePair<>(toolbar, boxedFolderId), null, false, false,
                false, null, null, null, null, false, false, null, false, null, null, 16382);
    }

    @Override
    public final void onFilterSelected(MessageFilter filter) {
        EvriVelCommand.ApplyFilter command = new EvriVelCommand.ApplyFilter(filter);
        commands.i(command);
    }

    @Override
    public final MessageListState onPageLoaded(PagingResult.Page page, MessageListState current) {
        EvriVelState folderState = (EvriVelState) current;
        boolean selectionMode = this.selectionMode;
        Integer hint = null;
        if (!selectionMode && !page.isEmpty()) {
            HomeDestination.Messages homeData = this.homeData;
            if (homeData != null) {
                Number folderId = homeData.folderId;
                if (folderId != null) {
                    long folderIdValue = folderId.longValue();
                    Set<Long> systemFolders = FolderIds.SYSTEM;
                    if (folderIdValue == 10003L) {
                        hint = 2131886559;
                    } else if (folderIdValue == 10004L) {
                        hint = 2131886560;
                    }
                }
            }
        }
        return EvriVelState.copy(folderState, null, null, false, false, false, null, null, null, null, false,
                false, null, false, null, hint, 32767);
    }

    @Override
    public final void onEvent(MessageListEvent event) {
        // The event must be a EvriVelEvent. Any other type throws ClassCastException.
        onEvent((EvriVelEvent) event);
    }

    @Override
    public final void onEvent(UiEvent event) {
        // Same precondition: a non-EvriVelEvent throws ClassCastException.
        onEvent((EvriVelEvent) event);
    }

    public interface Factory extends ViewModelCreator<EvriVelViewModel> {
        /**
         * Takes only the values that differ per instance: the handle plus the list and dialog
         * controllers. EvriVelViewModelFactory supplies every other constructor argument from its
         * providers.
         */
        EvriVelViewModel create(P_2 handle, SelectionController selectionController,
                SwipeController swipeController, ScrollController scrollController,
                MoveDialogHandler moveDialogHandler, DeleteDialogHandler deleteDialogHandler,
                SpamDialogHandler spamDialogHandler);
    }
}
