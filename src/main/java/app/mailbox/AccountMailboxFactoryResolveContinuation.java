/*
 * Runs the prefetch lookup for one account as a resumable block. Label 0 calls the factory's
 * key-value storage. If that call suspends, the block resumes in label 1 with the result. Either
 * way the block returns the value the storage gave.
 */
package app.mailbox;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block DataAccountMailboxFactory.create runs blocking: asks the factory's prefetcher for the
 * elements prefetched for the account, and completes with them, or with null when none were.
 */
public final class AccountMailboxFactoryResolveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DataAccountMailboxFactory factory;
    public final long accountId;

    public AccountMailboxFactoryResolveContinuation(DataAccountMailboxFactory factory, long accountId, Continuation completion) {
        super(2, completion);
        this.factory = factory;
        this.accountId = accountId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Makes a fresh instance with the same factory and account id, so each run starts at label
        // 0.
        return new AccountMailboxFactoryResolveContinuation(this.factory, this.accountId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance and runs it from the start with Unit as input.
        return ((AccountMailboxFactoryResolveContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows if the block was started with a failed result.
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension enters case 1
                // instead of calling the storage again.
                this.label = 1;
                result = this.factory.keyValueStorage.getPrefetch(this.accountId, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed lookup is rethrown here; otherwise the result is the
                // storage's value.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // A label other than 0 or 1 means the block was resumed without ever being
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
