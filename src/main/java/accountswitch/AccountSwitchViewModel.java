/*
 * Drives the account switch screen. It keeps the latest account list and turns it into row items,
 * each with a state and a status text. It answers each action by changing the state, posting an
 * effect, starting a use case or navigating. Row taps and row button taps are looked up by id in
 * accountsResponse, then branched on the account's status. selectedAccountId marks the account
 * whose single-logout prompt is open. It is set when that prompt is posted and cleared when logout
 * finishes or the alert result is handled. buildAccountItems reads it on every rebuild.
 */
package accountswitch;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.MailboxListHolderObserveUseCase;
import app.account.usecase.ToggleFlagUseCase;
import app.account2.AccountItem;
import app.account2.AccountState;
import app.accounts.AccountEmail;
import app.accounts.AccountEntry;
import app.accounts.AccountStatus;
import app.accounts.AccountsResponse;
import app.alert.AlertCallback;
import app.async.EmailAddress;
import androidx.core.os.BundleKt;
import app.callbacks.AccountsChangeObserver;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.compose.nav.ComposeRouter;
import app.dialog.event.EventDispatchFunction;
import app.domain.folder.ContactCountUseCase;
import app.format2.FormattedText;
import app.format2.NameSplitter;
import app.format2.PendingLiveData;
import kotlinx.coroutines.CoroutineScope;

import app.logout.LogoutHandler;
import app.logout.LogoutHandlerFactory;
import app.logout.LogoutScope;
import app.logout.LogoutTarget;
import app.mail.handler.SwitchFunction2;
import app.optiondialog.OptionSelectionListener;
import app.filetype.OptionItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import avatar4.AvatarItem;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.text.StringUtils;

public final class AccountSwitchViewModel extends BaseViewModel implements AlertCallback, OptionSelectionListener {
    /**
     * While this field or its accounts list is null, buildAccountItems returns an empty list and
     * both kinds of row tap do nothing.
     */
    public AccountsResponse accountsResponse;
    public final ToggleFlagUseCase accountRepository;
    public final AccountSetSelectedIdUseCase detachAccountUseCase;
    public final ContactCountUseCase effects;
    /**
     * The event stream under the name onAction posts its effects to.
     */
    public final PendingLiveData effect = eventLiveData;
    public final LogoutHandler loadingController;
    public final ComposeRouter navigator;
    /**
     * Id of the account whose row shows the Logout state, or null when no row does.
     */
    public Long selectedAccountId;

    public AccountSwitchViewModel(SavedStateHandle p_2, ComposeRouter composeRouter, MailboxListHolderObserveUseCase mailboxListHolder, ToggleFlagUseCase toggleFlagUseCase, AccountSetSelectedIdUseCase accountSetSelectedIdAction, ContactCountUseCase contactCountUseCase, LogoutHandlerFactory logoutHandlerFactory) {
        super(p_2);
        this.navigator = composeRouter;
        this.accountRepository = toggleFlagUseCase;
        this.detachAccountUseCase = accountSetSelectedIdAction;
        this.effects = contactCountUseCase;
        // The handler gets the view model scope, so its coroutines are cancelled when the view
        // model is cleared.
        this.loadingController = logoutHandlerFactory.createHandler(ViewModelKt.getViewModelScope(this), new LogoutHandler.Callbacks() {
            @Override
            public final void onLogoutStarted() {
                MutableLiveData stateLiveData = AccountSwitchViewModel.this.stateLiveData;
                Object value = stateLiveData.getValue();
                // Skips the update when no state has been set yet.
                if (value != null) {
                    stateLiveData.setValue(AccountSwitchViewState.copy((AccountSwitchViewState) value, null, true, 1));
                }
            }

            @Override
            public final void onLogoutFinished() {
                AccountSwitchViewModel viewModel = AccountSwitchViewModel.this;
                // Cleared before the rebuild so that no row keeps the Logout state after logout
                // ends.
                viewModel.selectedAccountId = null;
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object value = stateLiveData.getValue();
                if (value != null) {
                    AccountSwitchViewState accountSwitchViewState = (AccountSwitchViewState) value;
                    List<AccountItem> items = viewModel.buildAccountItems();
                    // A new state is built with the flag false and the rebuilt rows, instead of
                    // copying the old state.
                    stateLiveData.setValue(new AccountSwitchViewState(false, items));
                }
            }
        });
        // Initial state, set before any accounts arrive. From here on, the null checks on the
        // state in the copy paths find a value.
        this.stateLiveData.setValue(new AccountSwitchViewState(true, EmptyList.INSTANCE));
        // Starts observing the account list in the view model scope. AccountsChangeObserver is
        // given this view model.
        mailboxListHolder.perform(ViewModelKt.getViewModelScope(this), new AccountsChangeObserver(5, this));
    }

