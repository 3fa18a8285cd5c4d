/*
 * Working-state object for DataActor.applyChanges: its public fields carry two iterators, a
 * MutableMessageCache, a Change, a list, a set and a file id, and u passes control back by calling
 * applyChanges with this object.
 */
package app.sync8;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.draft.Change;
import app.messagecache.MutableMessageCache;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1413, 1429}, m = "applyChanges")
public final class ApplyChangesContinuation extends i5.d_2 {
    public Object changes;
    public Object pending;
    public Object result;
    public Iterator iterator;
    public Iterator secondIterator;
    public MutableMessageCache actorState;
    public Change dumpData;
    public List list;
    public Set set;
    public long fileId;
    public int labelState;
    public final DataActor outer;

    public ApplyChangesContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a stored label of 2 becomes
        // 0x80000002 and the low bits are kept.
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.applyChanges(null, null, this);
    }
}
