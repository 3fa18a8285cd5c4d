package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback chosen by kind. 1 is the attachment list's download-cancel callback: the result,
 * success or failure, is dropped.
 */
public final class DefaultResultCallback implements Function1 {
    public final int kind;

    public DefaultResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
