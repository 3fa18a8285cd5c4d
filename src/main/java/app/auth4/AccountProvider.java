/*
 * Source of an Android Account through a single getter.
 */
package app.auth4;

import android.accounts.Account;

public interface AccountProvider {

	Account getAccount();
}
