/*
 * A suspend block that makes one suspend call. create copies the captured view, file id and
 * callback into a fresh instance tied to the scope it is started with. invoke creates that
 * instance and runs it. invokeSuspend then steps from label 0, where it calls
 * requestInputStreamCoroutine, to label 1, where it is resumed after that call suspended.
 */
package app.pdf;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block AttachmentPreviewFragment launches to load a PDF: runs requestInputStreamCoroutine in
 * the launched scope with the view, the file id and the stream callback.
 */
public final class RequestInputStreamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PdfView pdfView;

    public final long fileId;

    public final Function1 callback;

    /**
     * Set only by create; it stays null on an instance built only by the constructor, and
     * invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    /**
     * 0 before the first run and 1 once the request has been made; any other value reaches the
     * IllegalStateException.
     */
    public int label;

    public RequestInputStreamCoroutine(PdfView pdfView, long fileId, Function1 callback, Continuation completion) {
        super(2, completion);
        this.pdfView = pdfView;
        this.fileId = fileId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RequestInputStreamCoroutine copy = new RequestInputStreamCoroutine(this.pdfView, this.fileId, this.callback, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestInputStreamCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resume after suspension takes case 1
                // instead of repeating the request.
                this.label = 1;
                Object value = RequestInputStreamCoroutineKt.requestInputStreamCoroutine((CoroutineScope) this.scope, this.pdfView, this.fileId, this.callback, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            }
            case 1: {
                // Resumed with the outcome of the suspended call: a failure is rethrown here,
                // otherwise the block completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
