package app.account.facade;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.facade.mailbox.DataMailboxFacade$awaitMailboxesInitialization$3",
        f = "DataMailboxFacade.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AwaitMailboxesInitializationFlagLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean flag;

    public AwaitMailboxesInitializationFlagLambda() {
        super(0, null);
        // Not meant to be used; always fails
        throw null;
    }

    // Arity 2: a flag plus a continuation.
    public AwaitMailboxesInitializationFlagLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean p1Boolean = (Boolean) p1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        // The flag passes through unchanged, so this step only forwards each emitted boolean.
        return ((AwaitMailboxesInitializationFlagLambda) create(Boolean.valueOf(p1Boolean), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets its own instance, so a flag stored for one call is never seen by
        // another.
        AwaitMailboxesInitializationFlagLambda inner = new AwaitMailboxesInitializationFlagLambda(2, continuation);
        inner.flag = (boolean) (Boolean) value;
        return inner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag;
        // The flag is read before kotlin.ResultKt.a, and that call may throw for a failed result.
        flag = this.flag;
        kotlin.ResultKt.throwOnFailure(result);
        return Boolean.valueOf(flag);
    }
}
