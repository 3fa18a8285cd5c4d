/*
 * Saves the progress of DataActor.handleUserRequestResponses across its eleven resume points.
 * Besides generic Object slots, it keeps typed ones for an Adjuster, two RequestQueues, an
 * Iterator and a List, plus one long in J$0. These let the method walk collections and come back
 * to the same position after each pause.
 */
package app.sync8;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;
import adjuster.Adjuster;
import requests.RequestQueue;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {544, 615, 618, 621, 634, 649, 650, 651, 654, 657, 659}, m = "handleUserRequestResponses")
public final class UserRequestResponsesContinuation extends ContinuationImpl {
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Adjuster L$6;
    public RequestQueue L$7;
    public RequestQueue L$8;
    public Iterator L$9;
    public List L$10;
    public int label;
    // A primitive long slot, kept apart from the Object slots so that the value is stored without
    // boxing.
    public long J$0;
    public final DataActor dataActor;

    public UserRequestResponsesContinuation(DataActor dataActor2, ContinuationImpl continuation) {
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
        // The call passes this continuation, so the method continues from label and the saved
        // fields rather than starting over.
        return dataActor.handleUserRequestResponses(0L, null, this);
    }
}
