package app.depot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;

@DebugMetadata(c = "net.calrarex.mail.util.depot.Depot$get$2", f = "Depot.kt", l = {}, m = "invokeSuspend")
public final class DepotGetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entries;
    public final MessageIndexesDataDepot.Arguments key;

    public DepotGetAction(MessageIndexesDataDepot.Arguments key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation create(Object map, Continuation continuation) {
        // The copy keeps the same key and is bound to the map passed in.
        DepotGetAction depotGetAction = new DepotGetAction(this.key, continuation);
        depotGetAction.entries = map;
        return depotGetAction;
    }

    @Override
    public final Object invoke(Object map, Object continuation) {
        return ((DepotGetAction) create((Map) map, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Removes and returns the entry, so a second call with the same key returns null. A key
        // that is absent also yields null.
        return ((Map) this.entries).remove(this.key);
    }
}
