package core.database;

import app.core.util.Base64Encoder;
import app.support.SecureUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: CoreDatabase.kt */
@DebugMetadata(c = "net.calrarex.mail.core.database.CoreDatabase$createPassword$password$1", f = "CoreDatabase.kt", l = {}, m = "invokeSuspend")
public final class CreatePasswordLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((CreatePasswordLambda) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance; the scope argument is not used.
        return new CreatePasswordLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // 32 random bytes give 44 characters in padded Base64.
        return Base64Encoder.encode(SecureUtils.secureRandomBytes(32));
    }

    public CreatePasswordLambda() {
        super(0, null);
        // Always throws; only the (arity, continuation) constructor is usable.
        throw null;
    }

    public CreatePasswordLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
