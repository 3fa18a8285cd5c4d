/*
 * Produces a fresh 256-bit AES key as raw bytes for FileCipher. On API 23 and later it asks the
 * platform KeyGenerator for a 256-bit AES key and returns its encoded form. On older levels it
 * fills 32 bytes from SecureRandom. invoke builds a new instance bound to the same cipher through
 * r and runs its body, and any checked exception from key generation is rethrown unchecked.
 */
package app.cipher;

import D5.L_2;

import android.os.Build;

import app.functions.Function2;

import app.common.m_2;
import app.common.z_2;

import i5.f_2;
import i5.j_2;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

@f_2(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher$createSecureKey$key$1", f = "AesGcmFileCipher.kt", l = {}, m = "invokeSuspend")
public final class CreateSecureKeyLambda extends j_2 implements Function2 {
    public final FileCipher cipher;

    public CreateSecureKeyLambda(FileCipher cipher, g5.e_2<? super CreateSecureKeyLambda> continuation) {
        super(2, (g5.e_2) continuation);
        this.cipher = cipher;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object value) {
        return new CreateSecureKeyLambda(this.cipher, continuation);
    }

    @Override
    public final Object u(Object value) {
        try {
            m_2.a(value);
            byte[] keyBytes;
            // Both branches yield the same length: 256 bits from the generator is 256 / 8 = 32
            // bytes, matching the array filled below.
            if (Build.VERSION.SDK_INT >= 23) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey secretKey = keyGenerator.generateKey();
                return secretKey.getEncoded();
            }
            keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);

            return keyBytes;
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw is never reached; writing throw lets the
            // catch block end without returning a value.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance via r instead of reusing this one, then runs its body with
        // z_2.a as the input value.
        return ((CreateSecureKeyLambda) r((g5.e_2) continuation, (L_2) scope)).u(z_2.a);
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
