/*
 * Implements a two-argument suspend lambda that records each UserRequest it receives in a shared
 * HashMap, keyed by the request, with the status converted from that request's state as the value.
 * Calling invoke builds a fresh instance through create, which keeps the same map and stores the
 * request in L$0. It then runs the body at once, and since the body never suspends, the call
 * returns Unit right away.
 */
package app.sync8;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import account.lookup.RequestStateKt;
import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor$handleWriteUnblock$2", f = "DataActor.kt", l = {}, m = "invokeSuspend")
public final class WriteUnblockMapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final HashMap resultMap;

    public WriteUnblockMapContinuation(HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        resultMap = hashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserRequest userRequest = (UserRequest) obj;
        // The second argument is the caller's continuation; the UserRequest cast fails with
        // ClassCastException if the first argument is any other type.
        return ((WriteUnblockMapContinuation) create(userRequest, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WriteUnblockMapContinuation writeUnblockMapContinuation = new WriteUnblockMapContinuation(resultMap, continuation);
        // Each call gets its own instance, so the request slot is not shared between calls, while
        // all instances write into the single map passed in.
        writeUnblockMapContinuation.L$0 = obj;
        return writeUnblockMapContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in is a failed Result, its exception is rethrown before any map
        // entry is written.
        ResultKt.throwOnFailure(obj);
        UserRequest userRequest = (UserRequest) L$0;
        RequestStatus requestStatus = RequestStateKt.toRequestState(userRequest.state);
        // A request that is already present has its status overwritten, so the map keeps the last
        // status recorded for each request.
        resultMap.put(userRequest, requestStatus);
        return Unit.INSTANCE;
    }
}
