package app.keychain;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain$createUserDecryptionCipher$2$1", f = "AndroidKeystoreSystemKeyChain.kt", l = {}, m = "invokeSuspend")
public final class DecryptCipherInitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Cipher cipher;
    public final byte[] iv;
    public final SecretKey secretKey;

    public DecryptCipherInitContinuation(Cipher cipher, SecretKey secretKey, byte[] iv, kotlin.coroutines.Continuation<? super DecryptCipherInitContinuation> continuation) {
        super(1, continuation);
        this.cipher = cipher;
        this.secretKey = secretKey;
        this.iv = iv;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh copy bound to the given continuation and runs it at once.
        return new DecryptCipherInitContinuation(this.cipher, this.secretKey, this.iv, (kotlin.coroutines.Continuation) obj).u(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            // DECRYPT_MODE with a 128-bit GCM tag
            this.cipher.init(2, this.secretKey, new GCMParameterSpec(128, this.iv));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked init exceptions such as InvalidKeyException propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
