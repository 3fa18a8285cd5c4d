/*
 * Drives the account and settings screen. It turns the account entries and the settings source
 * held in its fields into a SettingsGeneralViewState on stateLiveData, and it turns UI intents,
 * dialog choices and alert results into router pushes, use-case calls and one-shot effects. Three
 * properties backed by SavedStateHandle (selected account id, account being logged out, scroll
 * flag) survive process recreation and feed both row building and click handling. Logout goes
 * through a LogoutHandler created here, whose callbacks and event flow rewrite the state. The
 * state is not reactive: after a field changes, buildAccountItemList or updateViewState must run
 * for the change to show.
 */
package accounts;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;


import mailbox.EntryItem;
import mailbox.RemoteUiState;

import app.account.usecase.ToggleFlagUseCase;
import app.account.usecase.AccountSetSelectedIdUseCase;
import app.settings6.AccountFileUseCase;
import app.account.usecase.ArchiveUseCase;
import app.account.usecase.RefreshImagesContinuation;

import app.alert.AlertCallback;

import app.async.EmailAddress;

import app.compose.nav.ComposeRouter;

import app.filetype.OptionItem;

import app.flow.chunk.BundleUtils;

import app.format2.FormattedText;
import app.format2.PendingLiveData;

import app.listitem.ButtonStyle;
import app.listitem.ListItem;

import app.logout.DefaultLogoutHandler;
import app.logout.LogoutScope;
import app.logout.LogoutHandler;
import app.logout.LogoutHandlerFactory;
import app.logout.LogoutTarget;

import app.account.usecase.MailboxListHolderObserveUseCase;

import app.optiondialog.OptionSelectionListener;

import app.settings2.GeneralSettingsState;

import app.state.SavedStateProperty;

import app.updatable.Disposable;
import app.updatable.Updatable;

import accounts2.AccountItem;
import accounts2.ProfileImage;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import kotlinx.coroutines.CoroutineStart;

/**
 * Acts as OptionSelectionListener for the account option dialog it opens, and as AlertCallback for
 * alerts that it passes on to the logout handler.
 */
