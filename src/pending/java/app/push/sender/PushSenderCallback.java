package app.push.sender;

import D5.n_2;

import app.common.z_2;

public final class PushSenderCallback implements r5.l_2 {
    public final int kind;
    public final Object target;

    public PushSenderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object obj) {
        // Kind 0 expects a PushBaseDataSender target; any other kind expects an n_2 target and a
        // c5.l_2 argument.
        switch (this.kind) {
            case 0:
                // Completion handler: the sender no longer has a running job
                Throwable th = (Throwable) obj;
                ((PushBaseDataSender) this.target).job = null;
                return z_2.a;
            default:
                // Forwards the result unless the continuation is already done
                Object value = ((c5.l_2) obj).s;
                n_2 continuation = (n_2) this.target;
                if (!continuation.A()) {
                    continuation.k(new c5.l_2<>(value));
                }
                return z_2.a;
        }
    }
}
