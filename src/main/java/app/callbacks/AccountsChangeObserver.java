package app.callbacks;

import accountswitch.AccountSwitchViewModel;
import accountswitch.AccountSwitchViewState;

import androidx.lifecycle.MutableLiveData;

import app.account.usecase.MailboxListState;
import app.accounts.AccountEmail;
import app.accounts.AccountEntry;
import app.accounts.AccountStatus;
import app.accounts.AccountsResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mailbox.EntryInfo;
import mailbox.EntryItem;
import mailbox.RemoteUiState;

/**
 * Listener on the mailbox holder chosen by kind. 5 is the account switcher's: each published list
 * becomes the view model's accountsResponse, in the holder's order, and the rows are rebuilt with
 * the loader hidden. A detached (Unloaded) mailbox is Locked, a preloading one is Preload with its
 * progress, and a read one is the ready state the switcher names LoggingOut (a click switches to
 * it, its action button offers logout).
 */
public final class AccountsChangeObserver implements Function1 {
    public final int kind;
    public final Object target;

    public AccountsChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        MailboxListState listState = (MailboxListState) obj;
        AccountSwitchViewModel viewModel = (AccountSwitchViewModel) this.target;
        List<EntryItem> entries = listState.getMessages();
        ArrayList<AccountEntry> accounts = new ArrayList<>(entries.size());
        for (EntryItem entry : entries) {
            EntryInfo info = entry.getInfo();
            RemoteUiState remoteState = entry.getRemoteUiState();
            AccountStatus status;
            if (remoteState instanceof RemoteUiState.Progress) {
                RemoteUiState.Progress progress = (RemoteUiState.Progress) remoteState;
                status = new AccountStatus.Preload(progress.progress, progress.maximalProgress);
            } else if (remoteState instanceof RemoteUiState.Unloaded) {
                status = AccountStatus.Locked.INSTANCE;
            } else {
                status = AccountStatus.LoggingOut.INSTANCE;
            }
            accounts.add(new AccountEntry(entry.getId(), new AccountEmail(info.getEmail(), info.getDisplayName()), status));
        }
        viewModel.accountsResponse = new AccountsResponse(accounts);
        MutableLiveData stateLiveData = viewModel.stateLiveData;
        // Like the other updates, nothing is pushed while there is no state yet.
        if (stateLiveData.getValue() != null) {
            stateLiveData.setValue(new AccountSwitchViewState(false, viewModel.buildAccountItems()));
        }
        return Unit.INSTANCE;
    }
}
