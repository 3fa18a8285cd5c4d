package app.loginalert;

import android.os.Bundle;

public final class LoginAlertBundle {
    /**
     * Reads the LoginError stored under "login_alert", the key LoginAlertDialogShower puts in the
     * callback bundle.
     */
    public static Object getLoginAlert(Bundle bundle) {
        return bundle.getParcelable("login_alert", LoginError.class);
    }
}
