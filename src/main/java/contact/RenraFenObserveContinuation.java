/*
 * Coroutine body that hands one Contact2 to an AvatarPlaceholderEmitter. invoke(scope,
 * continuation) first builds a fresh instance through create, which copies both captured values
 * and ignores its value argument, then runs it with Unit. invokeSuspend has no suspension point,
 * so each run finishes in a single step and returns Unit.
 */
package contact;

import avatar2.AvatarPlaceholderEmitter;

import app.contacts.model.Contact2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.contact.RenraFenObserveUseCase$perform$1$1$1", f = "RenraFenObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class RenraFenObserveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Contact2 $contact;
    public final AvatarPlaceholderEmitter $this_fill;

    public RenraFenObserveContinuation(AvatarPlaceholderEmitter avatarPlaceholderEmitter, Contact2 contact2, Continuation continuation) {
        super(2, continuation);
        $this_fill = avatarPlaceholderEmitter;
        $contact = contact2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RenraFenObserveContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RenraFenObserveContinuation($this_fill, $contact, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        // A failed incoming result has its exception thrown here, so emit is never reached in that
        // case.
        ResultKt.throwOnFailure($result);
        $this_fill.emit($contact);
        return Unit.INSTANCE;
    }
}
