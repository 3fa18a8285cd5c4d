/*
 * Working-state object for the discard method of a ParseResult, keeping a pending value and an
 * iterator; unlike its siblings its outer object is a ParseResult, and u calls discard with null
 * and this object.
 */
package app.sync8;

import java.util.Iterator;

import tordevo.ParseResult;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor$handleInitialize$2", f = "DataActor.kt", l = {337, 339, 341}, m = "discard")
public final class DiscardContinuation extends i5.d_2 {
    public Object pending;
    public Object result;
    public int labelState;
    public Iterator iterator;
    public final ParseResult outer;

    public DiscardContinuation(ParseResult parseContext, i5.d_2 completion) {
        super(completion);
        this.outer = parseContext;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.discard(null, this);
    }
}
