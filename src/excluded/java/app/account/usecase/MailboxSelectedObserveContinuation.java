package app.account.usecase;

import app.mailbox.SelectedMailbox;
import app.settings4.SignatureActionHandler;

/**
 * Each run calls the handler once with the same captured SelectedMailbox.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.account.MailboxSelectedObserveUseCase$perform$1$3$1", f = "MailboxSelectedObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class MailboxSelectedObserveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SignatureActionHandler $callback;
    public final SelectedMailbox $item;

    public MailboxSelectedObserveContinuation(SignatureActionHandler signatureActionHandler, SelectedMailbox selectedMailbox, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = signatureActionHandler;
        this.$item = selectedMailbox;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MailboxSelectedObserveContinuation(this.$callback, this.$item, continuation);
    }

    // The instance is never run itself: a copy bound to obj2 is made through r and run; obj is
    // only cast.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailboxSelectedObserveContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.g(this.$item);
        return kotlin.Unit.INSTANCE;
    }
}
