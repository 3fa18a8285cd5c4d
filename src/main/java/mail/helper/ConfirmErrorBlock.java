/*
 * Turns an ErrorEntity into a thrown ApiErrorException that carries it, for every error type, as a
 * two-argument suspending function.
 */
package mail.helper;

import exceptions.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

/* compiled from: DataIdentityConfirmHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataIdentityConfirmHelper$confirm$3", f = "DataIdentityConfirmHelper.kt", l = {}, m = "invokeSuspend")
public final class ConfirmErrorBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create, and invokeSuspend reads it back as an ErrorEntity.
    public Object errorEntity;

    @Override
    public final Object invoke(Object errorEntity, Object continuation) {
        // The copy made by create throws on every path of invokeSuspend, so invoke never returns
        // normally.
        ErrorEntity errorEntity2 = (ErrorEntity) errorEntity;
        ((ConfirmErrorBlock) create(errorEntity2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConfirmErrorBlock confirmErrorBlock = new ConfirmErrorBlock(2, continuation);
        confirmErrorBlock.errorEntity = obj;
        return confirmErrorBlock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.ResultKt.throwOnFailure($result);
            ErrorEntity error = (ErrorEntity) this.errorEntity;
            // If errorType is null, name() throws NullPointerException here, and the catch
            // rethrows it unchanged.
            error.errorType.name();
            throw new ApiErrorException(error);
        } catch (Throwable throwable) {
            // This also catches the ApiErrorException from just above and rethrows it as is, so
            // callers see ApiErrorException rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    public ConfirmErrorBlock() {
        super(0, null);
        throw null;
    }

    public ConfirmErrorBlock(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...);
        // because of the unchecked cast, the method always throws.
        throw (T) thrown;
    }
}
