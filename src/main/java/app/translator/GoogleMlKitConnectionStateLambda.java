/*
 * Suspend lambda used as a predicate over NetworkState values. invoke casts its first argument and
 * builds a new instance through create, which holds that argument in status. It then runs
 * invokeSuspend, which returns false for InitializingState.INITIALIZING and true for any other
 * state.
 */
package app.translator;

import app.model2.NetworkState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslatorFactory$create$connectionState$1", f = "GoogleMlKitTextTranslatorFactory.kt", l = {}, m = "invokeSuspend")
public final class GoogleMlKitConnectionStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create. An instance built straight from the constructor keeps null here,
    // areEqual(null, INITIALIZING) is false, and so invokeSuspend would return true.
    public Object status;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a NetworkState fails here with ClassCastException.
        NetworkState networkState = (NetworkState) obj;
        return ((GoogleMlKitConnectionStateLambda) create(networkState, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2: the state plus the continuation.
        GoogleMlKitConnectionStateLambda lambda = new GoogleMlKitConnectionStateLambda(2, continuation);
        lambda.status = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns false only when Intrinsics.areEqual matches status with InitializingState.INSTANCE, and true
        // for every other state.
        return !Intrinsics.areEqual((NetworkState) status, NetworkState.InitializingState.INITIALIZING);
    }

    public GoogleMlKitConnectionStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

}
