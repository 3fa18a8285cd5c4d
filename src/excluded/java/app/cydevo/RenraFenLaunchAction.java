/*
 * Captures a coordinator, an account id and an s0_2 flow. Each invoke hands D5.i.d the
 * coordinator's scope together with a new AccountColorSyncLambda over those three values, then
 * returns Unit.
 */
package app.cydevo;

import G5.s0_2;
import app.common.Unit;
import app.functions.Function1;

public final class RenraFenLaunchAction implements Function1 {
    public final DataAccountRenraFenCoordinator coordinator;
    public final String accountId;
    public final s0_2 stateFlow;

    public RenraFenLaunchAction(DataAccountRenraFenCoordinator coordinator, String accountId, s0_2 stateFlow) {
        this.coordinator = coordinator;
        this.accountId = accountId;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object throwable) {
        DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator = this.coordinator;
        D5.i.d(dataAccountRenraFenCoordinator.scope, null, null, new AccountColorSyncLambda(dataAccountRenraFenCoordinator, this.accountId, this.stateFlow, null), 3);
        return Unit.INSTANCE;
    }
}
