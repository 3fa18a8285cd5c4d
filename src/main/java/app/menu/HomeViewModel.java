/*
 * Drives the home screen's navigation drawer and the switch between content kinds. The drawer
 * state, the search flag and the drawer selection live in LiveData, and the search flag, the
 * selection and four flags are mirrored into the SavedStateHandle so they survive recreation.
 * Selecting a drawer item is the main path: it records whether the inbox is chosen, emits a search
 * reset when the item changes, and hands a changed account id to the account repository. It then
 * stores the key and emits an attachments or messages event only when the content kind changes.
 * Views subscribe through the observe methods, and each wraps its callback in a CallbackObserver.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.di.AlertScopedProvider;
import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.database.MailDbCallbacks;
import app.database.StatementBinder2;
import drawer.AccountsSource;
import app.drawer.BackActions;
import app.drawer.CloseMenuActions;
import app.drawer.DrawerSelectionActions;
import app.drawer.DrawerSelectionObserver;
import drawer.DrawerStateSource;
import drawer.DrawerViewModel;
import app.drawer.MenuLockActions;
import app.drawer.SearchActions;
import app.drawer.ShowMenuActions;
import app.file.db.AccountFilesDeleter;
import drawer.DrawerState;
import app.filetype.NavigationKey;
import app.filetype.StateType;
import app.flow.chunk.BooleanUtils;
import app.format2.PendingLiveData;
import app.mail.facade.ObservableProperty;
import app.searchfolder.EventHandler;
import app.usecase.TypedFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.lifecycle.LifecycleOwner;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

public final class HomeViewModel extends BaseViewModel implements CloseMenuActions, DrawerViewModel, DrawerSelectionActions, SearchActions, DrawerSelectionObserver, DrawerStateSource, EventHandler, AccountsSource, MenuLockActions, BackActions, ShowMenuActions, callbacks.OnAttachmentsSelected, callbacks.OnSelectionChanged, callbacks.OnFilterChanged {
    /**
     * Receives the account id, together with the view model scope, whenever a drawer selection
     * moves to a different account.
     */
    public final AlertScopedProvider accountRepository;

    /**
     * Starts CLOSED. onAction moves it between OPEN, CLOSED and ANIMATING, and onBack reads it to
     * decide whether back closes the menu.
     */
    public final MutableLiveData<DrawerState> drawerState;

    /**
     * Restored from the is_search_opened saved key and false when that key is absent. onAction
     * keeps the LiveData and the saved key equal.
     */
    public final MutableLiveData<Boolean> searchOpened;

    /**
     * Restored from drawer_selection when present, otherwise empty. An empty selection makes the
     * first selectDrawerItem count as an account change.
     */
    public final MutableLiveData<NavigationKey> drawerSelection;

    /**
     * Receives 0 from onBack when the drawer is not open and the inbox is not selected; views
     * subscribe through observeAccountId.
     */
    public final PendingLiveData<Long> accountIdSignal;

    /**
     * Backed by the saved state and starting as null, then set to attachments or messages. Because
     * it starts null, the first selection always emits its content event.
     */
    public final ObservableProperty currentContentKey;

    /**
     * Backed by the saved state and false by default. It is true only while the selected key is a
     * folder key with folder id 0.
     */
    public final ObservableProperty isInboxFolderSelected;

    public final ComposeRouter navigator;
    /**
     * Property references passed to the saved-state delegates' setValue. Indexes 0 to 3 belong to
     * the menu setup flag, content setup flag, content key and inbox flag, in that order.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(HomeViewModel.class, "isMenuSetUp", "isMenuSetUp()Z", 0), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(HomeViewModel.class, "isContentSetUp", "isContentSetUp()Z", 0)), new kotlin.jvm.internal.MutablePropertyReference1Impl(HomeViewModel.class, "currentContentKey", "getCurrentContentKey()Ljava/lang/String;", 0), new kotlin.jvm.internal.MutablePropertyReference1Impl(HomeViewModel.class, "isInboxFolderSelected", "isInboxFolderSelected()Z", 0)};

    public HomeViewModel(SavedStateHandle savedStateHandle, ComposeRouter navigator, AlertScopedProvider accountRepository) {
        super(savedStateHandle);
        this.navigator = navigator;
        this.accountRepository = accountRepository;

        drawerState = new MutableLiveData<>();
        drawerState.setValue(DrawerState.CLOSED);

        searchOpened = new MutableLiveData<>(Boolean.valueOf(BooleanUtils.orFalse((Boolean) savedStateHandle.get("is_search_opened"))));

        NavigationKey currentSelection = (NavigationKey) savedStateHandle.get("drawer_selection");
        drawerSelection = (currentSelection != null) ? new MutableLiveData<>(currentSelection) : new MutableLiveData<>();

        accountIdSignal = new PendingLiveData<>();
        Boolean menuFalse = Boolean.FALSE;
        ObservableProperty isMenuSetUp$delegate = ChannelFactory.savedStateProperty(savedStateHandle, menuFalse, "menu_set_up");

        ObservableProperty isContentSetUp$delegate = ChannelFactory.savedStateProperty(savedStateHandle, menuFalse, "content_set_up");

        currentContentKey = ChannelFactory.savedStateProperty(savedStateHandle, null, "current_content_key");

        isInboxFolderSelected = ChannelFactory.savedStateProperty(savedStateHandle, menuFalse, "is_inbox_folder");

        // The menu starts unlocked; setMenuLocked compares against this state before replacing it.
        stateLiveData.setValue(new HomeViewState(false));

        // one-time setup events, remembered in the saved state
        KProperty<Object> property = propertyDelegates[0];
        // On a fresh start both flags default to false, so each setup event goes out once. After
        // recreation, a saved true skips it.
        if (!(Boolean) isMenuSetUp$delegate.value) {
            eventLiveData.i(MenuSetUpEvent.INSTANCE);
            isMenuSetUp$delegate.setValue(property, Boolean.TRUE);
        }
        KProperty<Object> property2 = propertyDelegates[1];
        if (!(Boolean) isContentSetUp$delegate.value) {
            eventLiveData.i(ContentSetUpEvent.INSTANCE);
            isContentSetUp$delegate.setValue(property2, Boolean.TRUE);
        }
    }

    @Override
    public final void closeMenu() {
        // Passes true, where selectDrawerItem passes its own animate flag.
        eventLiveData.i(new CloseMenuEvent(true));
    }

    @Override
    public final void openFolder(long folderId, long value2) {
        eventLiveData.i(new OpenFolderEvent(folderId, value2));
    }

    @Override
    public final void selectDrawerItem(NavigationKey navigationKey, boolean z, boolean animate) {
        boolean isFolder = navigationKey instanceof NavigationKey.FolderKey;
        NavigationKey.FolderKey folderKey = isFolder ? (NavigationKey.FolderKey) navigationKey : null;
        ObservableProperty observableProperty = isInboxFolderSelected;
        // Only folder id 0 counts as the inbox; an attachments key always clears the flag.
        Boolean isInbox = folderKey != null && folderKey.folderId == 0L;
        KProperty property = propertyDelegates[3];
        observableProperty.setValue(property, isInbox);

        MutableLiveData selectionLive = drawerSelection;
        // Compared before the new key is stored, so selecting the current item again keeps the
        // search as it is.
        if (!Intrinsics.areEqual(selectionLive.getValue(), navigationKey)) {
            eventLiveData.i(ResetSearchEvent.INSTANCE);
        }

        // a selection in another account switches the account
        NavigationKey oldSelect = (NavigationKey) selectionLive.getValue();
        // Also true when nothing was selected before, as on a fresh start with no saved selection.
        if (oldSelect == null || oldSelect.getAccountId() != navigationKey.getAccountId()) {
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            Long valueOf = Long.valueOf(navigationKey.getAccountId());
            TypedFunction.SuspendInvoker1.invokeWithDefaultCallback(accountRepository, viewModelScope, valueOf);
        }

        drawerSelection.setValue(navigationKey);
        // Saved so the constructor can restore the selection after recreation.
        savedStateHandle.set("drawer_selection", navigationKey);

        if (navigationKey instanceof NavigationKey.AttachmentsKey) {
            ObservableProperty observableProperty2 = currentContentKey;
            KProperty property2 = propertyDelegates[2];
            // Emits only when the content kind changes. For example, a second folder after a
            // folder emits nothing, while attachments after messages emits once and records
            // attachments.
            if (!Intrinsics.areEqual((String) observableProperty2.value, "attachments")) {
                eventLiveData.i(AttachmentsSelectedEvent.INSTANCE);
                observableProperty2.setValue(property2, "attachments");
            }
        } else {
            // Only folder and attachments keys are handled. Any other key type throws, after the
            // selection has already been stored and saved.
            if (!isFolder) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            ObservableProperty observableProperty3 = currentContentKey;
            KProperty property3 = propertyDelegates[2];
            if (!Intrinsics.areEqual((String) observableProperty3.value, "messages")) {
                eventLiveData.i(MessagesSelectedEvent.INSTANCE);
                observableProperty3.setValue(property3, "messages");
            }
        }
        // z requests a drawer close after the selection; animate is passed only to that close
        // event.
        if (z) {
            eventLiveData.i(new CloseMenuEvent(animate));
        }
    }

    @Override
    public final void observeDrawerSelection(LifecycleOwner lifecycleOwner, StateType type, Function1 function1) {
        // The callback and type pass through AccountFilesDeleter, with the argument 1, before
        // reaching the adapter.
        drawerSelection.observe(lifecycleOwner, new CallbackObserver(new AccountFilesDeleter(1, function1, type)));
    }

    @Override
    public final void observeDrawerState(LifecycleOwner lifecycleOwner, Function1 function1) {
        drawerState.observe(lifecycleOwner, new CallbackObserver(function1));
    }

    @Override
    public final void onAction(UiEvent action) {
        // Every action must be a DrawerStateChange; any other UiEvent fails this cast.
        DrawerStateChange change = (DrawerStateChange) action;
        if (change.equals(DrawerOpenedAction.INSTANCE)) {
            drawerState.setValue(DrawerState.OPEN);
            return;
        }
        if (change.equals(DrawerClosedAction.INSTANCE)) {
            drawerState.setValue(DrawerState.CLOSED);
            return;
        }
        if (change.equals(DrawerAnimatingAction.INSTANCE)) {
            drawerState.setValue(DrawerState.ANIMATING);
            return;
        }
        if (change.equals(SearchOpenedAction.INSTANCE)) {
            Boolean opened = Boolean.TRUE;
            // The saved key and the LiveData always receive the same value, so the restored flag
            // matches the last one shown.
            savedStateHandle.set("is_search_opened", opened);
            searchOpened.setValue(opened);
            return;
        }
        if (change.equals(SearchClosedAction.INSTANCE)) {
            Boolean closed = Boolean.FALSE;
            savedStateHandle.set("is_search_opened", closed);
            searchOpened.setValue(closed);
            return;
        }
        // Any action other than the six singletons checked here throws.
        if (!change.equals(MenuCloseRequested.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // A requested close goes through closeMenu and so carries true.
        closeMenu();
    }

    @Override
    public final void handle() {
        // Sends the same search reset that selectDrawerItem emits when the item changes.
        eventLiveData.i(ResetSearchEvent.INSTANCE);
    }

    @Override
    public final void observeSearchOpened(LifecycleOwner lifecycleOwner, MailDbCallbacks heartbeatSender) {
        // LiveData ties each wrapped callback to the owner's lifecycle.
        searchOpened.observe(lifecycleOwner, new CallbackObserver(heartbeatSender));
    }

    @Override
    public final void observeAccountId(LifecycleOwner lifecycleOwner, StatementBinder2 refreshCallback) {
        accountIdSignal.observe(lifecycleOwner, new CallbackObserver(refreshCallback));
    }

    @Override
    public final void setMenuLocked(boolean menuLocked) {
        HomeViewState currentState = (HomeViewState) stateLiveData.getValue();
        // No new state is set when the lock flag is unchanged. A null current state always gets a
        // new one.
        if (currentState != null && currentState.isMenuLocked == menuLocked) {
            return;
        }
        stateLiveData.setValue(new HomeViewState(menuLocked));
    }

    @Override
    public final void onBack() {
        // Checked in order: an open drawer is closed first; otherwise, with the inbox selected,
        // the navigator goes back; otherwise 0 is sent to accountIdSignal. A drawer that is
        // ANIMATING does not count as open.
        if (drawerState.getValue() == DrawerState.OPEN) {
            closeMenu();
            return;
        }
        KProperty property2 = propertyDelegates[3];
        if ((Boolean) isInboxFolderSelected.value) {
            navigator.goBack();
            return;
        }
        accountIdSignal.i(0L);
    }

    @Override
    public final void showMenu(boolean animate) {
        eventLiveData.i(new ShowMenuEvent(animate));
    }

    /**
     * Implemented by HomeViewModelFactory, which builds the view model from a SavedStateHandle.
     */
    public interface Factory extends ViewModelAssistedFactory<HomeViewModel> {
    }
}
