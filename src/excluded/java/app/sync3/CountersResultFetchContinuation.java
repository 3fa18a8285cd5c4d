/*
 * Suspend lambda that takes a MessageConditionCountersFetchData, hands its message id list to the
 * counters object's target and returns the data's counters field. invoke goes through r, which
 * builds a fresh instance bound to the given data and the caller's completion, and then runs
 * invokeSuspend on that new instance. As a result, invoke never writes the value field of the
 * instance it is called on.
 */
package app.sync3;

import app.mail.data.MessageConditionCountersFetchData;

import app.common.ResultKt;
import app.common.Unit;

import g5.Continuation;

import i5.DebugMetadata;
import i5.SuspendLambda;

import java.util.List;

import app.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.read.message.MailReadUpdatableMessageCounters$getResultFetch$1", f = "MailReadUpdatableMessageCounters.kt", l = {}, m = "invokeSuspend")
public final class CountersResultFetchContinuation extends SuspendLambda implements Function2 {

    public Object value;
    public final MailReadUpdatableMessageCounters counters;

    public CountersResultFetchContinuation(MailReadUpdatableMessageCounters counters, Continuation<? super CountersResultFetchContinuation> completion) {
        super(2, (Continuation) completion);
        this.counters = counters;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MessageConditionCountersFetchData data = (MessageConditionCountersFetchData) value;
        return ((CountersResultFetchContinuation) r((Continuation) completion, data)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        CountersResultFetchContinuation continuation = new CountersResultFetchContinuation(this.counters, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the fetch data is read or target is
        // called.
        ResultKt.throwOnFailure(result);
        MessageConditionCountersFetchData data = (MessageConditionCountersFetchData) this.value;
        MailReadUpdatableMessageCounters counters = this.counters;
        List<Long> messageIdList = data.messageIdList;
        counters.target.accept(messageIdList);
        return data.counters;
    }
}
