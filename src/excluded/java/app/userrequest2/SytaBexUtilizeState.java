package app.userrequest2;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;

/**
 * Carries SytaBexUserRequest.utilize through its five suspension points. The int, long, objects
 * and Map hold values utilize still needs after each resume.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest", f = "SytaBexUserRequest.kt", l = {116, 131, 140, 146, 163}, m = "utilize")
/* compiled from: SytaBexUserRequest.kt */
public final class SytaBexUtilizeState extends ContinuationImpl {
    public int I$0;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Map L$3;
    public int label;
    public Object result;
    public final SytaBexUserRequest this$0;

    public SytaBexUtilizeState(SytaBexUserRequest sytaBexUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = sytaBexUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so utilize picks up at the step stored in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.utilize(null, null, null, this);
    }
}
