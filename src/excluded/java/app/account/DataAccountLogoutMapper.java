package app.account;

import kotlinx.coroutines.Job;

import app.api.ApiResult;
import app.mail.data.Account2;
import app.mail.data.AccountState;

import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps an (account id, Account) entry to (id, state, logout job), or to null when no logout job is
 * needed.
 */
public final class DataAccountLogoutMapper implements Function1 {
    public final DataAccountManager manager;
    public final int syncMode;

    public DataAccountLogoutMapper(DataAccountManager manager, int syncMode) {
        this.manager = manager;
        this.syncMode = syncMode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        long accountId = ((Number) entry.getKey()).longValue();
        Account2 account = (Account2) entry.getValue();
        int ordinal = account.state.ordinal();
        DataAccountManager manager = this.manager;
        String loginId = account.loginId;
        AccountState state = account.state;
        // Only ordinals 2 and 3 produce a job, and ordinal 2 also requires a loginId.
        if (ordinal != 2) {
            if (ordinal == 3) {
                Long id = accountId;
                Job job;
                // A present loginId starts the retry job in the manager's scope.
                if (loginId != null) {
                    kotlinx.coroutines.CoroutineScope scope = manager.scope;
                    int mode = syncMode;
                    job = kotlinx.coroutines.BuildersKt.b(scope, null, new LogoutInvalidAccountRetryJob(manager, accountId, account, mode, null), 3);
                } else {
                    // Nothing to log out remotely: hand back an already completed result
                    ApiResult success = ApiResult.Companion.success(Unit.INSTANCE);
                    job = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
                    job.l0(success);
                }
                return new Triple<>(id, state, job);
            }
        } else if (loginId != null) {
            Long id = accountId;
            kotlinx.coroutines.CoroutineScope scope = manager.scope;
            int mode = syncMode;
            kotlinx.coroutines.Deferred job = kotlinx.coroutines.BuildersKt.b(scope, null, new LogoutInvalidAccountJob(manager, accountId, account, loginId, mode, null), 3);
            return new Triple<>(id, state, job);
        }
        // Every other state, and ordinal 2 without a loginId, yields null.
        return null;
    }
}
