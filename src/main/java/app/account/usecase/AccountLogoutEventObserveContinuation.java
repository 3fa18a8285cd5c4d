/*
 * Delivers one LogoutEvent to a LogoutEventHandler inside a coroutine. invoke takes a
 * CoroutineScope and a continuation and uses create to make a fresh copy that keeps the handler
 * and event but is bound to that continuation. It then runs invokeSuspend on the copy, which calls
 * the handler with the event and returns Unit.
 */
package app.account.usecase;

import app.continuations.LogoutEventHandler;
import app.model2.LogoutEvent;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.account.AccountLogoutEventObserveUseCase$perform$1$2$1", f = "AccountLogoutEventObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AccountLogoutEventObserveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LogoutEventHandler $handler;
    public final LogoutEvent $it;

    public AccountLogoutEventObserveContinuation(LogoutEventHandler logoutEventHandler, LogoutEvent logoutEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$handler = logoutEventHandler;
        this.$it = logoutEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AccountLogoutEventObserveContinuation(this.$handler, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountLogoutEventObserveContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value is a failed Result, so the handler is
        // never called on a failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$handler.invoke(this.$it);
        return kotlin.Unit.INSTANCE;
    }
}
