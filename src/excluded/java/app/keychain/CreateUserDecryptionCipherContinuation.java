package app.keychain;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {400,
        258, 264}, m = "createUserDecryptionCipher")
public final class CreateUserDecryptionCipherContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AndroidKeyStoreCipherManager owner;
    public Object pendingCipher;
    public Object pendingKey;
    public Object rawResult;
    public int stateLabel;

    public Object input;

    public kotlinx.coroutines.sync.Mutex lock;

    public CreateUserDecryptionCipherContinuation(AndroidKeyStoreCipherManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.createUserDecryptionCipher(this, null, null);
    }
}
