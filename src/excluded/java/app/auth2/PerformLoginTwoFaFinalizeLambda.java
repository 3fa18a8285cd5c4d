/*
 * Converts a server ErrorEntity into the facade's result for the performLoginTwoFaFinalize step,
 * passing it with the token fixed at construction to the static mapErrorEntity. invoke makes a new
 * copy through r, binds the error to it and runs invokeSuspend with Unit. Nothing inside suspends,
 * so the mapped value comes back directly. It has the same shape as PerformLoginQaFinalizeLambda.
 */
package app.auth2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade$performLoginTwoFaFinalize$3", f = "DataAuthorizationFacade.kt", l = {}, m = "invokeSuspend")
public final class PerformLoginTwoFaFinalizeLambda extends SuspendLambda implements Function2 {
    // Stays null on the instance r is called on, and is set only on the copy r returns.
    public Object errorEntity;
    public final DataAuthorizationFacade facade;
    public final String savedToken;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PerformLoginTwoFaFinalizeLambda) r((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ErrorEntity errorEntity = (ErrorEntity) this.errorEntity;
        // The cast is unchecked until runtime, so a non-ErrorEntity value throws a
        // ClassCastException before the mapping runs.
        return DataAuthorizationFacade.mapErrorEntity(this.facade, this.savedToken, errorEntity);
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        // The token and facade are carried over unchanged, so every copy maps errors against the
        // same token.
        PerformLoginTwoFaFinalizeLambda lambda = new PerformLoginTwoFaFinalizeLambda(this.facade, this.savedToken, completion);
        lambda.errorEntity = value;
        return (Continuation) lambda;
    }

    public PerformLoginTwoFaFinalizeLambda(DataAuthorizationFacade $receiver, String savedToken, Continuation<? super PerformLoginTwoFaFinalizeLambda> completion) {
        // Arity 2 matches Function2: the error value plus the continuation.
        super(2, (Continuation) completion);
        this.facade = $receiver;
        this.savedToken = savedToken;
    }
}
