package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings3.FilterEditViewModel;

/**
 * Update listener chosen by kind. 2 is the filter editor's listener on the loaded filters: each new
 * value redraws the rows, which updateState does once the folders are loaded too.
 */
public final class UpdateCallback implements Function1 {
    public final int kind;
    public final Object target;

    public UpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((FilterEditViewModel) this.target).updateState();
        return Unit.INSTANCE;
    }
}
