/*
 * Suspend lambda that forwards a stored message id to a stored callback, turning -1 into null so
 * the receiver sees no id. create copies it for a new continuation, and invoke builds such a copy
 * and runs it at once. invokeSuspend makes the single callback call without suspending.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.message.MessageLastOpenedIdObserveUseCase$perform$1$1$1$1", f = "MessageLastOpenedIdObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class MessageLastOpenedIdEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Long, Unit> callback;
    public final long messageId;

    public MessageLastOpenedIdEmitter(Function1<? super Long, Unit> function1, long j, Continuation<? super MessageLastOpenedIdEmitter> continuation) {
        // The arity of 2 matches Function2: invoke receives the scope and the continuation.
        super(2, (Continuation) continuation);
        // The cast only drops the wildcard; the callback is still invoked with a Long or with
        // null.
        this.callback = (Function1<Long, Unit>) function1;
        this.messageId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageLastOpenedIdEmitter(this.callback, this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope is passed only as the ignored argument to r, and the run starts with Unit.INSTANCE.
        return ((MessageLastOpenedIdEmitter) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        // If the incoming value is a failed kotlin.Result, its exception is rethrown here and the
        // callback is not called.
        ResultKt.throwOnFailure(obj);
        Function1<Long, Unit> function1 = this.callback;
        Long lNew = new Long(this.messageId);
        // -1 marks that no message was opened
        if (lNew.longValue() != -1) {
            l = lNew;
        } else {
            l = null;
        }
        // Example: messageId 42 reaches the callback as 42, and messageId -1 reaches it as null.
        // Unit is returned unless throwOnFailure threw.
        function1.invoke(l);
        return Unit.INSTANCE;
    }
}
