package app.cydevo;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RenraFenLaunchAction implements Function1 {
    public final DataAccountRenraFenCoordinator coordinator;
    public final String accountId;
    public final MutableStateFlow stateFlow;

    public RenraFenLaunchAction(DataAccountRenraFenCoordinator coordinator, String accountId, MutableStateFlow stateFlow) {
        this.coordinator = coordinator;
        this.accountId = accountId;
        this.stateFlow = stateFlow;
    }

    /**
     * The throwable argument is ignored. Every call builds a fresh AccountColorSyncLambda for the
     * same account and state flow, paired with the coordinator's scope.
     */
    @Override
    public final Object invoke(Object throwable) {
        DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator = this.coordinator;
        kotlinx.coroutines.BuildersKt.launch(dataAccountRenraFenCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountColorSyncLambda(dataAccountRenraFenCoordinator, this.accountId, this.stateFlow, null));
        return Unit.INSTANCE;
    }
}
