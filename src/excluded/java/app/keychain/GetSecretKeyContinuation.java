package app.keychain;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {297,
        305, 306}, m = "getSecretKey")
public final class GetSecretKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String alias;
    public final AndroidKeyStoreCipherManager owner;
    public int stateLabel;

    public Object input;

    public GetSecretKeyContinuation(AndroidKeyStoreCipherManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.getOrCreateSecretKey(null, false, false, false, this);
    }
}
