/*
 * Function reference bound to a WebViewHost receiver. Invoking it dereferences the host's
 * page-load tracker, throwing NullPointerException if that is null, and otherwise just returns
 * Unit.
 */
package app.bodyread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlushAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((WebViewHost) this.receiver).pageLoadTracker.getClass();
        return Unit.INSTANCE;
    }

    public FlushAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
