/*
 * Reads the security level of a secret key from the Android keystore via its KeyInfo. It falls
 * back to SECURITY_LEVEL_UNKNOWN, and errors from the factory lookup or key spec propagate to the
 * caller.
 */
package app.core.util;

import android.os.Build;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public final class KeyStoreSecurityLevel {
	public final static int getSecurityLevel(SecretKey key)
	throws NoSuchAlgorithmException, NoSuchProviderException,
		InvalidKeySpecException
	{
		// KeyInfo.getSecurityLevel exists only from API 31 (S), so older devices always get
		// UNKNOWN.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			SecretKeyFactory factory =
				SecretKeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
			KeySpec keySpec = factory.getKeySpec(key, KeyInfo.class);
			// A spec of another type also falls back to UNKNOWN instead of failing on the cast.
			KeyInfo info = keySpec instanceof KeyInfo? (KeyInfo)keySpec: null;
			if(info != null)
				return info.getSecurityLevel();
		}
		return KeyProperties.SECURITY_LEVEL_UNKNOWN;
	}
}
