package app.account.facade;

import kotlin.sequences.SequencesKt;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade$awaitMailboxesInitialization$2",
        f = "DataMailboxFacade.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AwaitMailboxesInitializationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List mailboxes;
    public List mailboxIds;

    public AwaitMailboxesInitializationLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List p1List = (List) p1;
        List p2List = (List) p2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        // Each call builds a fresh instance, so the two lists are never shared between
        // invocations.
        AwaitMailboxesInitializationLambda inner
                = new AwaitMailboxesInitializationLambda(3, continuation);
        inner.mailboxes = p1List;
        inner.mailboxIds = p2List;
        return inner.u(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List mailboxes = this.mailboxes;
        List mailboxIds = this.mailboxIds;
        // With three mailboxes, one of them deleted, and two ids, the result is true. A deleted
        // mailbox never counts toward the match.
        kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(mailboxes);
        // Counts the non-deleted entries and compares with the expected size
        return Boolean.valueOf(SequencesKt.e(SequencesKt.g(sequence, new MailboxPredicate(0))) == mailboxIds.size());
    }
}
