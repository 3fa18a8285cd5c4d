/*
 * Holds the state of one suspended createCoordinator call of DataRenraFenManager. The coordinator
 * factory, scope and account id are kept in fields across the suspension, and resuming enters
 * createCoordinator again with this frame.
 */
package app.renrafen;

import D5.L_2;
import app.cydevo.CoordinatorFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.renrafen.DataRenraFenManager", f = "DataRenraFenManager.kt", l = {102, 103}, m = "createCoordinator")
public final class CreateCoordinatorContinuation extends ContinuationImpl {
    public CoordinatorFactory coordinatorFactory;
    public L_2 scope;
    public Object result;
    public int label;
    public long accountId;
    public final DataRenraFenManager manager;

    public CreateCoordinatorContinuation(DataRenraFenManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells createCoordinator that this frame is being resumed, so it reuses the
        // frame instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return DataRenraFenManager.createCoordinator(this.manager, 0L, this);
    }
}
