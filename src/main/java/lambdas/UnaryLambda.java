package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default completion callback of TypedFunction.SuspendInvoker2: receives the invoker's Result and
 * ignores it. The id is the one its callers construct it with.
 */
public final class UnaryLambda implements Function1<Object, Unit> {
    public final int classId;

    public UnaryLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
