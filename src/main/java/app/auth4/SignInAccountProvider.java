/*
 * Source of the current GoogleSignInAccount through a single getter.
 */
package app.auth4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface SignInAccountProvider {

	GoogleSignInAccount getSignInAccount();
}
