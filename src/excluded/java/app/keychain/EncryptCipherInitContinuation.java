/*
 * Initializes a given Cipher for encryption with a SecretKey, as a one-shot coroutine body. g
 * copies it onto the new continuation and runs u immediately.
 */
package app.keychain;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain$createUserEncryptionCipher$2$1", f = "AndroidKeystoreSystemKeyChain.kt", l = {}, m = "invokeSuspend")
public final class EncryptCipherInitContinuation extends i5.j_2 implements r5.l_2 {
    public final Cipher cipher;
    public final SecretKey secretKey;

    public EncryptCipherInitContinuation(Cipher cipher, SecretKey secretKey, g5.e_2<? super EncryptCipherInitContinuation> continuation) {
        super(1, continuation);
        this.cipher = cipher;
        this.secretKey = secretKey;
    }

    @Override
    public final Object g(Object obj) {
        return new EncryptCipherInitContinuation(this.cipher, this.secretKey, (g5.e_2) obj).u(c5.z_2.a);
    }

    @Override
    public final Object u(Object obj) {
        try {
            c5.m_2.a(obj);
            // ENCRYPT_MODE
            this.cipher.init(1, this.secretKey);
            return c5.z_2.a;
        } catch (Throwable thrown) {
            // Checked init failures such as InvalidKeyException are rethrown as-is, since u
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
