/*
 * Continuation object for AndroidKeyStoreCipherManager.createUserDecryptionCipher. It keeps the
 * pending cipher, pending key, lock and input alive between suspensions. Resuming stores the
 * result and re-enters that method with this object.
 */
package app.keychain;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {400,
        258, 264}, m = "createUserDecryptionCipher")
public final class CreateUserDecryptionCipherContinuation extends i5.d_2 {
    public final AndroidKeyStoreCipherManager owner;
    public Object pendingCipher;
    public Object pendingKey;
    public Object rawResult;
    public int stateLabel;

    public Object input;

    public M5.c_2 lock;

    public CreateUserDecryptionCipherContinuation(AndroidKeyStoreCipherManager owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.rawResult = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        // The two other argument positions get null; only this object is handed back.
        return owner.createUserDecryptionCipher(this, null, null);
    }
}
