package app.mail.facade;

import app.updatable.Condition;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailAttachmentFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade", f = "DataMailAttachmentFacade.kt", l = {191, 198, 200, 200, 201, 223}, m = "attachmentsByAccountGet")
public final class AttachmentsByAccountContinuation extends ContinuationImpl {
    // Keeps the suspended state of DataMailAttachmentFacade.attachmentsByAccountGet, which has six
    // suspension points. J$0 and the L$ fields carry values between them. Which step comes next is
    // held in label, whose sign bit invokeSuspend sets on resumption.
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public Condition L$6;
    public int label;
    public final DataMailAttachmentFacade facade;
    public Object result;

    public AttachmentsByAccountContinuation(DataMailAttachmentFacade dataMailAttachmentFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailAttachmentFacade;
    }

    // Re-enters attachmentsByAccountGet with this object as its last argument. On resumption the
    // saved fields, not the passed nulls and zero, carry the call's state.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.attachmentsByAccountGet(null, 0L, null, null, null, null, this);
    }
}
