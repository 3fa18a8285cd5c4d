/*
 * Implements a two-argument suspend lambda that receives a BodyReadWebView and completes with Unit
 * without ever suspending. invoke builds a fresh instance through create, which stores the
 * argument in L$0. invokeSuspend then runs that instance and returns at once, unless the result it
 * was given holds a failure.
 */
package app.mail.facade;

import app.mail.data.BodyReadWebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: DataMailAttachmentFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailAttachmentFacade$attachmentRegularSizeDataFlowGet$7", f = "DataMailAttachmentFacade.kt", l = {}, m = "invokeSuspend")
public final class AttachmentRegularSizeContinuation extends SuspendLambda implements Function2<BodyReadWebView, Continuation<? super Unit>, Object> {
    // Holds the lambda's argument, set by create before invokeSuspend runs.
    public Object L$0;

    // Each call builds a new instance rather than reusing this one, so concurrent invocations do
    // not share L$0.
    @Override
    public final Object invoke(BodyReadWebView bodyReadWebView, Continuation continuation) {
        return ((AttachmentRegularSizeContinuation) create(bodyReadWebView, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Unused constructor; always fails.
    public AttachmentRegularSizeContinuation() {
        super(0, null);
        throw null;
    }

    // The arity passed here is 2, as create shows, matching the Function2 shape of argument plus
    // continuation.
    public AttachmentRegularSizeContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Copies the argument into a new instance's L$0; the continuation becomes its completion.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AttachmentRegularSizeContinuation attachmentRegularSizeContinuation = new AttachmentRegularSizeContinuation(2, continuation);
        attachmentRegularSizeContinuation.L$0 = obj;
        return attachmentRegularSizeContinuation;
    }

    // throwOnFailure rethrows the exception if the resumed result is a failure, so a failed start
    // never reaches the return.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BodyReadWebView bodyReadWebView = (BodyReadWebView) this.L$0;
        return Unit.INSTANCE;
    }
}
