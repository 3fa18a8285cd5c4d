/*
 * Continuation object for AndroidKeyStoreCipherManager.createWrappedKey that carries only its
 * label and input across suspensions. Resuming stores the result and re-enters createWrappedKey
 * with this object.
 */
package app.keychain;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.NoSuchPaddingException;

@i5.f_2(c = "com.example.mail.core.systemkeychain.AndroidKeystoreSystemKeyChain", f = "AndroidKeystoreSystemKeyChain.kt", l = {375, 375}, m = "generateRsaKeyPairAndAesKey")
public final class GenerateRsaKeyPairContinuation extends i5.d_2 {
    public final AndroidKeyStoreCipherManager owner;
    public int stateLabel;

    public Object input;

    public GenerateRsaKeyPairContinuation(AndroidKeyStoreCipherManager owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // u declares the key-store, algorithm, provider, key, padding, entry and I/O checked
    // exceptions so they pass out of the re-entered createWrappedKey unwrapped.
    @Override
    public final Object u(Object result) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            NoSuchPaddingException {
        this.input = result;
        // marks the call as a resumption of this continuation
        this.stateLabel |= Integer.MIN_VALUE;
        // createWrappedKey receives null as its first argument; this object goes last.
        return owner.createWrappedKey(null, this);
    }
}
