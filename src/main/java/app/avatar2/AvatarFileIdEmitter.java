/*
 * Coroutine body that sends one user id to an AvatarUpdateCallback. invoke builds a fresh copy
 * through create, bound to the given continuation, and runs it with Unit. invokeSuspend rethrows a
 * failed result before calling update.
 */
package app.avatar2;

import kotlinx.coroutines.CoroutineScope;

import avatar2.AvatarUpdateCallback;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.avatar.AvatarFileIdObserveUseCase$perform$1$1$1", f = "AvatarFileIdObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AvatarFileIdEmitter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AvatarUpdateCallback fileIdSubject;
    public final Long userId;

    public AvatarFileIdEmitter(AvatarUpdateCallback fileIdSubject, Long userId, Continuation continuation) {
        // The arity of 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.fileIdSubject = fileIdSubject;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarFileIdEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarFileIdEmitter(this.fileIdSubject, this.userId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension points, so it finishes in one pass and returns Unit.
        ResultKt.throwOnFailure(obj);
        this.fileIdSubject.update(this.userId);
        return Unit.INSTANCE;
    }
}