public final class AccountListViewModel extends BaseViewModel implements OptionSelectionListener, AlertCallback {
    /**
     * Property references used with the saved-state properties: index 0 is the selected account
     * id, 1 the logout account id and 2 the scroll flag. Every getter and setter below picks its
     * entry by index, so this order must match those uses.
     */
    public static final kotlin.reflect.KProperty[] accountProperties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(AccountListViewModel.class, "selectedAccountId",
            "getSelectedAccountId()Ljava/lang/Long;", 0),
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AccountListViewModel.class, "logoutAccountId", "getLogoutAccountId()Ljava/lang/Long;", 0)),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(AccountListViewModel.class, "scrollToSelectedAccount", "getScrollToSelectedAccount()Z", 0)};
    /**
     * Starts as null. While it is null, buildAccountItemList returns no rows and updateViewState
     * reports loading.
     */
    public List<EntryItem> accounts;
    /**
     * Settings source, also null at first. While it has no value, no setting rows are built and
     * the screen stays loading.
     */
    public Updatable<GeneralSettingsState> settingsState;
    /**
     * Disposed and then set to null in onCleared.
     */
    public Disposable subscription;
    public final ComposeRouter router;
    public final AccountFileUseCase mailboxListHolder;
    public final ArchiveUseCase profileImageRefresher;
    public final AccountSetSelectedIdUseCase accountSelector;
    /**
     * Used only for the remove choice of the account option dialog, where it is called with a
     * false flag.
     */
    public final ToggleFlagUseCase accountRemover;
    public final LogoutHandler logoutHandler;
    public final SavedStateProperty selectedAccountIdState;
    public final SavedStateProperty logoutAccountIdState;
    public final SavedStateProperty scrollToSelectedState;

    public AccountListViewModel(SavedStateHandle savedState, ComposeRouter router, MailboxListHolderObserveUseCase settingsObserver,
            AccountFileUseCase mailboxListHolder, ArchiveUseCase profileImageRefresher,
            AccountSetSelectedIdUseCase accountSelector, ToggleFlagUseCase accountRemover,
            LogoutHandlerFactory logoutHandlerFactory) {
        super(savedState);
        this.router = router;
        this.mailboxListHolder = mailboxListHolder;
        this.profileImageRefresher = profileImageRefresher;
        this.accountSelector = accountSelector;
        this.accountRemover = accountRemover;
        // The handler is bound to the view model scope. Every use in this class casts it to
        // DefaultLogoutHandler, so the factory must return that type or a ClassCastException
        // follows.
        logoutHandler = logoutHandlerFactory.create(ViewModelKt.getViewModelScope(this), new LogoutHandler.Callbacks() {
            @Override
            public final void onLogoutStarted() {
                MutableLiveData state = AccountListViewModel.this.stateLiveData;
                Object current = state.getValue();
                if (current != null) {
                    // Replaces the state with a copy derived from the current one. Nothing is
                    // written if no state has been published yet.
                    state.setValue(SettingsGeneralViewState.copy((SettingsGeneralViewState) current, null, true, true, 15));
                }
            }

            @Override
            public final void onLogoutFinished() {
                AccountListViewModel viewModel = AccountListViewModel.this;
                kotlin.reflect.KProperty<Object> property = AccountListViewModel.accountProperties[1];
                // The logout id must be cleared first, because the rows rebuilt below read it
                // through AccountItemMapper. That way the account loses its logout mark in the
                // same update.
                viewModel.logoutAccountIdState.setValue(property, null);
                MutableLiveData state = viewModel.stateLiveData;
                Object current = state.getValue();
                if (current != null) {
                    SettingsGeneralViewState currentState = (SettingsGeneralViewState) current;
                    state.setValue(SettingsGeneralViewState.copy(currentState, viewModel.buildAccountItemList(), false, false, 46));
                }
            }
        });
        // Stored under these keys. Both ids default to null, and the scroll flag defaults to true,
        // so the first ListShown asks to scroll to the selected account.
        selectedAccountIdState = app.coroutine.ChannelFactory.savedState(savedState, null, "selected_account_id");
        logoutAccountIdState = app.coroutine.ChannelFactory.savedState(savedState, null, "logout_account_id");
        scrollToSelectedState = app.coroutine.ChannelFactory.savedState(savedState, Boolean.TRUE, "scroll_to_selected_account");
        kotlin.collections.EmptyList empty;
        // The initial state has empty account and setting lists, index 0 and the loading flag set.
        // The screen shows progress until updateViewState publishes real data.
        stateLiveData.setValue(new SettingsGeneralViewState(empty = kotlin.collections.EmptyList.INSTANCE, 0, false, empty, true, false));
        // Starts observing settings in the view model scope, and gives LoadFunction this view
        // model.
        settingsObserver.perform(ViewModelKt.getViewModelScope(this), new LoadFunction(0, this));
        MutableSharedFlow logoutEvents = ((DefaultLogoutHandler) logoutHandler).events;
        LogoutEventCollector collector = new LogoutEventCollector(this, null);
        // Logout events are collected in the view model scope, so collection ends when the view
        // model is cleared.
        FlowKt.launchIn(FlowKt.onEach(logoutEvents, collector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns an empty list unless both accounts and the selected id are known. Otherwise each
     * entry is mapped through AccountItemMapper, and the add-account row is appended: three
     * accounts give four items, the last with id -1. The logout id is read during mapping, so
     * callers must set or clear it before they rebuild.
     */
    public final List<AccountItem> buildAccountItemList() {
        List<EntryItem> accounts = this.accounts;
        Number selectedId = getSelectedAccountId();
        if (accounts != null) {
            ArrayList list;
            if (selectedId != null) {
                long selectedAccountId = selectedId.longValue();
                kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(accounts);
                AccountItemMapper mapper = new AccountItemMapper(selectedAccountId, this);
                // The sequence is lazy. The mapper runs for each entry only while the loop below
                // drains it into the list.
                kotlin.sequences.TransformingSequence mapped = new kotlin.sequences.TransformingSequence<>(sequence, mapper);
                list = new ArrayList<>();
                Iterator iterator = mapped.iterator();
                while (true) {
                    Iterator mappedIterator = iterator;
                    if (!mappedIterator.hasNext()) {
                        break;
                    }
                    list.add(mappedIterator.next());
                }
                // Trailing entry with id -1 that opens the add-account screen
                list.add(new AccountItem(-1L, "", "", new ProfileImage.StaticImage(2131230847, new FormattedText.ResourceIdText(2131886125)), 0L, false,
                        false, false, null));
            } else {
                list = null;
            }
            if (list != null) {
                return list;
            }
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public final Long getSelectedAccountId() {
        kotlin.reflect.KProperty<Object> property = accountProperties[0];
        // Reads the saved value directly. It is null until an id has been stored under
        // selected_account_id.
        return (Long) selectedAccountIdState.value;
    }

    /**
     * Rebuilds the whole view state from the fields and publishes it. lastIndex is the index of
     * the last account row, clamped to 0 for an empty list. hasSeveralItems is true only with at
     * least two real accounts, because a non-empty list always ends with the add row: two accounts
     * give 3 items (true) and one account gives 2 (false).
     */
    public final void updateViewState() {
        List<AccountItem> accountItems = buildAccountItemList();
        MutableLiveData state = this.stateLiveData;
        int lastIndex = accountItems.size() - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        boolean hasSeveralItems = accountItems.size() > 2;
        Updatable<GeneralSettingsState> settings = settingsState;
        GeneralSettingsState value;
        boolean loading;
        List settingItems;
        // Setting rows exist only when the settings source has a value. Otherwise the list is
        // empty, and the loading rule below keeps the screen in loading.
        if (settings != null && (value = settings.getValue()) != null) {
            FormattedText.ResourceIdText headerText = new FormattedText.ResourceIdText(2131887257);
            ListItem.Title header = new ListItem.Title(-3L, headerText, null, 18);
            SettingsItem senderItem = SettingsItem.SENDER_NAME_PHOTO;
            long senderId = senderItem.id;
            Integer senderIcon = 2131231153;
            FormattedText.ResourceIdText senderTitle = new FormattedText.ResourceIdText(senderItem.titleRes);
            Integer senderArrow = 2131230980;
            ListItem.Setting sender = new ListItem.Setting(senderId, senderIcon, senderTitle, null, null, senderArrow, null, null, null, true, 3842);
            SettingsItem folderItem = SettingsItem.FOLDER_MANAGE;
            long folderId = folderItem.id;
            Integer folderIcon = 2131231149;
            FormattedText.ResourceIdText folderTitle = new FormattedText.ResourceIdText(folderItem.titleRes);
            Integer folderArrow = 2131230980;
            ListItem.Setting folders = new ListItem.Setting(folderId, folderIcon, folderTitle, null, null, folderArrow, null, null, null, true, 3842);
            SettingsItem notificationsItem = SettingsItem.NOTIFICATIONS;
            long notificationsId = notificationsItem.id;
            Integer notificationsIcon = 2131231151;
            FormattedText.ResourceIdText notificationsTitle = new FormattedText.ResourceIdText(notificationsItem.titleRes);
            // The notifications and normemex rows each show one of two status texts, chosen by the
            // matching boolean.
            int notificationsStatusRes = value.notificationsEnabled ? 2131886878 : 2131886877;
            FormattedText.ResourceIdText notificationsStatus = new FormattedText.ResourceIdText(notificationsStatusRes);
            Integer notificationsArrow = 2131230980;
            ListItem.Setting notifications = new ListItem.Setting(notificationsId, notificationsIcon, notificationsTitle, notificationsStatus, null, notificationsArrow, null, null, null, true, 3842);
            SettingsItem normemexItem = SettingsItem.NORMEMEX;
            long normemexId = normemexItem.id;
            Integer normemexIcon = 2131231147;
            FormattedText.ResourceIdText normemexTitle = new FormattedText.ResourceIdText(normemexItem.titleRes);
            int normemexStatusRes = value.normemexEnabled ? 2131886878 : 2131886877;
            FormattedText.ResourceIdText normemexStatus = new FormattedText.ResourceIdText(normemexStatusRes);
            Integer normemexArrow = 2131230980;
            ListItem.Setting normemex = new ListItem.Setting(normemexId, normemexIcon, normemexTitle, normemexStatus, null, normemexArrow, null, null, null, true, 3842);
            SettingsItem filtersItem = SettingsItem.FILTERS;
            long filtersId = filtersItem.id;
            Integer filtersIcon = 2131231148;
            FormattedText.ResourceIdText filtersTitle = new FormattedText.ResourceIdText(filtersItem.titleRes);
            // The filters, addresses and forwarding rows show their counts as plain text: a filter
            // count of 3 shows "3".
            String filterCount = String.valueOf(value.filterCount);
            FormattedText.PlainText filtersStatus = new FormattedText.PlainText(filterCount);
            Integer filtersArrow = 2131230980;
            ListItem.Setting filters = new ListItem.Setting(filtersId, filtersIcon, filtersTitle, filtersStatus, null, filtersArrow, null, null, null, true, 3842);
            SettingsItem addressesItem = SettingsItem.ADDITIONAL_ADDRESSES;
            long addressesId = addressesItem.id;
            Integer addressesIcon = 2131231145;
            FormattedText.ResourceIdText addressesTitle = new FormattedText.ResourceIdText(addressesItem.titleRes);
            String addressCount = String.valueOf(value.additionalAddressCount);
            FormattedText.PlainText addressesStatus = new FormattedText.PlainText(addressCount);
            Integer addressesArrow = 2131230980;
            ListItem.Setting addresses = new ListItem.Setting(addressesId, addressesIcon, addressesTitle, addressesStatus, null, addressesArrow, null, null, null, true, 3842);
            SettingsItem forwardingItem = SettingsItem.FORWARDING;
            long forwardingId = forwardingItem.id;
            Integer forwardingIcon = 2131231150;
            FormattedText.ResourceIdText forwardingTitle = new FormattedText.ResourceIdText(forwardingItem.titleRes);
            String forwardingCount = String.valueOf(value.forwardingCount);
            FormattedText.PlainText forwardingStatus = new FormattedText.PlainText(forwardingCount);
            Integer forwardingArrow = 2131230980;
            ListItem.Setting forwarding = new ListItem.Setting(forwardingId, forwardingIcon, forwardingTitle, forwardingStatus, null, forwardingArrow, null, null, null, true, 3842);
            SettingsItem applicationItem = SettingsItem.APPLICATION_SETTINGS;
            long applicationId = applicationItem.id;
            Integer applicationIcon = 2131231146;
            FormattedText.ResourceIdText applicationTitle = new FormattedText.ResourceIdText(applicationItem.titleRes);
            Integer applicationArrow = 2131230980;
            ListItem.Setting application = new ListItem.Setting(applicationId, applicationIcon, applicationTitle, null, null, applicationArrow, null, null, null, true, 3842);
            SettingsItem securityItem = SettingsItem.SECURITY;
            long securityId = securityItem.id;
            Integer securityIcon = 2131231152;
            FormattedText.ResourceIdText securityTitle = new FormattedText.ResourceIdText(securityItem.titleRes);
            Integer securityArrow = 2131230980;
            ListItem.Setting security = new ListItem.Setting(securityId, securityIcon, securityTitle, null, null, securityArrow, null, null, null, true, 3842);
            ListItem.Separator divider = new ListItem.Separator(-2L, 6);
            // handleAction matches this id to start the logout prompt for the selected account.
            long logoutId = SettingsItem.LOGOUT.id;
            FormattedText.ResourceIdText logoutText = new FormattedText.ResourceIdText(2131887252);
            ButtonStyle logoutStyle = ButtonStyle.GRAY_HIGHLIGHTED;
            ListItem.Button logout = new ListItem.Button(logoutId, logoutText, true, logoutStyle, 66);
            loading = false;
            // List order is display order. The header, divider and spacer carry fixed negative
            // ids, apart from the setting ids.
            settingItems = kotlin.collections.CollectionsKt.listOf(new ListItem[]{header, sender, folders, notifications, normemex, filters, addresses, forwarding, application, security, divider, logout,
                    new ListItem.Space2(-4L, 0, 6)});
        } else {
            loading = false;
            settingItems = kotlin.collections.EmptyList.INSTANCE;
        }
        List<EntryItem> accounts = this.accounts;
        LogoutHandler logoutHandler = this.logoutHandler;
        // Loading stays true unless all of these hold: accounts and a selected id are present,
        // settings have a value, and no logout is running. The logout state is also passed on its
        // own as the last field.
        if (accounts != null && getSelectedAccountId() != null) {
            Updatable<GeneralSettingsState> currentSettings = settingsState;
            if ((currentSettings != null ? currentSettings.getValue() : null) == null || ((DefaultLogoutHandler) logoutHandler).isInProgress()) {
                loading = true;
            }
        } else {
            loading = true;
        }
        boolean logoutInProgress = ((DefaultLogoutHandler) logoutHandler).isInProgress();
        state.setValue(new SettingsGeneralViewState(accountItems, lastIndex, hasSeveralItems, settingItems, loading, logoutInProgress));
    }

    @Override
    public final void onOptionSelected(String requestCode, int which, Bundle data) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(requestCode, "account_option_dialog")) {
            Long id;
            if (data != null) {
                // Bundle.getLong returns 0 for a missing key, so id is null only when no bundle
                // arrived. A missing bundle or email throws IllegalArgumentException.
                id = data.getLong("key_id");
            } else {
                id = null;
            }
            String email;
            if (data != null) {
                email = BundleUtils.getString("key_email", data);
            } else {
                email = null;
            }
            if (id == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (email == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (which == 1) {
                long accountId = id;
                MutableLiveData state = this.stateLiveData;
                Object current = state.getValue();
                if (current != null) {
                    // A changed copy of the state is published before removal starts. Removal runs
                    // in the view model scope with StateUpdateFunction as its callback, and
                    // ErrorSwallower ignores whatever the job ends with.
                    state.setValue(SettingsGeneralViewState.copy((SettingsGeneralViewState) current, null, true, true, 15));
                }
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                StateUpdateFunction callback = new StateUpdateFunction(accountId, this);
                accountRemover.performFlag(scope, accountId, false, callback).invokeOnCompletion(new ErrorSwallower(this));
                return;
            }
            if (which == 2) {
                // The email must split on "@" into exactly two parts, each trimmed: "login@domain"
                // gives login "login" and domain "domain". A string with no "@" or with two of
                // them throws IllegalArgumentException.
                List parts = kotlin.text.StringsKt.split(email, new String[]{"@"}, false, 0);
                if (parts.size() != 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String login = kotlin.text.StringsKt.trim((String) parts.get(0)).toString();
                String domain = kotlin.text.StringsKt.trim((String) parts.get(1)).toString();
                new EmailAddress(login, domain);
                // Pushes a login action that carries the login part of the address.
                MainScreenAction.Login loginAction = new MainScreenAction.Login(4,
                        login, true);
                router.push(loginAction);
                return;
            }
        }
    }

    @Override
    public final void onAlertAction(String requestCode, String alertAction, Bundle alertData) {}

    @Override
    public final void onAlertDismissed(String requestCode, String alertAction, Bundle alertData) {
        DefaultLogoutHandler handler = (DefaultLogoutHandler) this.logoutHandler;
        // When the logout handler reports that it handled the alert and no logout is running, the
        // logout mark set by the LOGOUT row is cleared and the view rebuilt. Otherwise the mark
        // stays until onLogoutFinished.
        if (handler.handleAlertAction(requestCode, alertAction, alertData) && !handler.isInProgress()) {
            kotlin.reflect.KProperty<Object> property = accountProperties[1];
            logoutAccountIdState.setValue(property, null);
            updateViewState();
        }
    }

    @Override
    public final void onCleared() {
        // Disposes the subscription, then sets the field to null so a later call finds nothing to
        // dispose.
        super.onCleared();
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }

    @Override
    public final void handleAction(UiEvent event) {
        AccountsIntent action = (AccountsIntent) event;
        // Dispatches each screen intent. An intent matched by no branch throws
        // NoWhenBranchMatchedException. Back is ignored while a logout runs, which keeps the
        // screen open until it ends.
        boolean isBack = action.equals(BackClicked.INSTANCE);
        ComposeRouter router = this.router;
        if (isBack) {
            if (!((DefaultLogoutHandler) logoutHandler).isInProgress()) {
                router.goBack();
                return;
            }
        } else {
            boolean isAccountClick = action instanceof AccountItemClickedAction;
            PendingLiveData<AccountsEffect> effects = this.eventLiveData;
            if (isAccountClick) {
                AccountItemClickedAction click = (AccountItemClickedAction) action;
                MutableLiveData state = this.stateLiveData;
                SettingsGeneralViewState currentState = (SettingsGeneralViewState) state.getValue();
                Iterable items;
                // The clicked id is looked up in the rows last published, not in accounts. If no
                // row matches, for example while the state still holds an empty list,
                // NoSuchElementException is thrown.
                if (currentState == null || (items = currentState.accountItemList) == null) {
                    items = kotlin.collections.EmptyList.INSTANCE;
                }
                Iterator iterator = items.iterator();
                AccountItem item;
                long itemId;
                long clickedId;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    item = (AccountItem) iterator.next();
                    itemId = item.id;
                    clickedId = click.itemId;
                } while (itemId != clickedId);
                // Id -1 is the add-account row that buildAccountItemList appends.
                if (clickedId == -1L) {
                    router.push(new MainScreenAction.Login(6, null, true));
                    return;
                }
                // An account that requires login gets an option dialog, and onOptionSelected reads
                // back its bundle keys and option ids.
                if (item.requiresLogin) {
                    Long id = itemId;
                    kotlinPair: {
                    }
                    kotlin.Pair idPair = new kotlin.Pair<>("key_id", id);
                    String email = item.email;
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(idPair, new kotlin.Pair<>("key_email", email));
                    FormattedText.PlainText title = new FormattedText.PlainText(email);
                    FormattedText.ResourceIdText loginText = new FormattedText.ResourceIdText(2131886115);
                    OptionItem loginOption = new OptionItem(2, 2131231127, loginText);
                    FormattedText.ResourceIdText removeText = new FormattedText.ResourceIdText(2131886116);
                    List options = kotlin.collections.CollectionsKt.listOf(new OptionItem[]{loginOption, new OptionItem(1, 2131231128, removeText)});
                    effects.i(new ShowAccountOptionDialogEvent(title, options, bundle));
                    return;
                }
                Long selectedId = getSelectedAccountId();
                // Clicking the account that is already selected opens mailbox settings instead of
                // selecting it again.
                if (selectedId != null && selectedId.longValue() == clickedId) {
                    router.push(MainScreenAction.SettingsMailbox.INSTANCE);
                    return;
                }
                Iterable accounts = this.accounts;
                if (accounts != null) {
                    Iterator accountIterator = accounts.iterator();
                    Object found;
                    do {
                        if (!accountIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = accountIterator.next();
                    } while (((EntryItem) found).getId() != clickedId);
                    EntryItem account = (EntryItem) found;
                    if (account != null) {
                        RemoteUiState.ReadState regular = RemoteUiState.ReadState.INSTANCE;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(account.getRemoteUiState(), regular)) {
                            Object current = state.getValue();
                            if (current != null) {
                                // The state copy is published before the selection call starts,
                                // and SelectedAccountSetCallback receives this view model for the
                                // result.
                                state.setValue(SettingsGeneralViewState.copy((SettingsGeneralViewState) current, null, true, false, 15));
                            }
                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                            SelectedAccountSetCallback callback = new SelectedAccountSetCallback(this);
                            accountSelector.setSelectedId(scope, clickedId, callback);
                            return;
                        }
                    }
                    return;
                }
            } else {
                boolean isSettingClick = action instanceof AccountOptionAction;
                if (isSettingClick) {
                    AccountOptionAction click = (AccountOptionAction) action;
                    // Setting rows are matched to a route by SettingsItem id. The sender row opens
                    // the same mailbox settings screen as a click on the selected account.
                    long senderId = SettingsItem.SENDER_NAME_PHOTO.id;
                    long itemId = click.itemId;
                    if (itemId == senderId) {
                        router.push(MainScreenAction.SettingsMailbox.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.FOLDER_MANAGE.id) {
                        router.push(MainScreenAction.FolderManage.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.NOTIFICATIONS.id) {
                        router.push(MainScreenAction.SettingsNotification.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.NORMEMEX.id) {
                        router.push(MainScreenAction.SettingsNormemex.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.FILTERS.id) {
                        router.push(MainScreenAction.SettingsFilters.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.ADDITIONAL_ADDRESSES.id) {
                        router.push(MainScreenAction.SettingsIdentities.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.FORWARDING.id) {
                        router.push(MainScreenAction.SettingsForwardingList.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.APPLICATION_SETTINGS.id) {
                        router.push(MainScreenAction.SettingsGeneral.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.SECURITY.id) {
                        router.push(MainScreenAction.SettingsSecurity.INSTANCE);
                        return;
                    }
                    if (itemId == SettingsItem.LOGOUT.id) {
                        // Logout needs a selected account; without one, the click is ignored.
                        Number selected = getSelectedAccountId();
                        if (selected != null) {
                            long selectedAccountId = selected.longValue();
                            Long logoutId = selectedAccountId;
                            kotlin.reflect.KProperty<Object> property = accountProperties[1];
                            // The account is marked as being logged out, and the view redraws
                            // before the confirmation alert is shown. onAlertDismissed or
                            // onLogoutFinished clears the mark.
                            logoutAccountIdState.setValue(property, logoutId);
                            updateViewState();
                            LogoutScope.SingleScope target = new LogoutScope.SingleScope(selectedAccountId);
                            LogoutTarget.PromptTarget alert = new LogoutTarget.PromptTarget(target);
                            effects.i(new ShowAccountLogoutDialogEvent(alert));
                            return;
                        }
                    }
                } else {
                    boolean scrollHandled = action instanceof SelectedAccountScrolled;
                    SavedStateProperty scrollState = this.scrollToSelectedState;
                    if (scrollHandled) {
                        // After the list has scrolled, the flag is cleared so later ListShown
                        // intents do not scroll again. ScrollRequested sets it back to true.
                        scrollState.setValue(accountProperties[2], Boolean.FALSE);
                        updateViewState();
                        return;
                    }
                    if (action.equals(ScrollRequested.INSTANCE)) {
                        scrollState.setValue(accountProperties[2], Boolean.TRUE);
                        updateViewState();
                        return;
                    }
                    if (!action.equals(ListShown.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    kotlin.reflect.KProperty<Object> property = accountProperties[2];
                    // ListShown emits the scroll effect only while the flag is set, and it does
                    // not clear the flag. Clearing waits for SelectedAccountScrolled.
                    if ((Boolean) scrollState.value) {
                        effects.i(ScrollToSelected.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public final void onResumed() {
        ArchiveUseCase refresher = this.profileImageRefresher;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = refresher.mailRepository.io;
        RefreshImagesContinuation block = new RefreshImagesContinuation(refresher, null);
        // Each resume refreshes profile images by launching RefreshImagesContinuation on the
        // refresher's own scope and its repository's io dispatcher, not on the view model scope.
        kotlinx.coroutines.BuildersKt.launch(refresher.scope, dispatcher, CoroutineStart.DEFAULT, block);
    }

    public interface AccountListFactory extends ViewModelAssistedFactory<AccountListViewModel> {}
}