    /**
     * Maps each AccountEntry to a row item, keeping the list order.
     */
    public final List<AccountItem> buildAccountItems() {
        AccountsResponse accountsResponse2 = this.accountsResponse;
        if (accountsResponse2 != null) {
            Iterable accounts = accountsResponse2.accounts;
            if (accounts != null) {
                // Presizes the list to the collection's size, or to 10 when the iterable is not a
                // Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(accounts, 10);
                ArrayList<AccountItem> arrayList = new ArrayList<>(capacity);
                for (AccountEntry accountEntry : (Iterable<AccountEntry>) accounts) {
                    AccountEmail accountEmail = accountEntry.email;
                    AvatarItem splitAtSpace = NameSplitter.splitAtSpace(accountEmail.email, accountEmail.displayName, true);
                    String email = accountEntry.email.email;
                    Long l = this.selectedAccountId;
                    AccountStatus status = accountEntry.status;
                    long id = accountEntry.id;
                    AccountState accountState;
                    // The selection takes precedence over the status. With selectedAccountId 7,
                    // entry 7 shows Logout even if it is Locked, while every other entry gets its
                    // state from its own status.
                    if (l == null || l.longValue() != id) {
                        if (Intrinsics.areEqual(status, AccountStatus.Locked.INSTANCE)) {
                            accountState = AccountState.Locked.INSTANCE;
                        } else if (status instanceof AccountStatus.Preload) {
                            AccountStatus.Preload preload = (AccountStatus.Preload) status;
                            int progress = preload.progress;
                            int maximal = preload.maximal;
                            accountState = new AccountState.Preload(progress, maximal);
                        } else {
                            accountState = AccountState.Synchronized.INSTANCE;
                        }
                    } else {
                        accountState = AccountState.Logout.INSTANCE;
                    }
                    // The status text depends on the status alone and ignores the selection.
                    // Locked and LoggingOut each get a string resource, Preload gets none, and any
                    // other status throws.
                    FormattedText.ResourceIdText statusText;
                    if (Intrinsics.areEqual(status, AccountStatus.Locked.INSTANCE)) {
                        statusText = new FormattedText.ResourceIdText(2131886117);
                    } else if (Intrinsics.areEqual(status, AccountStatus.LoggingOut.INSTANCE)) {
                        statusText = new FormattedText.ResourceIdText(2131886118);
                    } else {
                        if (!(status instanceof AccountStatus.Preload)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        statusText = null;
                    }
                    arrayList.add(new AccountItem(id, email, splitAtSpace, accountState, statusText));
                }
                return arrayList;
            }
        }
        // Also returned when no response has arrived yet, so callers get an empty list rather than
        // null.
        return EmptyList.INSTANCE;
    }

    @Override
    public final void onOptionSelected(String str, int i, Bundle bundle) {
        // Only results from the locked-account option dialog are handled; results with any other
        // key are ignored.
        if (Intrinsics.areEqual(str, "detached_account_option")) {
            // getLong returns 0 when key_id is absent, so l is null only when the bundle itself is
            // null. A null bundle or a missing key_email throws.
            String string = bundle != null ? bundle.getString("key_email") : null;
            Long l = bundle != null ? Long.valueOf(bundle.getLong("key_id")) : null;
            if (string == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (l == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Ids 1 and 2 match the first arguments of the two OptionItems built in onAction. Any
            // other id does nothing.
            if (i == 1) {
                long longValue = l;
                MutableLiveData stateLiveData = this.stateLiveData;
                Object value = stateLiveData.getValue();
                if (value != null) {
                    stateLiveData.setValue(AccountSwitchViewState.copy((AccountSwitchViewState) value, null, true, 1));
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                EventDispatchFunction callback = new EventDispatchFunction(this, longValue);
                // Runs the flag use case for this account with false. EventDispatchFunction gets
                // this view model and the id so it can handle the result.
                this.accountRepository.performFlag(scope, longValue, false, callback);
                return;
            }
            if (i == 2) {
                List parts = StringsKt.split(string, new String[]{"@"}, false, 0);
                if (parts.size() != 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String username = StringsKt.trim((String) parts.get(0)).toString();
                String domain = StringsKt.trim((String) parts.get(1)).toString();
                // Built from the two trimmed parts; the resulting object is not kept.
                new EmailAddress(username, domain);
                // Opens login prefilled with the trimmed user name.
                MainScreenAction.Login login = new MainScreenAction.Login(4, username, true);
                this.navigator.push(login);
                return;
            }
        }
    }

    @Override
    public final void onAlertDismissed(String str, String str2, Bundle bundle) {}

    @Override
    public final void onAlertAction(String requestKey, String message, Bundle data) {
        // Only when the logout handler accepts the alert result is the selection cleared and the
        // rows rebuilt, so the selected row loses its Logout state. Other results leave the state
        // unchanged.
        if (this.loadingController.handleCommand(requestKey, message, data)) {
            this.selectedAccountId = null;
            MutableLiveData stateLiveData = this.stateLiveData;
            Object value = stateLiveData.getValue();
            if (value != null) {
                stateLiveData.setValue(AccountSwitchViewState.copy((AccountSwitchViewState) value, buildAccountItems(), false, 2));
            }
        }
    }

    @Override
    public final void onAction(UiEvent uiEvent) {
        // Used only by the logout-all path. It stays 1 when there is no response or no account
        // list; otherwise it becomes the list size, which is 0 for an empty list.
        int accountCount = 1;
        AccountSwitchAction action = (AccountSwitchAction) uiEvent;
        boolean isItemClick = action instanceof AccountSwitchAction.AccountItemClicked;
        MutableLiveData stateLiveData = this.stateLiveData;
        Object found = null;
        PendingLiveData<AccountSwitchEffect> effect = this.effect;
        ComposeRouter navigator = this.navigator;
        if (isItemClick) {
            AccountSwitchAction.AccountItemClicked itemClicked = (AccountSwitchAction.AccountItemClicked) action;
            AccountsResponse accountsResponse2 = this.accountsResponse;
            if (accountsResponse2 != null) {
                Iterable accounts = accountsResponse2.accounts;
                if (accounts != null) {
                    Iterator it = accounts.iterator();
                    long accountId;
                    Object next;
                    // Walks the accounts until one has the tapped id. When the iterator runs out,
                    // next is null.
                    do {
                        boolean hasNext = it.hasNext();
                        accountId = itemClicked.accountId;
                        if (!hasNext) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((AccountEntry) next).id != accountId);
                    AccountEntry accountEntry = (AccountEntry) next;
                    // A tap on an id that is no longer in the list is ignored.
                    if (accountEntry == null) {
                        return;
                    }
                    AccountStatus.Locked locked = AccountStatus.Locked.INSTANCE;
                    AccountStatus status = accountEntry.status;
                    // For a locked account, posts an option dialog headed by its email with two
                    // options. The bundle carries the id and email back to onOptionSelected.
                    if (Intrinsics.areEqual(status, locked)) {
                        Long id = accountEntry.id;
                        Pair idPair = new Pair<>("key_id", id);
                        AccountEmail accountEmail = accountEntry.email;
                        String email = accountEmail.email;
                        Bundle bundle = BundleKt.bundleOf(idPair, new Pair<>("key_email", email));
                        String headerEmail = accountEmail.email;
                        FormattedText.PlainText headerText = new FormattedText.PlainText(headerEmail);
                        FormattedText.ResourceIdText firstLabel = new FormattedText.ResourceIdText(2131886115);
                        // Option id 2, which onOptionSelected answers by opening login with the
                        // account's user name.
                        OptionItem firstOption = new OptionItem(2, 2131231127, firstLabel);
                        FormattedText.ResourceIdText secondLabel = new FormattedText.ResourceIdText(2131886116);
                        // The second option has id 1, which onOptionSelected answers by running
                        // the flag use case.
                        List options = CollectionsKt.listOf(new OptionItem[]{firstOption, new OptionItem(1, 2131231128, secondLabel)});
                        effect.post(new AccountSwitchEffect.ShowDetachedAccountOptionDialog(headerText, options, bundle));
                        return;
                    }
                    // For a LoggingOut account, the state is copied with the flag true and the id
                    // is handed to the selected-id use case. SwitchFunction2 receives this view
                    // model to handle the result.
                    if (Intrinsics.areEqual(status, AccountStatus.LoggingOut.INSTANCE)) {
                        Object value = stateLiveData.getValue();
                        if (value != null) {
                            stateLiveData.setValue(AccountSwitchViewState.copy((AccountSwitchViewState) value, null, true, 1));
                        }
                        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                        SwitchFunction2 callback = new SwitchFunction2(2, this);
                        this.detachAccountUseCase.setSelectedId(scope, accountId, callback);
                        return;
                    }
                    // Preload is the only other status handled here; any other status throws.
                    if (!(status instanceof AccountStatus.Preload)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Long id = accountId;
                    // Opens the preload screen for this account.
                    navigator.push(new MainScreenAction.Preload(id));
                    return;
                }
            }
        } else {
            if (!(action instanceof AccountSwitchAction.AccountItemActionButtonClicked)) {
                if (action.equals(AccountSwitchAction.BackClicked.INSTANCE)) {
                    navigator.goBack();
                    return;
                }
                if (action.equals(AccountSwitchAction.LoginButtonClicked.INSTANCE)) {
                    // Opens login with no prefilled user name.
                    navigator.push(new MainScreenAction.Login(6, null, true));
                    return;
                }
                if (action.equals(AccountSwitchAction.LogoutAllButtonClicked.INSTANCE)) {
                    AccountsResponse accountsResponse4 = this.accountsResponse;
                    if (accountsResponse4 != null) {
                        List<AccountEntry> accounts = accountsResponse4.accounts;
                        if (accounts != null) {
                            accountCount = accounts.size();
                        }
                    }
                    // The prompt covers all accounts and carries accountCount from above.
                    LogoutScope.AllScope allScope = new LogoutScope.AllScope(accountCount);
                    LogoutTarget.PromptTarget promptTarget = new LogoutTarget.PromptTarget(allScope);
                    effect.post(new AccountSwitchEffect.ShowAccountLogoutDialog(promptTarget));
                    return;
                }
                // Any action not matched above throws.
                if (!action.equals(AccountSwitchAction.RegisterButtonClicked.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                navigator.push(new MainScreenAction.Registration(true));
                return;
            }
            AccountSwitchAction.AccountItemActionButtonClicked itemActionButtonClicked = (AccountSwitchAction.AccountItemActionButtonClicked) action;
            AccountsResponse accountsResponse3 = this.accountsResponse;
            if (accountsResponse3 != null) {
                Iterable accounts = accountsResponse3.accounts;
                if (accounts != null) {
                    Iterator it2 = accounts.iterator();
                    long accountId2;
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        accountId2 = itemActionButtonClicked.accountId;
                        if (!hasNext) {
                            break;
                        }
                        Object next2 = it2.next();
                        if (((AccountEntry) next2).id == accountId2) {
                            found = next2;
                            break;
                        }
                    }
                    // found stays null when no account has the id, and then the tap is ignored.
                    AccountEntry accountEntry2 = (AccountEntry) found;
                    if (accountEntry2 == null) {
                        return;
                    }
                    AccountStatus.Locked locked = AccountStatus.Locked.INSTANCE;
                    AccountStatus status = accountEntry2.status;
                    // For a locked account, goes straight to login with the user part of its
                    // address. The "@" rule is the same as in onOptionSelected, so an address
                    // without exactly one "@" throws.
                    if (Intrinsics.areEqual(status, locked)) {
                        List parts = StringsKt.split(accountEntry2.email.email, new String[]{"@"}, false, 0);
                        if (parts.size() != 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String username = StringsKt.trim((String) parts.get(0)).toString();
                        String domain = StringsKt.trim((String) parts.get(1)).toString();
                        new EmailAddress(username, domain);
                        navigator.push(new MainScreenAction.Login(4, username, true));
                        return;
                    }
                    if (Intrinsics.areEqual(status, AccountStatus.LoggingOut.INSTANCE)) {
                        // Marks this account so that the rebuilt rows show it in the Logout state
                        // while its single-account prompt is open.
                        this.selectedAccountId = accountId2;
                        Object value = stateLiveData.getValue();
                        if (value != null) {
                            stateLiveData.setValue(AccountSwitchViewState.copy((AccountSwitchViewState) value, buildAccountItems(), false, 2));
                        }
                        LogoutScope.SingleScope singleScope = new LogoutScope.SingleScope(accountId2);
                        LogoutTarget.PromptTarget promptTarget = new LogoutTarget.PromptTarget(singleScope);
                        effect.post(new AccountSwitchEffect.ShowAccountLogoutDialog(promptTarget));
                        return;
                    }
                    if (!(status instanceof AccountStatus.Preload)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A Preload account's row button does nothing.
                    return;
                }
            }
        }
    }

    /**
     * Factory type that ViewModelFactoryImpl implements to create this view model from a
     * SavedStateHandle.
     */
    public interface ViewModelFactory extends ViewModelAssistedFactory<AccountSwitchViewModel> {
    }
}
