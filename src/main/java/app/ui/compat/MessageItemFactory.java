package app.ui.compat;

import accounts2.AccountItem;
import accounts2.ProfileImage;
import mailbox.EntryInfo;
import mailbox.EntryItem;
import mailbox.RemoteUiState;
import app.format2.NameSplitter;

public final class MessageItemFactory {

    /**
     * @param selectedAccountId идентификатор выбранного аккаунта
     * @param currentAccountId идентификатор текущего пользователя
     */
    public static final AccountItem createItem(EntryItem record, long selectedAccountId, Long currentAccountId) {
        // The record's profile and state must be non-null because both are read without checks.
        EntryInfo profile = record.getInfo();

        String name  = profile.getDisplayName();
        String email = profile.getEmail();

        ProfileImage.AvatarImage avatar = new ProfileImage.AvatarImage(
                NameSplitter.splitAtSpace(email, name, true)
        );

        // A missing unread count is shown as zero.
        long unreadCount = profile.getUnseenCount() != null ? profile.getUnseenCount() : 0;
        RemoteUiState state = record.getRemoteUiState();
        boolean isSignedOut = state instanceof RemoteUiState.Unloaded;

        long accountId = record.getId();
        // The current account id may be null, and then no item is marked current.
        boolean isCurr = currentAccountId != null && accountId == currentAccountId;
        boolean isSel  = accountId == selectedAccountId;

        /*
         * Process of loading the account
         */

        Integer syncProgress = null;
        // Progress is set only while syncing. The float cast keeps the fraction: 30 of 120
        // transferred gives 25.0 before rounding. A total of zero yields an infinite or NaN
        // value.
        if (state instanceof RemoteUiState.Progress) {
            RemoteUiState.Progress synchroProfile = (RemoteUiState.Progress) state;
            float percent = ((float) synchroProfile.progress)
                        / synchroProfile.maximalProgress * 100.0F;
            syncProgress = Math.round(percent);
        }

        // A null name becomes an empty string, while email is passed on as it is.
        return new AccountItem(accountId, name == null ? "" : name, email, avatar,
                unreadCount, isSel, isSignedOut, isCurr, syncProgress);
    }
}
