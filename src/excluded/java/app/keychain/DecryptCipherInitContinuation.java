/*
 * Initializes a given Cipher for decryption with a SecretKey and a GCM IV, as a one-shot coroutine
 * body. g builds a fresh copy bound to the new continuation and runs u at once, and u performs the
 * init.
 */
package app.keychain;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain$createUserDecryptionCipher$2$1", f = "AndroidKeystoreSystemKeyChain.kt", l = {}, m = "invokeSuspend")
public final class DecryptCipherInitContinuation extends i5.j_2 implements r5.l_2 {
    public final Cipher cipher;
    // This must be the IV the data was encrypted with, or the GCM tag check fails when decrypting;
    // a null IV makes the GCMParameterSpec constructor throw IllegalArgumentException before init
    // runs.
    public final byte[] iv;
    public final SecretKey secretKey;

    public DecryptCipherInitContinuation(Cipher cipher, SecretKey secretKey, byte[] iv, g5.e_2<? super DecryptCipherInitContinuation> continuation) {
        super(1, continuation);
        this.cipher = cipher;
        this.secretKey = secretKey;
        this.iv = iv;
    }

    @Override
    public final Object g(Object obj) {
        return new DecryptCipherInitContinuation(this.cipher, this.secretKey, this.iv, (g5.e_2) obj).u(c5.z_2.a);
    }

    @Override
    public final Object u(Object obj) {
        try {
            c5.m_2.a(obj);
            // DECRYPT_MODE with a 128-bit GCM tag
            this.cipher.init(2, this.secretKey, new GCMParameterSpec(128, this.iv));
            return c5.z_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown with
        // its own type; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
