/*
 * Continuation object for the static AndroidKeyStoreCipherManager.unwrapAesKey. It keeps a
 * KeyStore.PrivateKeyEntry alive across its suspension, alongside the label and input. Resuming
 * records the result and calls unwrapAesKey again.
 */
package app.keychain;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.NoSuchPaddingException;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = 381, m = "getAesSecretKeyFromRsaPrivateKeyEntry")
public final class GetAesSecretKeyContinuation extends i5.d_2 {
    public final AndroidKeyStoreCipherManager owner;
    public KeyStore.PrivateKeyEntry privateKeyEntry;
    public int stateLabel;

    public Object input;

    public GetAesSecretKeyContinuation(AndroidKeyStoreCipherManager owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, NoSuchPaddingException {
        this.input = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        // Because unwrapAesKey is static, it takes owner explicitly, then two nulls, then this
        // object.
        return AndroidKeyStoreCipherManager.unwrapAesKey(owner, null, null, this);
    }
}
