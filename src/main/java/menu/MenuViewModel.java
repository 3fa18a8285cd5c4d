/*
 * Drives the side menu of accounts and folders. Use cases feed data in, handleAction turns UI
 * actions into navigation, state updates and one-shot events, and MenuViewState snapshots are
 * published through stateLiveData. Several clicks act only while drawerState is OPEN. Folder and
 * settings clicks are stored as pendingAction and carried out when a MenuStateChangedAction moves
 * the drawer to the state with ordinal 1. updateSelectedFolder and sendAccountSelection share the
 * isAccountChangeSent flag, which keeps the selection event from being posted twice.
 * handledSelectedAccountId, the two scroll flags and expandInvisibleFolders are kept in the
 * SavedStateHandle.
 */
package menu;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.ArchiveUseCase;
import app.account.usecase.MailboxListHolderObserveUseCase;
import app.account.usecase.RefreshImagesContinuation;
import app.account.usecase.ToggleFlagUseCase;
import accounts2.AccountItem;
import app.async.EmailAddress;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import androidx.core.os.BundleKt;
import app.flow.chunk.BundleUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.ui.compat.ValueSetter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import app.coroutine.ChannelFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.database.FolderWriter;
import app.database.MessageIconFolderUpdate;
import app.database.MultiActionLambda;
import app.depot.DepotFetcher;
import drawer.DrawerState;
import app.filetype.NavigationKey;
import app.filetype.OptionItem;
import app.core.util.CacheHelpers;
import app.mail.facade.ObservableProperty;
import app.domain.folder.ContactCountUseCase;
import app.domain.folder.ContactDeleteUseCase;
import app.domain.folder.ContactListUseCase;
import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;
import app.mail.folder.Folder;
import app.compose.nav.ComposeRouter;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import app.optiondialog.OptionSelectionListener;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.updatable.Disposable;
import app.updatable.Updatable;
import app.usecase.TypedFunction;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import java.util.Objects;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * UI-модель для левого меню (аккаунты + папки).
 * Получает данные от use-case-ов, сохраняет состояние в SavedStateHandle,
 * преобразует его в MenuViewState и отправляет события.
 */
public final class MenuViewModel extends BaseViewModel implements OptionSelectionListener {

    // ─── Зависимости ──────────────────────────────────────────────────────────
    public final ComposeRouter navigator;
    /**
     * Receives the id of a newly clicked account through setSelectedId, with a MultiActionLambda
     * bound to this ViewModel as the callback.
     */
    public final AccountSetSelectedIdUseCase accountSelector;
    public final ContactDeleteUseCase accountListUseCase;
    /**
     * selectFolder hands it the chosen folder id before the local selection changes.
     */
    public final ContactCountUseCase folderStore;
    /**
     * Called with the account id and false when option 2 is picked in the locked-account dialog.
     */
    public final ToggleFlagUseCase selectedAccountStorage;
    public final DepotFetcher resourcesProvider;
    public final ContactListUseCase folderUseCase;
    /**
     * Its own scope and its mail repository's dispatcher run the refresh that onResumed launches.
     */
    public final ArchiveUseCase menuRepository;

    // ─── Поля, хранимые в SavedStateHandle ────────────────────────────────────
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{
        new kotlin.jvm.internal.MutablePropertyReference1Impl(MenuViewModel.class, "handledSelectedAccountId", "getHandledSelectedAccountId()Ljava/lang/Long;", 0),
        new kotlin.jvm.internal.MutablePropertyReference1Impl(MenuViewModel.class, "scrollToSelectedAccountOnClose", "getScrollToSelectedAccountOnClose()Z", 0),
        new kotlin.jvm.internal.MutablePropertyReference1Impl(MenuViewModel.class, "scrollToSelectedAccount", "getScrollToSelectedAccount()Z", 0),
    };

