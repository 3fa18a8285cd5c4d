package app.callbacks2;

import F5.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelOnFailure extends Lambda implements Function1 {
    public final f_2 owner;

    public CancelOnFailure(f_2 channel) {
        super(1);
        this.owner = channel;
    }

    @Override
    public final Object invoke(Object cause) {
        // Passes the cause to owner.h with false as the second argument. The boolean result is
        // dropped.
        this.owner.h((Throwable) cause, false);
        return Unit.INSTANCE;
    }
}
