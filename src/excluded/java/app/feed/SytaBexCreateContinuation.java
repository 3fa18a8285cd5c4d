/*
 * Holds the suspended state of the factory's create call so that it can continue later. The
 * coroutine runtime calls invokeSuspend with the outcome of the awaited step, and the frame then
 * re-enters create with itself as the continuation.
 */
package app.feed;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;

import core.database.QueryReceiver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resume frame for MailWriteCancelPredicateFactorySytaBex.create. Its fields keep that method's
 * locals alive across its two suspension points.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.write.cancel.predicate.MailWriteCancelPredicateFactorySytaBex", f = "MailWriteCancelPredicateFactorySytaBex.kt", l = {30, 25}, m = "create")
public final class SytaBexCreateContinuation extends ContinuationImpl {
    public QueryReceiver firstLock;
    public QueryReceiver secondLock;
    public MessageFilterOption lockState;
    public ItemFilter result;
    // The label of the state machine. Its sign bit is the resume marker that is set below.
    public int stateFlags;
    public Object input;
    public D5.v0_2 scope;
    public final MailWriteCancelPredicateFactorySytaBex factory;

    public SytaBexCreateContinuation(MailWriteCancelPredicateFactorySytaBex predicateFactory, ContinuationImpl continuation) {
        super(continuation);
        this.factory = predicateFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks this object as a frame being resumed, so create continues
        // from the saved label and fields instead of treating it as a new caller's continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return factory.create(null, null, null, this);
    }
}
