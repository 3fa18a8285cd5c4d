/*
 * Lets DraftSaveUserRequest.createModifyList resume after its single suspension. Only the step,
 * the delivered result and the owning request are kept, since no other value needs to survive.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest", f = "DraftSaveUserRequest.kt", l = 206, m = "createModifyList")
public final class DraftSaveCreateModifyListState extends ContinuationImpl {
    public int label;
    public Object result;
    public final DraftSaveUserRequest this$0;

    public DraftSaveCreateModifyListState(DraftSaveUserRequest draftSaveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftSaveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks this as a resume before createModifyList is entered again, so it takes result from
        // here and continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createModifyList(null, this);
    }
}
