/*
 * Continuation object for AndroidKeyStoreCipherManager.createUserEncryptionCipher, carrying the
 * pending cipher, pending key, SecretKey and input across suspensions. Resuming records the result
 * and calls that method again with this object.
 */
package app.keychain;

import javax.crypto.SecretKey;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {400,
        208, 215, 232}, m = "createUserEncryptionCipher")
public final class CreateUserEncryptionCipherContinuation extends i5.d_2 {
    public final AndroidKeyStoreCipherManager owner;
    public Object pendingCipher;
    public Object pendingKey;
    public Object rawResult;
    public SecretKey secretKey;
    public int stateLabel;

    public Object input;

    public CreateUserEncryptionCipherContinuation(AndroidKeyStoreCipherManager owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.rawResult = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        // The first argument is passed as null; this object goes last.
        return owner.createUserEncryptionCipher(null, this);
    }
}
