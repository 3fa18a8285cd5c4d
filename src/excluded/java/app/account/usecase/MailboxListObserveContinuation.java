package app.account.usecase;

import app.mailbox.MailboxItem;

/**
 * Each run calls the callback once with the same captured $item; a fresh copy is made per run
 * through r, so no instance is reused.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.domain.usecase.account.MailboxListHolderObserveUseCase$perform$1$4$1", f = "MailboxListHolderObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class MailboxListObserveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1<MailboxItem, kotlin.Unit> $callback;
    public final MailboxItem $item;

    // Stores the callback under a narrower generic type; it is only ever called with $item, which
    // is a MailboxItem.
    public MailboxListObserveContinuation(kotlin.jvm.functions.Function1<? super MailboxItem, kotlin.Unit> function1, MailboxItem mailboxItem, kotlin.coroutines.Continuation<? super MailboxListObserveContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = (kotlin.jvm.functions.Function1<MailboxItem, kotlin.Unit>) function1;
        this.$item = mailboxItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.g(this.$item);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new MailboxListObserveContinuation(this.$callback, this.$item, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((MailboxListObserveContinuation)
                create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
