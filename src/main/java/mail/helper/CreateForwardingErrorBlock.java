/*
 * Maps an ErrorEntity from forwarding creation to an exception and throws it.
 * FORWARDING_MAX_ACTIVE and FORWARDING_ALREADY_ACTIVE get their own exception types, and every
 * other error type becomes an ApiErrorException.
 */
package mail.helper;

import exceptions.ApiErrorException;
import app.mail.confirm.ForwardingAlreadyActiveException;
import app.mail.confirm.ForwardingMaxActiveException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$createForwarding$3", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class CreateForwardingErrorBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create, and read back as an ErrorEntity in invokeSuspend.
    public Object errorEntity;
    // Copied into each new block by create; the mapping below does not use it.
    public final String email;

    public CreateForwardingErrorBlock(String str, kotlin.coroutines.Continuation<? super CreateForwardingErrorBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.email = str;
    }

    @Override
    public final Object invoke(Object errorEntity, Object continuation) {
        // invokeSuspend on the fresh copy throws on every path, so invoke never returns normally.
        ErrorEntity errorEntity2 = (ErrorEntity) errorEntity;
        ((CreateForwardingErrorBlock) create(errorEntity2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CreateForwardingErrorBlock createForwardingErrorBlock = new CreateForwardingErrorBlock(this.email, continuation);
        createForwardingErrorBlock.errorEntity = obj;
        return createForwardingErrorBlock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.ResultKt.throwOnFailure($result);
            ErrorEntity error = (ErrorEntity) this.errorEntity;
            // A null errorType throws NullPointerException here, before the switch, and the catch
            // rethrows it unchanged.
            error.errorType.name();
            switch (error.errorType) {
                // These two exceptions are built with no arguments, so the ErrorEntity is not
                // attached to them.
                case FORWARDING_MAX_ACTIVE:
                    throw new ForwardingMaxActiveException();
                case FORWARDING_ALREADY_ACTIVE:
                    throw new ForwardingAlreadyActiveException();
                default:
                    // Any other type, such as FORWARDING_REQUEST_LIMIT, keeps the full ErrorEntity
                    // inside the ApiErrorException.
                    throw new ApiErrorException(error);
            }
        } catch (Throwable throwable) {
            // Every exception thrown above passes through this catch unchanged, so callers can
            // match on ForwardingMaxActiveException and the others directly.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
