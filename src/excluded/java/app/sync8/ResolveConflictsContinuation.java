/*
 * Holds the suspended state of DataActor.resolveConflicts so that the method can pause at any of
 * the five resume points its metadata lists and later continue where it stopped. When the awaited
 * work finishes, invokeSuspend stores the outcome, flags the object as resumed and calls
 * resolveConflicts again with this object. The method then reads its progress from label and its
 * saved values from the L$ and J$ fields.
 */
package app.sync8;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;
import requests.RequestBatch;
import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1438, 1453, 1473, 1479, 1485}, m = "resolveConflicts")
public final class ResolveConflictsContinuation extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public RequestBatch L$5;
    public Object L$6;
    // Typed slots such as this Iterator keep a loop's position alive across a suspension, so
    // iteration resumes at the same element.
    public Iterator L$7;
    public UserRequest L$8;
    public RequestStatus L$9;
    public int label;
    public long J$0;
    // The actor whose method is re-entered on every resume; it is set once in the constructor.
    public final DataActor dataActor;

    public ResolveConflictsContinuation(DataActor dataActor2, ContinuationImpl continuation) {
        super(continuation);
        dataActor = dataActor2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call so the suspending method reuses this continuation.
        int label = this.label;
        this.label = label | 0x80000000;
        KProperty<Object>[] kPropertyArr = DataActor.delegatedProperties;
        return dataActor.resolveConflicts(0L, null, null, this);
    }
}
