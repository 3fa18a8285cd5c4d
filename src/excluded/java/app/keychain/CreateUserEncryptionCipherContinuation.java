package app.keychain;

import javax.crypto.SecretKey;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {400,
        208, 215, 232}, m = "createUserEncryptionCipher")
public final class CreateUserEncryptionCipherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AndroidKeyStoreCipherManager owner;
    public Object pendingCipher;
    public Object pendingKey;
    public Object rawResult;
    public SecretKey secretKey;
    public int stateLabel;

    public Object input;

    public CreateUserEncryptionCipherContinuation(AndroidKeyStoreCipherManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.createUserEncryptionCipher(null, this);
    }
}