    /**
     * Backed by the saved-state key selected_account_id, created with null; it pairs with
     * PROPERTIES[0].
     */
    public final ValueSetter handledSelectedAccountId;
    /**
     * Created with false. It is set true when the drawer reaches ordinal 1 and is consumed by the
     * next CloseAccountSelectionAction, which then clears this flag instead of
     * scrollToSelectedAccount.
     */
    public final ValueSetter scrollToSelectedAccountOnClose;
    /**
     * Created with true. While it is set, OpenAccountSelectionAction posts a scroll event;
     * CloseAccountSelectionAction clears it when the close flag is off, and
     * ScrollToSelectedAccountAction sets it again.
     */
    public final ValueSetter scrollToSelectedAccount;

    // ─── Локальные изменяемые поля ViewModel ──────────────────────────────────
    public boolean expandInvisibleFolders;

    /**
     * Source of the current folder list. selectFolder and the -4 toggle rebuild state from its
     * value and skip the rebuild while it is null or holds no list. onCleared sets it to null.
     */
    public Updatable<List<Folder>> foldersLiveData;
    /**
     * Disposed in onCleared when present.
     */
    public Disposable foldersSubscription;

    /**
     * Holds the last state from a MenuStateChangedAction. It is null before the first one, and
     * null never equals OPEN, so drawer-gated actions are ignored until then.
     */
    public DrawerState drawerState;
    public boolean isPendingSwitch;
    /**
     * True once the selection event for the current account and folder has been posted; it stops
     * sendAccountSelection from repeating that event.
     */
    public boolean isAccountChangeSent;
    /**
     * Compared with clicked account ids to tell a switch from a click on the open account. While
     * it is null no NavigationKey can be built, so no selection event is sent.
     */
    public Long openedAccountId;
    public Long selectedFolderId;
    /**
     * A deferred click, carried out on the next change to ordinal 1 and dropped on ordinal 0 or in
     * onViewReady.
     */
    public MenuPendingAction pendingAction;

    /**
     * mailboxListHolder is used only to start the subscription below and is not kept as a field.
     */
    public MenuViewModel(SavedStateHandle savedStateHandle,
                          ComposeRouter navigator,
                          MailboxListHolderObserveUseCase mailboxListHolder,
                          ArchiveUseCase menuRepository,
                          AccountSetSelectedIdUseCase accountSelector,
                          ContactListUseCase folderUseCase,
                          ContactDeleteUseCase accountListUseCase,
                          ContactCountUseCase folderStore,
                          ToggleFlagUseCase selectedAccountStorage,
                          DepotFetcher resourcesProvider) {
        super(savedStateHandle);
        this.navigator = navigator;
        this.menuRepository = menuRepository;
        this.accountSelector = accountSelector;
        this.folderUseCase = folderUseCase;
        this.accountListUseCase = accountListUseCase;
        this.folderStore = folderStore;
        this.selectedAccountStorage = selectedAccountStorage;
        this.resourcesProvider = resourcesProvider;
        handledSelectedAccountId = ChannelFactory.createValueSetter(savedStateHandle, null, "selected_account_id");
        scrollToSelectedAccountOnClose = ChannelFactory.createValueSetter(savedStateHandle, false, "scroll_to_selected_account_on_close");
        scrollToSelectedAccount = ChannelFactory.createValueSetter(savedStateHandle, true, "scroll_to_selected_account");
        // Only a stored Boolean.TRUE turns expansion on; a missing key or any other value leaves
        // it false.
        expandInvisibleFolders = Intrinsics.areEqual(savedStateHandle.get("expand_invisible_folders"), Boolean.TRUE);
        // Placeholder published before any data arrives: no accounts or elements, count 0, account
        // scrolling off, loading shown.
        stateLiveData.setValue(new MenuViewState(EmptyList.INSTANCE, 0, false, EmptyList.INSTANCE, true));
        // Подписка на список ящиков из MailboxListHolderObserveUseCase
        mailboxListHolder.perform(ViewModelKt.getViewModelScope(this), new FolderWriter(3, this));
    }

    /** Close-the-menu requests for Home (MenuFragment collects them and sends MenuCloseRequested). */
    public final app.format2.PendingLiveData<kotlin.Unit> closeMenuRequests = new app.format2.PendingLiveData<>();

    /** Delivers each close-the-menu request to onEvent while owner is at least started. */
    public final void collectEvents(androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 onEvent) {
        closeMenuRequests.observe(owner, new app.menu.CallbackObserver(onEvent));
    }

