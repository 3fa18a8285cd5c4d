/*
 * Keeps DraftSaveUserRequest.utilize alive across four suspension points, holding a long, a
 * boolean and two objects for the later steps. invokeSuspend saves each delivered result, marks
 * label as resuming and re-enters utilize with this object as the continuation.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest", f = "DraftSaveUserRequest.kt", l = {120, 124, 135, 144}, m = "utilize")
/* compiled from: DraftSaveUserRequest.kt */
public final class DraftSaveUtilizeState extends ContinuationImpl {
    public long J$0;
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final DraftSaveUserRequest this$0;

    public DraftSaveUtilizeState(DraftSaveUserRequest draftSaveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftSaveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label sets this resume apart from an outside call to utilize.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.utilize(null, null, null, this);
    }
}
