package app.continuations;

import app.mail.handler.MappingFunction;

import java.util.List;

/**
 * Cursor row callback picked by kind. Kind 2 reads a message_address row (type, email, name) into a
 * StaticMessageAddressData and appends it to the target list.
 */
public final class TutorialCompletionContinuation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public TutorialCompletionContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ((List) this.target).add(new MappingFunction(1).invoke(obj));
        return kotlin.Unit.INSTANCE;
    }
}