    /** Asks Home to close the menu. */
    public final void requestCloseMenu() {
        closeMenuRequests.post(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onViewReady() {
        // Clears a deferred click, so it is not carried out after the view becomes ready.
        pendingAction = null;
    }

    // ─── Вспомогательные методы ──────────────────────────────────────────────

    /** Отправляет событие выбора аккаунта и папки, если оно ещё не отправлено */
    public final void sendAccountSelection() {
        // One-shot guard: after a post, later calls do nothing until updateSelectedFolder resets
        // the flag.
        if (isAccountChangeSent) {
            return;
        }
        Long accountId = openedAccountId;
        // Both ids must be known. Otherwise nothing is posted and the flag stays false, so a later
        // call can try again.
        if (accountId != null) {
            long id = accountId.longValue();
            Long fId = selectedFolderId;
            if (fId != null) {
                long folderId = fId.longValue();
                // Folder id -2 maps to an attachments key for the account, and any other id to a
                // folder key. Example: with account 7, folder -2 gives AttachmentsKey(7) and
                // folder 12 gives FolderKey(7, 12).
                NavigationKey key = folderId == -2L 
                        ? new NavigationKey.AttachmentsKey(id) 
                        : new NavigationKey.FolderKey(id, folderId);
                // Both booleans are false here, unlike the true, true that updateSelectedFolder
                // posts.
                SetDrawerSelectionEvent event = new SetDrawerSelectionEvent(key, false, false);
                eventLiveData.post(event);
                isAccountChangeSent = true;
            }
        }
    }

    /** Переключает выбранную папку и обновляет состояние UI */
    public final void selectFolder(long folderId) {
        // folderStore gets the id first, run in viewModelScope with the default callback; then the
        // selection is updated and the event is sent.
        TypedFunction.SuspendInvoker1.invokeWithDefaultCallback(folderStore, ViewModelKt.getViewModelScope(this), Long.valueOf(folderId));
        updateSelectedFolder(folderId, true);
        Updatable<List<Folder>> folders = foldersLiveData;
        if (folders != null) {
            List<Folder> list = folders.getValue();
            if (list != null) {
                Objects.toString(list);
                // Rebuilds the view state through AccountsStateReducer from the current folder
                // list. This is skipped when there is no list yet.
                CacheHelpers.mapLiveDataValue(stateLiveData, new AccountsStateReducer(this, list));
            }
        }
    }

    /**
     * Обновляет [selectedFolderId] и (опционально) отправляет событие смены навигации.
     */
    public final void updateSelectedFolder(long folderId, boolean sendEvent) {
        Long prev = selectedFolderId;
        // Selecting the folder that is already selected does nothing, so no duplicate event is
        // posted.
        if (prev == null || prev.longValue() != folderId) {
            selectedFolderId = Long.valueOf(folderId);
            Long accountId = openedAccountId;
            // Without an opened account the id is stored, but the sent flag is left as it was.
            if (accountId != null) {
                long id = accountId.longValue();
                boolean wasAccountChangeSent = false;
                if (sendEvent) {
                    NavigationKey key = folderId == -2L 
                            ? new NavigationKey.AttachmentsKey(id) 
                            : new NavigationKey.FolderKey(id, folderId);
                    wasAccountChangeSent = true;
                    SetDrawerSelectionEvent event = new SetDrawerSelectionEvent(key, true, true);
                    eventLiveData.post(event);
                }
                // The flag is cleared when no event was sent, so sendAccountSelection posts it
                // later. Example: with folder 5 selected and account 3 open,
                // updateSelectedFolder(8, false) stores 8 and clears the flag, and the next
                // sendAccountSelection posts FolderKey(3, 8).
                isAccountChangeSent = wasAccountChangeSent;
            }
        }
    }

    /**
     * Обрабатывает выбор пункта в диалоге действий с аккаунтом.
     */
    @Override
    public final void onOptionSelected(String itemId, int which, Bundle dialogList) {
        String email = null;
        // Expects the bundle built for the locked-account dialog in handleAction, holding key_id
        // and key_email. A null bundle fails the checks below, and a missing key_id reads as 0.
        Long accountId = dialogList != null 
                ? Long.valueOf(dialogList.getLong("key_id")) 
                : null;
        if (dialogList != null) {
            email = BundleUtils.getRequiredString("key_email", dialogList);
        }
        if (accountId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (email == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Option 1 starts a login for the address, option 2 calls selectedAccountStorage with the
        // id and false, and any other value does nothing.
        if (which != 1) {
            if (which == 2) {
                TypedFunction.SuspendInvoker2.invokeWithDefaultCallback(selectedAccountStorage, ViewModelKt.getViewModelScope(this), accountId, Boolean.FALSE);
            }
        } else {
            List<String> parts = StringsKt.split(email, new String[]{"@"}, false, 0);
            if (parts.size() != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String login = StringsKt.trim(parts.get(0)).toString();
            String domain = StringsKt.trim(parts.get(1)).toString();
            new EmailAddress(login, domain);
            // Only the trimmed part before '@' goes into the Login action.
            MainScreenAction.Login loginAction = new MainScreenAction.Login(4, login, true);
            navigator.addToStack(loginAction);
        }
    }

    @Override
    public final void onCleared() {
        // super runs first; then the folder source reference is dropped and the subscription, if
        // any, is disposed.
        super.onCleared();
        MenuViewModel viewModel = this;
        viewModel.foldersLiveData = null;
        Disposable subscription = foldersSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }

    // ─── Обработчики событий UI ───────────────────────────────────────────────

    @Override
    public final void handleAction(UiEvent uiEvent) {
        // Every UI event sent here must be a MenuAction, or this cast throws. An unknown
        // MenuAction type reaches the final else and throws NoWhenBranchMatchedException, while an
        // action whose guard fails falls through and ends without effect.
        MenuAction menuAction = (MenuAction) uiEvent;

        if (menuAction.equals(AccountSelectionConfirmedAction.INSTANCE)) {
            sendAccountSelection();
            return;
        }

        if (menuAction instanceof ToggleFolderEvent) {
            ToggleFolderEvent event = (ToggleFolderEvent) menuAction;
            // When the drawer is not OPEN, this event falls through every branch and is ignored.
            if (drawerState == DrawerState.OPEN) {
                long folderId = event.folderId;
                // Folder id -3 goes straight to the filter-list settings screen, with no deferral
                // and no event.
                if (folderId == -3L) {
                    MainScreenAction action = MainScreenAction.SettingsFilterList.INSTANCE;
                    navigator.addToStack(action);
                    return;
                }
                Long fId = selectedFolderId;
                // Clicking the folder that is already selected stores no pending action but still
                // posts DismissErrorEvent below.
                if (fId == null || folderId != fId.longValue()) {
                    MenuPendingAction pending;
                    // Id -2 is deferred as the attachments selection. Any other id also starts
                    // MenuFolderClickLambda in viewModelScope right away, while the selection
                    // itself waits.
                    if (folderId == -2L) {
                        pending = MenuPendingAction.SelectAttachmentsAction.INSTANCE;
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuFolderClickLambda(this, folderId, null));
                        pending = new MenuPendingAction.SelectFolderAction(folderId);
                    }
                    // Replaces any earlier pending action, so only the latest click is carried out
                    // when the drawer reaches ordinal 1.
                    pendingAction = pending;
                }
                eventLiveData.post(DismissErrorEvent.INSTANCE);
                return;
            }
        } else if (menuAction instanceof AccountSelectedAction) {
            AccountSelectedAction selected = (AccountSelectedAction) menuAction;
            // Only the -4 entry, with the drawer OPEN, toggles hidden-folder expansion here; other
            // account ids fall through.
            if (drawerState == DrawerState.OPEN && selected.accountId == -4L) {
                // The new value is the inverse of the clicked item's flag: isSelected true
                // collapses and false expands. It is saved under the same key the constructor
                // reads.
                boolean invertedSelection = selected.isSelected ? false : true;
                expandInvisibleFolders = invertedSelection;
                savedStateHandle.set("expand_invisible_folders", Boolean.valueOf(invertedSelection));
                Updatable<List<Folder>> folders = foldersLiveData;
                if (folders != null) {
                    List<Folder> list = folders.getValue();
                    if (list != null) {
                        Objects.toString(list);
                        CacheHelpers.mapLiveDataValue(stateLiveData, new AccountsStateReducer(this, list));
                        return;
                    }
                }
            }
        } else if (menuAction instanceof OpenFolderEvent) {
            OpenFolderEvent folderClick = (OpenFolderEvent) menuAction;
            if (drawerState == DrawerState.OPEN) {
                MenuViewState currentMenu = (MenuViewState) stateLiveData.getValue();
                // Falls back to an empty list when there is no state yet; the search below then
                // finds nothing and throws.
                List<AccountItem> items = currentMenu != null ? currentMenu.accountItemList : null;
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                Iterator<AccountItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    AccountItem next = iterator.next();
                    // The event's folderId is matched against account ids. The first match
                    // decides, and no match throws NoSuchElementException.
                    if (next.accountId == folderClick.folderId) {
                        long accountId = folderClick.folderId;
                        MainScreenAction action;
                        // Id -5 starts a login with no address, before the locked and preload
                        // checks.
                        if (accountId == -5L) {
                            action = new MainScreenAction.Login(6, null, true);
                            navigator.addToStack(action);
                            return;
                        }
                        // A locked account opens a two-option dialog. Its bundle carries the id
                        // and address that onOptionSelected reads back, and the option ids 1 and 2
                        // are the which values it branches on.
                        if (next.isLocked) {
                            Long idValue = Long.valueOf(next.accountId);
                            Pair pair1 = new Pair("key_id", idValue);
                            String email = next.email;
                            Pair pair2 = new Pair("key_email", email);
                            Bundle bundle = BundleKt.bundleOf(pair1, pair2);
                            FormattedText.PlainText plainText = new FormattedText.PlainText(email);
                            FormattedText.ResourceIdText text1 = new FormattedText.ResourceIdText(2131886115);
                            OptionItem opt1 = new OptionItem(1, 2131231127, text1);
                            FormattedText.ResourceIdText text2 = new FormattedText.ResourceIdText(2131886116);
                            List<OptionItem> options = CollectionsKt.listOf(new OptionItem[]{opt1, new OptionItem(2, 2131231128, text2)});
                            eventLiveData.post(new ShowAccountOptionDialogEvent(plainText, options, bundle));
                            return;
                        }
                        // An account that is still preloading opens the preload screen instead of
                        // switching.
                        if (next.preloadProgress != null) {
                            Long idValue2 = Long.valueOf(accountId);
                            action = new MainScreenAction.Preload(idValue2);
                            navigator.addToStack(action);
                            return;
                        }
                        Long opened = openedAccountId;
                        // Switching to a different account first updates the state, then asks
                        // accountSelector to persist the new id. Clicking the already opened
                        // account opens SettingsAccounts instead.
                        if (opened == null || opened.longValue() != accountId) {
                            CacheHelpers.mapLiveDataValue(stateLiveData, new MessageIconFolderUpdate(1, this));
                            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                            MultiActionLambda lambda = new MultiActionLambda(2, this);
                            accountSelector.setSelectedId(scope, accountId, lambda);
                            return;
                        }
                        action = MainScreenAction.SettingsAccounts.INSTANCE;
                        navigator.addToStack(action);
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        } else if (menuAction instanceof MenuSettingsClickedAction) {
            if (drawerState == DrawerState.OPEN) {
                // Settings navigation is deferred like a folder click and pushed when the drawer
                // reaches ordinal 1.
                MenuPendingAction.NavigationAction pending = new MenuPendingAction.NavigationAction(MainScreenAction.Settings.INSTANCE);
                pendingAction = pending;
                eventLiveData.post(DismissErrorEvent.INSTANCE);
                return;
            }
        } else if (menuAction instanceof CloseAccountSelectionAction) {
            // The close flag takes priority: when it is set, only that flag is cleared and
            // scrollToSelectedAccount keeps its value.
            boolean scrollOnClose = (Boolean) ((ObservableProperty) scrollToSelectedAccountOnClose).value;
            if (scrollOnClose) {
                ((ObservableProperty) scrollToSelectedAccountOnClose).setValue(PROPERTIES[1], false);
                return;
            } else {
                ((ObservableProperty) scrollToSelectedAccount).setValue(PROPERTIES[2], false);
                return;
            }
        } else if (menuAction.equals(ScrollToSelectedAccountAction.INSTANCE)) {
            ((ObservableProperty) scrollToSelectedAccount).setValue(PROPERTIES[2], true);
            return;
        } else if (menuAction instanceof MenuStateChangedAction) {
            // drawerState is stored before branching, so later OPEN checks see this value.
            MenuStateChangedAction stateAction = (MenuStateChangedAction) menuAction;
            drawerState = stateAction.menuState;
            int idx = drawerState.ordinal();
            // Ordinal 0 drops any deferred click, ordinal 1 carries it out, and any other state
            // only records drawerState.
            if (idx == 0) {
                pendingAction = null;
                return;
            } else if (idx == 1) {
                ((ObservableProperty) scrollToSelectedAccountOnClose).setValue(PROPERTIES[1], true);
                // Order matters here. The unsent selection for the current folder is posted before
                // the pending action runs, so a pending folder change arrives through
                // updateSelectedFolder as a separate event.
                eventLiveData.post(new ScrollToSelectedAccountEvent(false));
                sendAccountSelection();
                MenuPendingAction pending = pendingAction;
                if (pending != null) {
                    if (pending instanceof MenuPendingAction.NavigationAction) {
                        MenuPendingAction.NavigationAction nav = (MenuPendingAction.NavigationAction) pending;
                        // A deferred navigation uses push, whereas direct clicks use addToStack.
                        navigator.push(nav.mainScreen);
                    } else if (pending instanceof MenuPendingAction.SelectFolderAction) {
                        MenuPendingAction.SelectFolderAction folder = (MenuPendingAction.SelectFolderAction) pending;
                        selectFolder(folder.folderId);
                    } else {
                        boolean isAttach = pending.equals(MenuPendingAction.SelectAttachmentsAction.INSTANCE);
                        if (!isAttach) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // A pending attachments action is selected as folder -2.
                        selectFolder(-2L);
                    }
                    // Cleared after running, so each deferred click fires once.
                    pendingAction = null;
                    return;
                }
            }
        } else if (menuAction.equals(OpenAccountSelectionAction.INSTANCE)) {
            // Scrolls only while the flag is set; otherwise the action is ignored.
            boolean scrollAccount = (Boolean) ((ObservableProperty) scrollToSelectedAccount).value;
            if (scrollAccount) {
                eventLiveData.post(new ScrollToSelectedAccountEvent(true));
                return;
            }
        } else if (menuAction instanceof FolderClickedAction) {
            FolderClickedAction click = (FolderClickedAction) menuAction;
            // Unlike ToggleFolderEvent, this selects at once, with no drawer-state check and no
            // deferral.
            selectFolder(click.folderId);
            return;
        } else {
            // Reached only by a MenuAction type that none of the branches above handles.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onResumed() {
        ArchiveUseCase archiveUseCase = menuRepository;
        CoroutineDispatcher dispatcher = archiveUseCase.mailRepository.dispatcher;
        // Launched in the use case's own scope on its repository dispatcher rather than in
        // viewModelScope, so clearing this ViewModel does not cancel it; a new launch starts on
        // every resume.
        BuildersKt.launch(archiveUseCase.scope, dispatcher, CoroutineStart.DEFAULT, new RefreshImagesContinuation(archiveUseCase, null));
    }

    /**
     * Implemented by MenuViewModelFactoryImpl, which builds instances from a SavedStateHandle.
     */
    public interface MenuViewModelFactory extends ViewModelAssistedFactory<MenuViewModel> {
    }

    // PROPERTIES under the name the account-selection callback reads.
    public static final KProperty<Object>[] delegatedProperties = PROPERTIES;

    /**
     * updateSelectedFolder under the name the selected-folder observer (StatementAction2 kind 6)
     * calls.
     */
    public final void select(long folderId, boolean sendEvent) {
        updateSelectedFolder(folderId, sendEvent);
    }
}
