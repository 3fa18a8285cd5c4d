/*
 * Continuation object for AndroidKeyStoreCipherManager.decrypt that saves nothing but its label
 * and input. Resuming stores the result in input and re-enters decrypt with this object and two
 * nulls.
 */
package app.keychain;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = 156, m = "decrypt")
public final class DecryptContinuation extends i5.d_2 {
    public final AndroidKeyStoreCipherManager owner;
    public int stateLabel;

    public Object input;

    public DecryptContinuation(AndroidKeyStoreCipherManager owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.decrypt(this, null, null);
    }
}
