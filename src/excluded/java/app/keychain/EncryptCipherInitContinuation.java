package app.keychain;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain$createUserEncryptionCipher$2$1", f = "AndroidKeystoreSystemKeyChain.kt", l = {}, m = "invokeSuspend")
public final class EncryptCipherInitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Cipher cipher;
    public final SecretKey secretKey;

    public EncryptCipherInitContinuation(Cipher cipher, SecretKey secretKey, kotlin.coroutines.Continuation<? super EncryptCipherInitContinuation> continuation) {
        super(1, continuation);
        this.cipher = cipher;
        this.secretKey = secretKey;
    }

    @Override
    public final Object invoke(Object obj) {
        return new EncryptCipherInitContinuation(this.cipher, this.secretKey, (kotlin.coroutines.Continuation) obj).u(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            // ENCRYPT_MODE
            this.cipher.init(1, this.secretKey);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked init exceptions propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
