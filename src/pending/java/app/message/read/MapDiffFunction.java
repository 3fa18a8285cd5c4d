package app.message.read;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.account.AccountLabelResolver;
import app.account.AccountStatuses;
import app.account.AccountSyncer;
import app.account.DataAccountManager;
import app.account.DeletedStateFilter;
import app.mail.data.Account2;
import app.mail.data.AccountData;
import app.mail.data.AccountState;
import app.analytics2.AnalyticsUser;
import app.avatar3.DataAccountAvatarHandle;
import app.database.ForwardingRowMapper;
import app.mailbox.AccountDatabases;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.sync7.DataSynchronizerOps;
import app.token.TokenProvider;
import analytics.AnalyticsEventHelper;
import util.LongMapUtils;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Variant 0 forwards an attachment click and variant 1 a thread click. Any other variant
 * reconciles the old account map with the new one and tears down or sets up per-account state.
 */
public final class MapDiffFunction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object receiver;

    public MapDiffFunction(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object target = this.receiver;
        switch (this.variant) {
            case 0:
                long attachmentMessageId = ((Long) first).longValue();
                long attachmentId = ((Long) second).longValue();
                ((MessageDetailFragment) target).sendAction(new MessageEvent.AttachmentClicked(attachmentMessageId, attachmentId));
                return kotlin.Unit.INSTANCE;
            case 1:
                long messageId = ((Long) first).longValue();
                long threadId = ((Long) second).longValue();
                ((AbstractMessagesFragment) target).dispatchAction(new MessageListAction.MessageItemThreadClicked(messageId, threadId));
                return kotlin.Unit.INSTANCE;
            default:
                Map oldAccounts = (Map) first;
                Map newAccounts = (Map) second;
                Collection newValues = newAccounts.values();
                // changedAccounts is built from every value in the new map, not only from keys
                // that differ between the maps.
                kotlin.sequences.Sequence filterNot = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(newValues), new DeletedStateFilter());
                ForwardingRowMapper forwardingRowMapper = new ForwardingRowMapper(1);
                List changedAccounts = kotlin.sequences.SequencesKt.toList(new kotlin.sequences.TransformingSequence<>(filterNot, forwardingRowMapper));
                // Accounts whose state is in EXCLUDED_STATES count as inactive in both maps.
                AccountState[] excludedStates = AccountStatuses.EXCLUDED_STATES;
                LinkedHashMap activeOldAccounts = new LinkedHashMap<>();
                Iterator iterator = oldAccounts.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!kotlin.collections.ArraysKt.contains(excludedStates, ((Account2) entry.getValue()).state)) {
                        activeOldAccounts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set oldKeys = activeOldAccounts.keySet();
                LinkedHashMap activeNewAccounts = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) newAccounts.entrySet()) {
                    if (!kotlin.collections.ArraysKt.contains(excludedStates, ((Account2) entry.getValue()).state)) {
                        activeNewAccounts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set newKeys = activeNewAccounts.keySet();
                LinkedHashMap excludedNewAccounts = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) newAccounts.entrySet()) {
                    if (kotlin.collections.ArraysKt.contains(excludedStates, ((Account2) entry.getValue()).state)) {
                        excludedNewAccounts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set excludedKeys = excludedNewAccounts.keySet();
                // removedIds is derived from the active old keys, the active new keys and the
                // excluded new keys. addedIds comes from the active new and old keys only.
                Iterable removedIds = kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.minus(oldKeys, newKeys), excludedKeys);
                Iterable addedIds = kotlin.collections.SetsKt.minus(newKeys, oldKeys);
                DataAccountManager dataAccountManager = (DataAccountManager) target;
                // Tear down everything that belongs to removed or inactive accounts
                for (Number removedId : (Iterable<Number>) removedIds) {
                    long accountId = removedId.longValue();
                    // Every per-account map entry for the id is dropped below, whether or not it
                    // held a value. A later add rebuilds them from scratch.
                    kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DataAccountManager.MailboxUpdater(accountId, dataAccountManager, null));
                    kotlinx.coroutines.Job synchronizerJob = dataAccountManager.synchronizersByAccount.e(accountId);
                    if (synchronizerJob != null) {
                        synchronizerJob.cancel(null);
                    }
                    dataAccountManager.synchronizersByAccount.k(accountId);
                    v.d_2<DataSynchronizerOps> sessionsByAccount = dataAccountManager.sessionsByAccount;
                    DataSynchronizerOps dataSynchronizerOps = sessionsByAccount.e(accountId);
                    if (dataSynchronizerOps != null) {
                        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DataAccountManager.SynchronizerShutdown(dataSynchronizerOps, null));
                    }
                    sessionsByAccount.k(accountId);
                    dataAccountManager.mailboxesByAccount.k(accountId);
                    v.d_2<AccountDatabases> mailboxSettingsByAccount = dataAccountManager.mailboxSettingsByAccount;
                    AccountDatabases accountDatabases;
                    // Cached databases are reused. Otherwise they are opened just for teardown,
                    // unless the account is now DETACHED, taking the email from the old map first
                    // and then the new one.
                    if (mailboxSettingsByAccount.e(accountId) != null) {
                        accountDatabases = mailboxSettingsByAccount.e(accountId);
                    } else {
                        Account2 updatedAccount = (Account2) newAccounts.get(accountId);
                        if ((updatedAccount != null ? updatedAccount.state : null) != AccountState.DETACHED) {
                            Account2 knownAccount = (Account2) oldAccounts.get(accountId);
                            if (knownAccount == null) {
                                knownAccount = (Account2) kotlin.collections.MapsKt.getValue(newAccounts, accountId);
                            }
                            accountDatabases = dataAccountManager.mailboxSettingsStore.open(accountId, new AnalyticsEventHelper(new AnalyticsUser(accountId, knownAccount.email), dataAccountManager.accountSynchronizer));
                        } else {
                            accountDatabases = null;
                        }
                    }
                    // DETACHED accounts get their databases closed. Others get an avatar refresh.
                    // The scope is passed to D5.M_2.b in both cases.
                    if (accountDatabases != null) {
                        Account2 updatedAccount = (Account2) newAccounts.get(accountId);
                        if ((updatedAccount != null ? updatedAccount.state : null) != AccountState.DETACHED) {
                            kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DataAccountManager.AvatarRefresher(accountDatabases, dataAccountManager, accountId, null));
                        } else {
                            accountDatabases.close();
                        }
                        kotlinx.coroutines.CoroutineScopeKt.cancel(accountDatabases.getScope(), null);
                    }
                    mailboxSettingsByAccount.k(accountId);
                    dataAccountManager.avatarHandlersByAccount.k(accountId);
                    Account2 finalAccount = (Account2) newAccounts.get(accountId);
                    // Only a DELETED state in the new map is logged. Removal for any other reason
                    // is silent.
                    if ((finalAccount != null ? finalAccount.state : null) == AccountState.DELETED) {
                        dataAccountManager.accountLogger.logDeleted(accountId);
                    }
                }
                // Set up sessions, settings and avatars for newly active accounts
                for (Number addedId : (Iterable<Number>) addedIds) {
                    long accountId = addedId.longValue();
                    v.d_2<TokenProvider> mailboxesByAccount = dataAccountManager.mailboxesByAccount;
                    Account2 addedAccount = (Account2) newAccounts.get(accountId);
                    String loginId = addedAccount != null ? addedAccount.loginId : null;
                    // A null loginId is replaced, so createSession never receives null.
                    if (loginId == null) {
                        loginId = "";
                    }
                    AccountLabelResolver accountLabelResolver = new AccountLabelResolver(accountId, dataAccountManager);
                    mailboxesByAccount.i(accountId, dataAccountManager.sessionCoordinator.createSession("qoK1JXV1QUa9gzJ6PS4B", loginId, accountLabelResolver));
                    v.d_2<AccountDatabases> mailboxSettingsByAccount = dataAccountManager.mailboxSettingsByAccount;
                    // Databases already cached for the id are kept. They are opened only when
                    // missing.
                    if (!mailboxSettingsByAccount.d(accountId)) {
                        String accountEmail = ((Account2) kotlin.collections.MapsKt.getValue(newAccounts, accountId)).email;
                        mailboxSettingsByAccount.i(accountId, dataAccountManager.mailboxSettingsStore.open(accountId, new AnalyticsEventHelper(new AnalyticsUser(accountId, accountEmail), dataAccountManager.accountSynchronizer)));
                    }
                    String email = ((Account2) kotlin.collections.MapsKt.getValue(newAccounts, accountId)).email;
                    // After the step above the map always holds an entry for this id.
                    AccountDatabases accountDatabases = (AccountDatabases) LongMapUtils.getOrThrow(mailboxSettingsByAccount, accountId);
                    kotlinx.coroutines.CoroutineScope scope = accountDatabases.getScope();
                    AccountSyncer accountSyncer = new AccountSyncer(accountId, dataAccountManager, accountDatabases);
                    // The avatar handler is bound to the databases' scope, so it lives as long as
                    // that scope.
                    DataAccountAvatarHandle avatarHandle = dataAccountManager.avatarHandlers.createHandler(scope, email, accountSyncer);
                    dataAccountManager.avatarHandlersByAccount.i(accountId, avatarHandle);
                }
                for (AccountData accountData : (List<AccountData>) changedAccounts) {
                    // This depends on AccountState declaration order. Ordinal 0 is logged as
                    // added, 2 as restored, and the rest not at all, so reordering the enum
                    // changes the logging.
                    int ordinal = accountData.state.ordinal();
                    Long avatarFileId = accountData.avatarFileId;
                    String email = accountData.email;
                    long accountId = accountData.id;
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            dataAccountManager.accountLogger.logRestored(accountId, avatarFileId, email);
                        }
                    } else {
                        dataAccountManager.accountLogger.logAdded(accountId, avatarFileId, email);
                    }
                }
                Long selectedAccountId = null;
                // The first selected account in the new map's iteration order wins. The result is
                // null when none is selected, and excluded accounts are included.
                for (Map.Entry entry : (Set<Map.Entry>) newAccounts.entrySet()) {
                    if (((Account2) entry.getValue()).isSelected) {
                        selectedAccountId = (Long) entry.getKey();
                        break;
                    }
                }
                return new DataAccountManager.AccountMapUpdateSideEffect(selectedAccountId, changedAccounts);
        }
    }
}
