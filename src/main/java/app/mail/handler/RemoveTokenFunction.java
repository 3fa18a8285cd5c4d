package app.mail.handler;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kind 0 keeps a token string of the attachment token map only when it holds a token, so the ""
 * stored for an attachment without tokens adds no space to the joined text.
 */
public final class RemoveTokenFunction implements Function1 {
    public final int kind;

    public RemoveTokenFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(!StringsKt.isBlank((String) value));
    }
}
