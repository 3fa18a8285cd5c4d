/*
 * Declares the account-manager operations in the form Kotlin suspend functions take from Java:
 * each asynchronous method takes a Continuation last and returns Object, which is either the
 * result or the coroutine suspension marker. Alongside them are flows for logout events, sessions,
 * accounts, the selected account id and synchronization events. The three default methods add no
 * logic of their own and forward to getAccountMailbox or getSelectedAccountId, so an implementer
 * only supplies the abstract members.
 */
package app.account;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.mail.data.Account2;
import app.mail.data.AccountData;
import app.identity.IdentityRepository;
import app.model2.LogoutEvent;
import app.mailbox.AccountDatabases;
import app.sync7.DataSynchronizerOps;
import app.upload.AvatarPayload;

import avatar3.AccountAvatarData;

import java.util.Optional;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface DataAccountManagerApi {
    /**
     * As a MutableSharedFlow, anyone holding this interface can emit logout events as well as
     * collect them.
     */
    MutableSharedFlow<LogoutEvent> getLogoutEvents();

    Object getMailboxSettings(long accountId, Continuation<? super IdentityRepository> continuation);

    /**
     * Raw type with no element type, so collectors must cast what they read.
     */
    MutableStateFlow getSessions();

    Object refreshAccount(long accountId, Continuation<? super Object> continuation);

    Object getLoginId(long accountId, Continuation<? super String> continuation);

    <T> Object getAuthToken(long accountId, app.mail.data.AccountType type, Continuation<? super T> continuation);

    Object getToken(long accountId, app.mail.data.AccountType type, Continuation<? super String> continuation);

    /**
     * Takes both the token to invalidate and newToken, besides the account id and type.
     */
    Object invalidateToken(long accountId, app.mail.data.AccountType type, String token, String newToken,
            Continuation<? super Unit> continuation);

    /**
     * Completes with the id of the new account as a Long.
     */
    Object createAccount(String email, String loginSessionId, Continuation<? super Long> continuation);

    <T> Object withAccounts(Function1<? super java.util.Map<Long, Account2>, ? extends T> block, Continuation<? super T> continuation);

    MutableStateFlow<java.util.List<AccountData>> getAccounts();

    /**
     * Returns once the stored accounts are loaded, so getAccounts holds them.
     */
    Object loadAccounts(Continuation<? super Unit> continuation);

    /**
     * The accounts as the background manager counts them; null until the accounts are loaded.
     */
    kotlinx.coroutines.flow.Flow<java.util.List<app.background.RequestAssignedToDbModel>> getUserIdsFlow();

    MutableStateFlow<Long> getSelectedAccountId();

    /** The cloud-messaging token; null until one is received. */
    kotlinx.coroutines.flow.Flow<app.push.PushToken> observePushToken();

    Object signInAccount(long accountId, AccountAvatarData profile, Continuation<? super Unit> continuation);

    MutableSharedFlow<app.factory3.MailErrorData> getSynchronizationEvents();

    Object synchronizeAll(Continuation<? super Unit> continuation);

    Object deleteAccount(long accountId, Continuation<? super Unit> continuation);

    Object logoutAccount(long accountId, Continuation<? super Unit> continuation);

    Object getAccountMailbox(long accountId, Continuation<? super AccountDatabases> continuation);

    /** The account's databases, as getAccountMailbox opens them. */
    default Object openAccount(long accountId, Continuation<? super AccountDatabases> continuation) {
        return getAccountMailbox(accountId, continuation);
    }

    /** The account's databases, as getAccountMailbox opens them. */
    default Object databasesFor(long accountId, Continuation<? super AccountDatabases> continuation) {
        return getAccountMailbox(accountId, continuation);
    }

    Object setAvatar(long accountId, Optional<AvatarPayload> avatar, Continuation<? super Unit> continuation);

    Object syncMailbox(long accountId, Continuation<? super Object> continuation);

    Object refreshAvatar(long accountId, Continuation<? super Unit> continuation);

    Object refreshAvatars(Continuation<? super Unit> continuation);

    Object updateAccountSession(long accountId, AccountAvatarData profile, String email, String loginSessionId,
            Continuation<? super Unit> continuation);

    /**
     * Completes with an untyped Object, whereas getSynchronizer completes with
     * DataSynchronizerOps.
     */
    Object getMailboxSynchronizer(long accountId, Continuation<? super Object> continuation);

    Object getSynchronizer(long accountId, Continuation<? super DataSynchronizerOps> continuation);

    Object selectAccount(long accountId, Continuation<? super Unit> continuation);

    /**
     * transform receives the current id-to-Account2 map and returns a complete map of the same
     * shape, not a list of changes.
     */
    Object updateAccounts(Function1<? super java.util.Map<Long, Account2>, ? extends java.util.Map<Long, Account2>> transform,
            Continuation<? super Unit> continuation);

    /** The selected account id under the name LocalizedResolver reads. */
    default MutableStateFlow<Long> selectedId() {
        return getSelectedAccountId();
    }
}
