package app.account;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.accountsync.AccountRefreshTask;
import app.mail.data.AccountData;
import app.mailbox.AccountMailbox;
import app.mailsync.MailboxSyncTask;
import app.session.SessionRequest;

import java.util.Optional;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Methods that take a continuation are Kotlin suspend functions seen from Java: the returned
 * Object is either the result or the coroutine suspension marker.
 */
public interface DataAccountManagerApi {
    MutableSharedFlow getLogoutEvents();

    Object getMailboxSettings(long accountId, ContinuationImpl continuation);

    MutableStateFlow getSessions();

    Object refreshAccount(long accountId, AccountRefreshTask continuation);

    Object getLoginId(long accountId, ContinuationImpl continuation);

    Object loginAccount(String login, String password, ContinuationImpl continuation);

    Object observeAccountMap(Function1 mapper, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    MutableStateFlow getAccounts();

    Object updateAccountData(long accountId, AccountData data, ContinuationImpl continuation);

    MutableSharedFlow getSynchronizationEvents();

    Object synchronizeAll(ContinuationImpl continuation);

    Object deleteAccount(long accountId, Continuation<? super Unit> continuation);

    Object getAccountMailbox(long accountId, Continuation<? super AccountMailbox> continuation);

    Object setAvatar(long accountId, Optional avatar, ContinuationImpl continuation);

    Object syncMailbox(long accountId, MailboxSyncTask continuation);

    Object refreshAvatar(long accountId, ContinuationImpl continuation);

    Object refreshAvatars(ContinuationImpl continuation);

    Object updateAccountSettings(long accountId, AccountData data, String first, String second,
            ContinuationImpl continuation);

    Object getMailboxSynchronizer(long accountId, ContinuationImpl continuation);

    Object getSessionId(long accountId, SessionRequest continuation);

    Object observeSessions(Function1 mapper, ContinuationImpl continuation);
}
