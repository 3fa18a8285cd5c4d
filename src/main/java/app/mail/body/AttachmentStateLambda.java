/*
 * Suspend predicate over OperationState values that answers true once an operation has finished,
 * either as Success or as Failure. Every other state gives false. create stores the state and
 * invokeSuspend tests it.
 */
package app.mail.body;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mail.data.OperationState;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer$performAttachmentDownload$resultState$1", f = "DataBodyObtainer.kt", l = {}, m = "invokeSuspend")
public final class AttachmentStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;

    public AttachmentStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AttachmentStateLambda) create((OperationState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        AttachmentStateLambda attachmentStateLambda = new AttachmentStateLambda(2, continuation);
        attachmentStateLambda.state = obj;
        return attachmentStateLambda;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OperationState operationState = (OperationState) state;
        // Example: a Success or a Failure state yields TRUE. Any other OperationState subtype
        // yields FALSE, and so does a null state, because instanceof is false for null.
        return Boolean.valueOf(operationState instanceof OperationState.Success
                || operationState instanceof OperationState.Failure);
    }
}
