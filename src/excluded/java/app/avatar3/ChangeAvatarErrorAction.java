/*
 * A two-argument suspending lambda that turns an ErrorEntity into a thrown ApiErrorException.
 * create binds a new instance to the same handle and stores the entity in it. invokeSuspend first
 * rethrows any failed prior result and then throws the exception built from the entity, so the
 * lambda never completes normally.
 */
package app.avatar3;

import app.api.ApiErrorException;
import app.common.ResultKt;
import app.common.Unit;
import app.continuation.Continuation;
import app.continuation.impl.DebugMetadata;
import app.continuation.impl.SuspendLambda;
import app.functions.Function2;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle$changeAvatar$result$1$2",
        f = "DataAccountAvatarHandle.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ChangeAvatarErrorAction extends SuspendLambda implements Function2 {
    public Object entity;
    public final DataAccountAvatarHandle manager;

    public ChangeAvatarErrorAction(DataAccountAvatarHandle manager, Continuation<? super ChangeAvatarErrorAction> completion) {
        super(2, (Continuation) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            ErrorEntity entity = (ErrorEntity) this.entity;
            String accountName = this.manager.accountName;

            throw new ApiErrorException(entity);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each call gets a fresh instance bound to the same handle, so the entity field is never
        // shared between two invocations.
        ChangeAvatarErrorAction action = new ChangeAvatarErrorAction(this.manager, completion);
        action.entity = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ErrorEntity entity = (ErrorEntity) value;
        ((ChangeAvatarErrorAction) create((Continuation) completion, entity)).invokeSuspend(Unit.INSTANCE);
        // Reached only if invokeSuspend returned, which it never does because every path through
        // it throws.
        throw null;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
