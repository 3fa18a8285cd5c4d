/*
 * Adapts an AuthListener into a platform BiometricPrompt.AuthenticationCallback, and has public
 * fields for a host, that callback and an AuthHolder. Errors go straight to the listener and help
 * messages are dropped. Failures set a flag on the object the listener references. Successes pack
 * any crypto object and the authentication type into one result for onSuccess.
 */
package app.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import androidx.annotation.NonNull;
import androidx.lifecycle.E_2;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.biometric.q_2;
import app.biometric.s_2;
import app.biometric.u_2;

public final class BiometricAuth {

    public final s_2.a_2 host;

    public BiometricPrompt.AuthenticationCallback nativeListener;
    public AuthHolder holder;

    public BiometricAuth(s_2.a_2 host){
        this.host = host;
    }

    public static class AuthListener {
        public void onSuccess(@NonNull final q_2.b_2 result) {
            // throw null raises NullPointerException, so a listener that reaches these methods
            // must override both.
            throw null;
        }
        public void onError(final int i, final CharSequence data) { throw null; }
    }

    public static final class CallbackFactory {

        @NonNull
        public static BiometricPrompt.AuthenticationCallback createCallback(@NonNull final AuthListener listener) {
             return new BiometricPrompt.AuthenticationCallback() {

                @Override public void onAuthenticationError(int i, CharSequence data) {
                    listener.onError(i, data);
                }

                @Override public void onAuthenticationFailed() {
                    // The listener passed in must really be an s_2.a_2, or this cast throws
                    // ClassCastException; its a field is a Reference whose referent may already be
                    // cleared.
                    final Reference ref = ((s_2.a_2) listener).a;
                    // If the referent is gone, the failure is ignored.
                    if (ref.get() == null) {
                        return;
                    }
                    // A failure is recorded only while the referenced object's l flag is true.
                    if (!((s_2) ref.get()).l) {
                        return;
                    }
                    s_2 it = (s_2) ref.get();
                    // The E_2 holder is created on the first recorded failure, then set to TRUE
                    // through s_2.C0.
                    if (it.s == null) {
                        it.s = new E_2<>();
                    }
                    s_2.C0(it.s, Boolean.TRUE);
                }

                // Help messages are ignored.
                @Override public void onAuthenticationHelp(int i, CharSequence data) {
                }

                @Override public void onAuthenticationSucceeded(final BiometricPrompt.AuthenticationResult authenticationResult) {
                    // The crypto object is tried as Cipher, Signature, Mac, then
                    // IdentityCredential on API 30+. The first non-null match wins, and
                    // finalCrypto stays null when the result or its crypto object is null or
                    // nothing matches.
                    q_2.c_2 finalCrypto = null;
                    if (authenticationResult != null) {
                        final BiometricPrompt.CryptoObject crypto;
                        crypto = authenticationResult.getCryptoObject();
                        if (crypto != null) {
                            final Cipher cipher = u_2.a_2.d(crypto);
                            if (cipher != null) {
                                finalCrypto = new q_2.c_2(cipher);
                            } else {
                                final Signature signature = u_2.a_2.f(crypto);
                                if (signature != null) {
                                    finalCrypto = new q_2.c_2(signature);
                                } else {
                                    final Mac mac = u_2.a_2.e(crypto);
                                    if (mac != null) {
                                        finalCrypto = new q_2.c_2(mac);
                                    } else if (Build.VERSION.SDK_INT >= 30) {
                                        final IdentityCredential identityCredential = u_2.b_2.b(crypto);
                                        if (identityCredential != null) {
                                            finalCrypto = new q_2.c_2(identityCredential);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    int finalType;
                    // On API 30+ the type is read from the result, or is -1 when the result is
                    // null. API 29 gives -1 and any older API gives 2.
                    if (Build.VERSION.SDK_INT >= 30) {
                        finalType = (authenticationResult != null) ? AuthTypeReader.getAuthType(authenticationResult) : -1;
                    } else {
                        finalType = (Build.VERSION.SDK_INT != 29) ? 2 : -1;
                    }
                    AuthListener it = listener;
                    q_2.b_2 result = new q_2.b_2(finalCrypto, finalType);
                    it.onSuccess(result);
                }
            };
        }

    }

    /**
     * Called only behind the API 30 check, because getAuthenticationType exists from API 30 on.
     */
    public static final class AuthTypeReader {
        public static int getAuthType(BiometricPrompt.AuthenticationResult result) {
            return result.getAuthenticationType();
        }
    }

}
