/*
 * Maps an ErrorEntity from sending a confirmation code to a thrown exception. Four error types get
 * their own exceptions, one of them with a message naming the email, and every other type becomes
 * ApiErrorException. No path returns a value.
 */
package mail.helper;

import exceptions.ApiErrorException;
import app.mail.confirm.ConfirmationCodeInvalidException;
import app.mail.confirm.ConfirmationCodeLimitException;
import app.mail.confirm.ForwardingAlreadyConfirmedException;
import app.mail.confirm.ForwardingRequestNotFoundException;
import app.strings.ArgumentAppender;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$sendConfirmCode$3", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class SendConfirmCodeErrorBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create, and read in invokeSuspend as an ErrorEntity.
    public Object errorEntity;
    // Copied into each new block by create; the FORWARDING_REQUEST_NOT_FOUND message is built from
    // it.
    public final String email;

    public SendConfirmCodeErrorBlock(String str, kotlin.coroutines.Continuation<? super SendConfirmCodeErrorBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.email = str;
    }

    @Override
    public final Object invoke(Object errorEntity, Object continuation) {
        // The copy's invokeSuspend throws on every path, so invoke never returns normally.
        ErrorEntity errorEntity2 = (ErrorEntity) errorEntity;
        ((SendConfirmCodeErrorBlock) create(errorEntity2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendConfirmCodeErrorBlock sendConfirmCodeErrorBlock = new SendConfirmCodeErrorBlock(this.email, continuation);
        sendConfirmCodeErrorBlock.errorEntity = obj;
        return sendConfirmCodeErrorBlock;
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
                case CONFIRMATION_CODE_LIMIT:
                    throw new ConfirmationCodeLimitException();
                case CONFIRMATION_CODE_INVALID:
                    throw new ConfirmationCodeInvalidException();
                case FORWARDING_REQUEST_NOT_FOUND:
                    // The message is built by ArgumentAppender.concat from the fixed prefix,
                    // this.email and the fixed suffix.
                    throw new ForwardingRequestNotFoundException(ArgumentAppender.concat(new StringBuilder("Valid forwarding confirmation request for email "), this.email, " wasn't found"));
                // Case order does not affect matching, so FORWARDING_ALREADY_CONFIRMED below still
                // gets its own exception even though default comes first.
                default:
                    throw new ApiErrorException(error);
                case FORWARDING_ALREADY_CONFIRMED:
                    throw new ForwardingAlreadyConfirmedException();
            }
        } catch (Throwable throwable) {
            // Every exception from the switch leaves through here unchanged, so callers can catch
            // ConfirmationCodeInvalidException and the rest by type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
