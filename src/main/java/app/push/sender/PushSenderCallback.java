package app.push.sender;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class PushSenderCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public PushSenderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a PushBaseDataSender target; any other kind expects a CancellableContinuationImpl
        // target and a kotlin.Result argument.
        switch (this.kind) {
            case 0:
                // Completion handler: the sender no longer has a running job
                Throwable th = (Throwable) obj;
                ((PushBaseDataSender) this.target).setJob(null);
                return Unit.INSTANCE;
            default:
                // Forwards the result unless the continuation is already done; the continuation awaits the Result itself
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.target;
                if (!continuation.isCompleted()) {
                    continuation.resumeWith(obj);
                }
                return Unit.INSTANCE;
        }
    }
}
