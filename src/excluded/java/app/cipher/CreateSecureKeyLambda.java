package app.cipher;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;

import app.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher$createSecureKey$key$1", f = "AesGcmFileCipher.kt", l = {}, m = "invokeSuspend")
public final class CreateSecureKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileCipher cipher;

    public CreateSecureKeyLambda(FileCipher cipher, kotlin.coroutines.Continuation<? super CreateSecureKeyLambda> continuation) {
        // The 2 matches the two-argument invoke below.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.cipher = cipher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CreateSecureKeyLambda(this.cipher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultKt.throwOnFailure(value);
            byte[] keyBytes;
            // From API 23 the platform AES KeyGenerator is used; init(256) asks for 32 encoded
            // bytes.
            if (Build.VERSION.SDK_INT >= 23) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey secretKey = keyGenerator.generateKey();
                return secretKey.getEncoded();
            }
            // Older devices fill the same 32 bytes from SecureRandom instead.
            keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);

            return keyBytes;
        } catch (Throwable error) {
            // Any failure, checked or not, leaves with its original type.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through r, so no state carries between invocations.
        return ((CreateSecureKeyLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
