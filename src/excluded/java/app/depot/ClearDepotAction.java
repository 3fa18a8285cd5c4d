package app.depot;

import D5.T_2;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * Coroutine body that empties a map: every entry is removed, and each removed non-null value gets
 * e(null).
 */
@DebugMetadata(c = "net.calrarex.mail.util.depot.Depot$clear$2", f = "Depot.kt", l = {}, m = "invokeSuspend")
public final class ClearDepotAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entries;

    // Always fails; instances are created through the other constructor.
    public ClearDepotAction() {
        super(0, null);
        throw null;
    }

    public ClearDepotAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object map, Continuation continuation) {
        ClearDepotAction clearDepotAction = new ClearDepotAction(2, continuation);
        clearDepotAction.entries = map;
        return clearDepotAction;
    }

    @Override
    public final Object invoke(Object map, Object continuation) {
        // Builds a fresh action bound to the given map and runs it at once with Unit.a as its
        // result.
        return ((ClearDepotAction) create((Map) map, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Map map = (Map) this.entries;
        // Each entry is removed from the map before e(null) is called on its value. Keys whose
        // value is null are removed but get no call.
        for (Object key : CollectionsKt.toList(map.keySet())) {
            T_2 job = (T_2) map.remove(key);
            if (job != null) {
                ((Job) job).cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
