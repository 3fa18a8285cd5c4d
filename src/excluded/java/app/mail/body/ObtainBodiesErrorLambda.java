/*
 * Suspend lambda that turns an ErrorEntity received as data into a thrown ApiErrorException,
 * ending the coroutine with an exception. create stores the entity in error, and invokeSuspend
 * never returns normally.
 */
package app.mail.body;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import app.rest.ApiErrorException;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer$obtainBodies$4", f = "DataBodyObtainer.kt", l = {}, m = "invokeSuspend")
public final class ObtainBodiesErrorLambda extends SuspendLambda implements Function2 {

    public Object error;

    public ObtainBodiesErrorLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ObtainBodiesErrorLambda) create((Continuation) obj2, (ErrorEntity) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        ObtainBodiesErrorLambda obtainBodiesErrorLambda = new ObtainBodiesErrorLambda(2, continuation);
        obtainBodiesErrorLambda.error = obj;
        return obtainBodiesErrorLambda;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        try {
            // A failed resumption result is rethrown here first, so its exception takes the place
            // of the ApiErrorException.
            ResultKt.throwOnFailure(obj);
            throw new ApiErrorException((ErrorEntity) error);
        } catch (Throwable thrown) {
            // Each Throwable caught here goes through sneakyThrow, which never returns. The
            // RuntimeException return type only gives the throw statement an expression.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
