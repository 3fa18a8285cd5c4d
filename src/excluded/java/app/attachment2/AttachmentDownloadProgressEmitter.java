/*
 * Hands one captured download state to a progress callback when this two-argument suspend lambda
 * runs. The constructor captures the callback and the state. create copies both into a fresh
 * instance bound to a new continuation. invoke calls create and then invokeSuspend, so each call
 * to invoke runs the callback once with the same captured state.
 */
package app.attachment2;

import app.common.Unit;
import app.common.ResultKt;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.DebugMetadata;
import app.coroutine.SuspendLambda;
import app.functions.Function1;
import app.functions.Function2;
import app.model2.DownloadState;

@DebugMetadata(c = "net.calrarex.mail.domain.usecase.attachment.AttachmentDownloadProgressObserveUseCase$perform$1$1$1$1", f = "AttachmentDownloadProgressObserveUseCase.kt", l = {}, m = "invokeSuspend")
public final class AttachmentDownloadProgressEmitter extends SuspendLambda implements Function2 {
    public final DownloadState progress;
    public final Function1<DownloadState, Unit> onProgress;

    public AttachmentDownloadProgressEmitter(
            Function1<? super DownloadState, Unit> function1,
            DownloadState downloadState,
            Continuation<? super AttachmentDownloadProgressEmitter> continuation) {
        // Arity 2 matches the Function2 contract of a coroutine scope plus a continuation.
        super(2, continuation);
        onProgress = (Function1<DownloadState, Unit>) function1;
        progress = downloadState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the callback is not reached on a failed
        // start.
        ResultKt.throwOnFailure(obj);
        onProgress.invoke(progress);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored; only the callback and the state carry over to the copy.
        return new AttachmentDownloadProgressEmitter(onProgress, progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentDownloadProgressEmitter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
