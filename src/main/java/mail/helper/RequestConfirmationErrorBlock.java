/*
 * Maps an ErrorEntity from a confirmation request to a result. FORWARDING_ALREADY_CONFIRMED
 * resumes with Boolean.FALSE, FORWARDING_REQUEST_LIMIT throws ForwardingRequestLimitException, and
 * every other type throws ApiErrorException.
 */
package mail.helper;

import exceptions.ApiErrorException;
import app.mail.confirm.ForwardingRequestLimitException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$requestConfirmation$3", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class RequestConfirmationErrorBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create, and read back in invokeSuspend as an ErrorEntity.
    public Object errorEntity;
    // Copied into each new block by create; the mapping does not read it.
    public final String email;

    public RequestConfirmationErrorBlock(String str, kotlin.coroutines.Continuation<? super RequestConfirmationErrorBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.email = str;
    }

    @Override
    public final Object invoke(Object errorEntity, Object continuation) {
        // This cast fails with ClassCastException for anything that is not an ErrorEntity.
        ErrorEntity errorEntity2 = (ErrorEntity) errorEntity;
        ((RequestConfirmationErrorBlock) create(errorEntity2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        // Reached only when the copy returned, which happens just for
        // FORWARDING_ALREADY_CONFIRMED; every other type has already thrown out of invoke.
        return Boolean.FALSE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RequestConfirmationErrorBlock requestConfirmationErrorBlock = new RequestConfirmationErrorBlock(this.email, continuation);
        requestConfirmationErrorBlock.errorEntity = obj;
        return requestConfirmationErrorBlock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.ResultKt.throwOnFailure($result);
            ErrorEntity error = (ErrorEntity) this.errorEntity;
            // A null errorType throws NullPointerException from name(), ahead of the switch, and
            // the catch rethrows it unchanged.
            error.errorType.name();
            switch (error.errorType) {
                case FORWARDING_REQUEST_LIMIT:
                    throw new ForwardingRequestLimitException();
                case FORWARDING_ALREADY_CONFIRMED:
                    // This is the one case that returns instead of throwing, and the return leaves
                    // the try without touching the catch.
                    return Boolean.FALSE;
                default:
                    throw new ApiErrorException(error);
            }
        } catch (Throwable throwable) {
            // A thrown ForwardingRequestLimitException or ApiErrorException passes through here
            // unchanged, so its type reaches the caller as thrown.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
