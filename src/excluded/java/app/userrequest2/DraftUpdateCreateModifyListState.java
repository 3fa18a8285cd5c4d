/*
 * Resumption state for DraftUpdateUserRequest.createModifyList, which suspends once and keeps no
 * locals. invokeSuspend stores the delivered value in result and calls createModifyList with this
 * object, so it can continue.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest", f = "DraftUpdateUserRequest.kt", l = 130, m = "createModifyList")
public final class DraftUpdateCreateModifyListState extends ContinuationImpl {
    public int label;
    public Object result;
    public final DraftUpdateUserRequest this$0;

    public DraftUpdateCreateModifyListState(DraftUpdateUserRequest draftUpdateUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftUpdateUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells createModifyList to pick up its saved step from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createModifyList(null, this);
    }
}
