package app.ui.compat;

import accounts2.AccountItem;
import accounts2.ProfileImage;
import app.account.AccountProfile;
import app.account.AccountRecord;
import app.account.AccountState;
import app.format2.NameSplitter;
import app.util.PercentCalculator;

public final class MessageItemFactory {

    /**
     * @param selectedAccountId идентификатор выбранного аккаунта
     * @param currentAccountId идентификатор текущего пользователя
     */
    public static final AccountItem createItem(AccountRecord record, long selectedAccountId, Long currentAccountId) {
        // The record's profile and state must be non-null because both are read without checks.
        AccountProfile profile = record.profile;

        String name  = profile.name;
        String email = profile.email;

        ProfileImage.AvatarImage avatar = new ProfileImage.AvatarImage(
                NameSplitter.splitAtSpace(email, name, true)
        );

        // A missing unread count is shown as zero.
        long unreadCount = profile.unreadCount != null ? profile.unreadCount : 0;
        AccountState state = record.state;
        boolean isSignedOut = state instanceof AccountState.LoggedOut;

        long accountId = record.accountId;
        // The current account id may be null, and then no item is marked current.
        boolean isCurr = currentAccountId != null && accountId == currentAccountId;
        boolean isSel  = accountId == selectedAccountId;

        /*
         * Process of loading the account
         */

        Integer syncProgress = null;
        // Progress is set only while syncing. The float cast keeps the fraction: 30 of 120
        // transferred gives 25.0 before toPercent. A total of zero yields an infinite or NaN
        // value.
        if (state instanceof AccountState.Syncing) {
            AccountState.Syncing synchroProfile = (AccountState.Syncing) state;
            float percent = ((float) synchroProfile.transferred)
                        / synchroProfile.total * 100.0F;
            syncProgress = PercentCalculator.toPercent(percent);
        }

        // A null name becomes an empty string, while email is passed on as it is.
        return new AccountItem(accountId, name == null ? "" : name, email, avatar,
                unreadCount, isSel, isSignedOut, isCurr, syncProgress);
    }

    /**
     * The same row for a mailbox entry of the account list: the entry's info gives name, email and
     * unseen count, a detached (Unloaded) mailbox needs a new login, and a preloading one shows its
     * progress in percent.
     */
    public static final AccountItem createItem(mailbox.EntryItem entry, long selectedAccountId, Long currentAccountId) {
        mailbox.EntryInfo info = entry.getInfo();
        String name = info.getDisplayName();
        String email = info.getEmail();
        ProfileImage.AvatarImage avatar = new ProfileImage.AvatarImage(
                NameSplitter.splitAtSpace(email, name, true)
        );
        long unreadCount = info.getUnseenCount() != null ? info.getUnseenCount() : 0;
        mailbox.RemoteUiState state = entry.getRemoteUiState();
        boolean isSignedOut = state instanceof mailbox.RemoteUiState.Unloaded;
        long accountId = entry.getId();
        boolean isCurr = currentAccountId != null && accountId == currentAccountId;
        boolean isSel = accountId == selectedAccountId;
        Integer syncProgress = null;
        if (state instanceof mailbox.RemoteUiState.Progress) {
            mailbox.RemoteUiState.Progress progress = (mailbox.RemoteUiState.Progress) state;
            float percent = ((float) progress.progress) / progress.maximalProgress * 100.0F;
            syncProgress = Math.round(percent);
        }
        return new AccountItem(accountId, name == null ? "" : name, email, avatar,
                unreadCount, isSel, isSignedOut, isCurr, syncProgress);
    }
}
