/*
 * Continuation object for AndroidKeyStoreCipherManager.getOrCreateSecretKey, carrying the key
 * alias across suspensions. Resuming stores the result and re-enters that method.
 */
package app.keychain;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {297,
        305, 306}, m = "getSecretKey")
public final class GetSecretKeyContinuation extends i5.d_2 {
    public String alias;
    public final AndroidKeyStoreCipherManager owner;
    public int stateLabel;

    public Object input;

    public GetSecretKeyContinuation(AndroidKeyStoreCipherManager owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        // The alias and the three boolean flags are passed as null and false; only this object is
        // handed back.
        return owner.getOrCreateSecretKey(null, false, false, false, this);
    }
}
