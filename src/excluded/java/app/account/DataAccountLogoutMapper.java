/*
 * Turns one entry of an account map into a Triple of account id, account state and a job value for
 * logging that account out, or null when no job applies. The key must be a Number and the value an
 * Account, otherwise the casts throw ClassCastException. Only states at enum ordinal 2 or 3 can
 * yield a Triple, and every job is built from the manager, the id, the account and syncMode.
 */
package app.account;

import D5.B0_2;

import app.api.ApiResult;
import app.mail.data.Account;
import app.mail.data.AccountState;

import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DataAccountLogoutMapper implements Function1 {
    public final DataAccountManager manager;
    /**
     * Passed unchanged into every job this mapper creates.
     */
    public final int syncMode;

    public DataAccountLogoutMapper(DataAccountManager manager, int syncMode) {
        this.manager = manager;
        this.syncMode = syncMode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        long accountId = ((Number) entry.getKey()).longValue();
        Account account = (Account) entry.getValue();
        int ordinal = account.state.ordinal();
        DataAccountManager manager = this.manager;
        String loginId = account.loginId;
        AccountState state = account.state;
        // Ordinal 2 yields a Triple only when the account has a login id; ordinal 3 yields one
        // with or without it.
        if (ordinal != 2) {
            if (ordinal == 3) {
                Long id = accountId;
                B0_2 job;
                if (loginId != null) {
                    D5.L_2 scope = manager.scope;
                    int mode = syncMode;
                    job = D5.i.b(scope, null, new LogoutInvalidAccountRetryJob(manager, accountId, account, mode, null), 3);
                } else {
                    // Nothing to log out remotely: hand back an already completed result
                    ApiResult success = ApiResult.Companion.success(Unit.INSTANCE);
                    job = new D5.v_2<>(null);
                    job.l0(success);
                }
                return new Triple<>(id, state, job);
            }
        } else if (loginId != null) {
            Long id = accountId;
            D5.L_2 scope = manager.scope;
            int mode = syncMode;
            D5.U_2 job = D5.i.b(scope, null, new LogoutInvalidAccountJob(manager, accountId, account, loginId, mode, null), 3);
            return new Triple<>(id, state, job);
        }
        // Reached for every other ordinal, and for ordinal 2 with a null login id.
        return null;
    }
}
