@file:JvmName("LoginAlertBundle")

package app.loginalert

import android.os.Bundle

/**
 * Reads the LoginError stored under "login_alert", the key LoginAlertDialogShower puts in the
 * callback bundle.
 */
fun getLoginAlert(bundle: Bundle): LoginError? = bundle.getParcelable("login_alert", LoginError::class.java)
